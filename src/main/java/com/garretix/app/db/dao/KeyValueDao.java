/*
 * Contract for a string key-value store: insert one pair, look a pair up by key, and delete by key
 * returning a row count.
 */
package com.garretix.app.db.dao;

import com.garretix.app.db.entity.KeyValue;

public abstract class KeyValueDao {
    public abstract void insert(KeyValue kv);
    public abstract KeyValue get(String key);
    public abstract int delete(String key);
}
