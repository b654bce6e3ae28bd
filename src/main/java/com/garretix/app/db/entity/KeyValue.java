package com.garretix.app.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One global string setting stored under its key.
 */
@Entity(tableName = "t_key_value")
public class KeyValue {
    @PrimaryKey
    @NonNull
    public String key;
    public String value;

    public KeyValue(@NonNull String key, String value) {
        this.key = key;
        this.value = value;
    }
}
