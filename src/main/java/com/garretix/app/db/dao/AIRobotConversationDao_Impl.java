/*
 * Backs AIRobotConversationDao with a RoomDatabase, running each statement through
 * DBUtil.performBlocking. Writes use a writable connection inside a transaction (false, true);
 * reads use a read-only connection outside one (true, false). Inserts share a single
 * EntityInsertAdapter that binds the four columns of an AIRobotConversation. The insert and the
 * conversationId update pass their arguments to callback objects, which call the static bodies d
 * and lambda$updateConversationId$2. Each prepared statement is closed in a finally block,
 * including when binding or stepping throws.
 */
package com.garretix.app.db.dao;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import com.hyphenate.easeui.feature.group.GroupDelegateFunction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import com.garretix.app.db.entity.AIRobotConversation;

import androidx.room.util.SQLiteConnectionUtil;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AIRobotConversationDao_Impl extends AIRobotConversationDao {
  /**
   * Every method here gets its connection from this database.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert; it binds by position 1 to 4, in the
   * column order of createQuery.
   */
  private final EntityInsertAdapter<AIRobotConversation> __insertAdapterOfAIRobotConversation;

  public AIRobotConversationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAIRobotConversation = new EntityInsertAdapter<AIRobotConversation>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AIRobotConversation entity) {
        // A null text field is bound as SQL NULL; a non-null one is bound as text.
        if (entity.getBotid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getBotid());
        }
        if (entity.getBotHxUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBotHxUserId());
        }
        if (entity.getConversationId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getConversationId());
        }
        // createTime is a primitive long, so it needs no null branch and is always stored as an
        // integer.
        statement.bindLong(4, entity.getCreateTime());
      }

      @Override
      @NonNull
      public String createQuery() {
        // On a clash with a unique or primary key, OR REPLACE removes the old row before
        // inserting, so the insert overwrites it and does not fail.
        return "INSERT OR REPLACE INTO `t_ai_robot_conversation` (`botid`,`botHxUserId`,`conversationId`,`createTime`) VALUES (?,?,?,?)";
      }
    };
  }

  @Override
  public void insert(final AIRobotConversation data) {
    // The insert runs writable and inside a transaction; its result is discarded.
    DBUtil.performBlocking(__db, false, true, new GroupDelegateFunction(1, this, data));
  }

  // The insert's body, run by GroupDelegateFunction with the connection.
  public static Object d(AIRobotConversationDao_Impl dao, AIRobotConversation data, SQLiteConnection connection) {
    dao.__insertAdapterOfAIRobotConversation.insert(connection, data);
    // insert has no return value, so the body returns null only to satisfy the callback's Object
    // result.
    return null;
  }

  @Override
  public int deleteAll() {
    final String _sql = "DELETE FROM t_ai_robot_conversation";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        // Returns the count of deleted rows: 3 for a table with three rows, 0 for an empty table.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int updateConversationId(final String conversationId, final String botid) {
    // The boxed result from the update body is cast back to Integer here.
    return (Integer) DBUtil.performBlocking(__db, false, true, new DaoCallbackDispatcher(conversationId, botid, 0));
  }

  // The update's body, run by DaoCallbackDispatcher with the connection.
  public static Object lambda$updateConversationId$2(final String conversationId, final String botid, final SQLiteConnection _connection) {
    // conversationId goes to the first placeholder and botid to the second, as in the SQL;
    // swapping the bindings would write the bot id into conversationId.
    final String _sql = "UPDATE t_ai_robot_conversation SET conversationId = ? WHERE botid = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (conversationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, conversationId);
        }
        _argIndex = 2;
        // A null botid matches no row, so the update changes nothing and returns 0.
        if (botid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, botid);
        }
        _stmt.step();
        // If two rows share the botid, both get the new conversationId and the result is 2.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
  }

  @Override
  public List<AIRobotConversation> queryAll() {
    final String _sql = "SELECT * FROM t_ai_robot_conversation";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before any row is read, so the loop reads
        // by index and does not depend on the column order of SELECT *.
        final int _columnIndexOfBotid = SQLiteStatementUtil.getColumnIndex(_stmt, "botid");
        final int _columnIndexOfBotHxUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "botHxUserId");
        final int _columnIndexOfConversationId = SQLiteStatementUtil.getColumnIndex(_stmt, "conversationId");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndex(_stmt, "createTime");
        final List<AIRobotConversation> _result = new ArrayList<AIRobotConversation>();
        // step returns false after the last row; with no rows the result is an empty list, never
        // null.
        while (_stmt.step()) {
          final AIRobotConversation _item = new AIRobotConversation();
          if (_stmt.isNull(_columnIndexOfBotid)) {
            _item.setBotid(null);
          } else {
            _item.setBotid(_stmt.getText(_columnIndexOfBotid));
          }
          if (_stmt.isNull(_columnIndexOfBotHxUserId)) {
            _item.setBotHxUserId(null);
          } else {
            _item.setBotHxUserId(_stmt.getText(_columnIndexOfBotHxUserId));
          }
          if (_stmt.isNull(_columnIndexOfConversationId)) {
            _item.setConversationId(null);
          } else {
            _item.setConversationId(_stmt.getText(_columnIndexOfConversationId));
          }
          final long _tmpCreateTime;
          // A NULL createTime reads as 0, because SQLite returns 0 for NULL through getLong.
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
          _item.setCreateTime(_tmpCreateTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<AIRobotConversation> queryByBotid(@Nullable final String botId) {
    final String _sql = "SELECT * FROM t_ai_robot_conversation WHERE `botid` = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding NULL makes `botid = ?` false for every row, so a null botId returns an empty
        // list.
        if (botId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, botId);
        }
        final int _columnIndexOfBotid = SQLiteStatementUtil.getColumnIndex(_stmt, "botid");
        final int _columnIndexOfBotHxUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "botHxUserId");
        final int _columnIndexOfConversationId = SQLiteStatementUtil.getColumnIndex(_stmt, "conversationId");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndex(_stmt, "createTime");
        final List<AIRobotConversation> _result = new ArrayList<AIRobotConversation>();
        while (_stmt.step()) {
          final AIRobotConversation _item = new AIRobotConversation();
          if (_stmt.isNull(_columnIndexOfBotid)) {
            _item.setBotid(null);
          } else {
            _item.setBotid(_stmt.getText(_columnIndexOfBotid));
          }
          if (_stmt.isNull(_columnIndexOfBotHxUserId)) {
            _item.setBotHxUserId(null);
          } else {
            _item.setBotHxUserId(_stmt.getText(_columnIndexOfBotHxUserId));
          }
          if (_stmt.isNull(_columnIndexOfConversationId)) {
            _item.setConversationId(null);
          } else {
            _item.setConversationId(_stmt.getText(_columnIndexOfConversationId));
          }
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
          _item.setCreateTime(_tmpCreateTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<AIRobotConversation> queryByHxUserId(final String botHxUserId) {
    final String _sql = "SELECT * FROM t_ai_robot_conversation WHERE `botHxUserId` = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null botHxUserId likewise matches no row.
        if (botHxUserId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, botHxUserId);
        }
        final int _columnIndexOfBotid = SQLiteStatementUtil.getColumnIndex(_stmt, "botid");
        final int _columnIndexOfBotHxUserId = SQLiteStatementUtil.getColumnIndex(_stmt, "botHxUserId");
        final int _columnIndexOfConversationId = SQLiteStatementUtil.getColumnIndex(_stmt, "conversationId");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndex(_stmt, "createTime");
        final List<AIRobotConversation> _result = new ArrayList<AIRobotConversation>();
        while (_stmt.step()) {
          final AIRobotConversation _item = new AIRobotConversation();
          if (_stmt.isNull(_columnIndexOfBotid)) {
            _item.setBotid(null);
          } else {
            _item.setBotid(_stmt.getText(_columnIndexOfBotid));
          }
          if (_stmt.isNull(_columnIndexOfBotHxUserId)) {
            _item.setBotHxUserId(null);
          } else {
            _item.setBotHxUserId(_stmt.getText(_columnIndexOfBotHxUserId));
          }
          if (_stmt.isNull(_columnIndexOfConversationId)) {
            _item.setConversationId(null);
          } else {
            _item.setConversationId(_stmt.getText(_columnIndexOfConversationId));
          }
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
          _item.setCreateTime(_tmpCreateTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int delete(final String botId) {
    final String _sql = "DELETE FROM t_ai_robot_conversation WHERE `botid` = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null botId deletes nothing and returns 0.
        if (botId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, botId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No entity field here uses a type converter, so the list is empty.
    return Collections.emptyList();
  }
}
