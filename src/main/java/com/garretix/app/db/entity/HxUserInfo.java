package com.garretix.app.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A chat user's profile cached locally, keyed by the IM user id.
 */
@Entity(tableName = "t_hx_user")
public class HxUserInfo {
    @PrimaryKey
    @NonNull
    public String userId;
    public String nickname;
    public String avatarUrl;

    public HxUserInfo(@NonNull String userId, String nickname, String avatarUrl) {
        this.userId = userId;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
    }
}
