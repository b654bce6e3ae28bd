package com.garretix.app.db;

import com.garretix.app.db.entity.KeyValue;

public class DBHelper {
    /**
     * @param k 写入数据库string 全局属性
     * @param v 写入数据库string 全局属性
     */
    public static void putKeyValue(String k, String v) {
        // The key and value are stored as one KeyValue row through the shared AppDatabase
        // instance.
        KeyValue kv = new KeyValue(k, v);
        AppDatabase.getInstance()
                .keyValueDao()
                .insert(kv);
    }
}
