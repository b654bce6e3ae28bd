/*
 * Declares the Room operations on t_ai_robot_conversation. It can list all rows or the rows
 * matching a bot id or a bot user id, insert with replace on conflict, delete all rows or one
 * bot's rows, and change the conversationId stored for a bot.
 */
package com.garretix.app.db.dao;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garretix.app.db.entity.AIRobotConversation;

import java.util.List;

@Dao
public abstract class AIRobotConversationDao {

    @Query("SELECT * FROM t_ai_robot_conversation")
    public abstract List<AIRobotConversation> queryAll();

    /**
     * A null botId becomes `botid = NULL`, which is never true in SQL, so the result is an empty
     * list, not the rows whose botid is null.
     */
    @Query("SELECT * FROM t_ai_robot_conversation WHERE `botid` = :botId")
    public abstract List<AIRobotConversation> queryByBotid(@Nullable String botId);

    @Query("SELECT * FROM t_ai_robot_conversation WHERE `botHxUserId` = :botHxUserId")
    public abstract List<AIRobotConversation> queryByHxUserId(String botHxUserId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(AIRobotConversation data);

    @Query("DELETE FROM t_ai_robot_conversation")
    public abstract int deleteAll();

    @Query("DELETE FROM t_ai_robot_conversation WHERE `botid` = :botId")
    public abstract int delete(String botId);

    /**
     * Returns the number of rows changed, which is 0 when no row has that botid.
     */
    @Query("UPDATE t_ai_robot_conversation SET conversationId = :conversationId WHERE botid = :botid")
    public abstract int updateConversationId(String conversationId, String botid);
}
