/*
 * Declares the Room operations on t_hx_user_info keyed by hxUserId: fetch one user, insert one
 * user or a list with replace on conflict, and delete by id.
 */
package com.garretix.app.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garretix.app.db.entity.HxUserInfo;

import java.util.List;

@Dao
public abstract class HxUserInfoDao {

    /**
     * Returns a single row, and Room gives null when no row matches.
     */
    @Query("select * from t_hx_user_info where `hxUserId` = :hxUserId")
    public abstract HxUserInfo queryByUserId(String hxUserId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(HxUserInfo data);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertList(List<HxUserInfo> list);

    /**
     * Returns the number of rows deleted, which is 0 for an unknown id.
     */
    @Query("DELETE FROM t_hx_user_info WHERE `hxUserId` = :hxUserId")
    public abstract int delete(String hxUserId );



}
