/*
 * Declares the Room operations on t_group_apply. It can list rows by state or by groupId, insert
 * with replace on conflict, and delete all rows, one applicant's rows in a group, or a single row
 * by rowId.
 */
package com.garretix.app.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garretix.app.db.entity.GroupApplyInfo;

import java.util.List;

@Dao
public abstract class GroupApplyDao {

    @Query("SELECT * FROM t_group_apply WHERE `state` = :state")
    public abstract List<GroupApplyInfo> queryAllByState(int state);

    @Query("SELECT * FROM t_group_apply WHERE `groupId` = :groupId")
    public abstract List<GroupApplyInfo> queryAllBy(String groupId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(GroupApplyInfo data);

    @Query("DELETE FROM t_group_apply")
    public abstract int deleteAll();

    /**
     * A row is removed only when both groupId and applicant match; the result is the number of
     * rows deleted.
     */
    @Query("DELETE FROM t_group_apply WHERE `groupId` = :groupId and `applicant` = :applicant")
    public abstract int delete(String groupId, String applicant);

    /**
     * This overload is chosen by its long argument and targets one row by its id.
     */
    @Query("DELETE FROM t_group_apply WHERE `rowId` = :rowId")
    public abstract int delete(long rowId);

}
