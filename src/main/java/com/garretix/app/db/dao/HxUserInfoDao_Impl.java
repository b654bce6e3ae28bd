/*
 * Room implementation of HxUserInfoDao over the t_hx_user table, whose three columns (user id,
 * nickname, avatar URL) are all stored as text. Every operation runs through
 * DBUtil.performBlocking on the shared RoomDatabase. Writes pass (false, true), meaning not
 * read-only and inside a transaction; the lookup passes (true, false). The insert methods hand a
 * GroupDelegateFunction with a type code to that call, and it calls back into the static bodies a
 * and d with the connection. Delete and lookup prepare, bind, step and close their statement
 * inline. Checked exceptions leave the lambdas unwrapped through rethrowUnchecked.
 */
package com.garretix.app.db.dao;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import com.hyphenate.easeui.feature.group.GroupDelegateFunction;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import com.garretix.app.db.entity.HxUserInfo;

import java.util.Collections;
import java.util.List;

public final class HxUserInfoDao_Impl extends HxUserInfoDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and shared by both insert paths. Its INSERT OR REPLACE removes
   * any row that conflicts on a unique key before writing, so inserting again overwrites the
   * earlier values.
   */
  private final EntityInsertAdapter<HxUserInfo> __insertAdapterOfHxUserInfo;

  public HxUserInfoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfHxUserInfo = new EntityInsertAdapter<HxUserInfo>() {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `t_hx_user` (`userId`,`nickname`,`avatarUrl`) VALUES (?,?,?)";
      }

      // Binds in 1-based positions matching the column order of the INSERT. A null field is bound
      // as SQL NULL rather than as text.
      @Override
      public void bind(final SQLiteStatement statement, final HxUserInfo entity) {
        if (entity.userId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.userId);
        }
        if (entity.nickname == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.nickname);
        }
        if (entity.avatarUrl == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.avatarUrl);
        }
      }
    };
  }

  /**
   * Returns an empty list because every column maps straight to a String and needs no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Type code 3 makes GroupDelegateFunction run the single-entity body a with this DAO and the
   * user.
   */
  @Override
  public void insert(final HxUserInfo user) {
    DBUtil.performBlocking(__db, false, true, new GroupDelegateFunction(3, this, user));
  }

  // The insert's body, run by GroupDelegateFunction with the connection.
  public static Object a(HxUserInfoDao_Impl dao, HxUserInfo user, SQLiteConnection connection) {
    // Returns null only to satisfy the callback's Object result; the insert itself has no result.
    dao.__insertAdapterOfHxUserInfo.insert(connection, user);
    return null;
  }

  /**
   * Returns the connection's changed-row count read right after the single DELETE step, so 0 means
   * no row matched. A null id binds NULL, and since `userId` = NULL is never true in SQL, it
   * deletes nothing and returns 0.
   */
  @Override
  public int delete(final String hxUserId) {
    return (Integer) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      try {
        final String _sql = "DELETE FROM t_hx_user WHERE `userId` = ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          if (hxUserId == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, hxUserId);
          }
          _stmt.step();
          return SQLiteConnectionUtil.getTotalChangedRows(_connection);
        } finally {
          _stmt.close();
        }
      } catch (Throwable throwable) {
        throw rethrowUnchecked(throwable);
      }
    });
  }

  /**
   * Reads at most one row, because step is called only once. If several rows shared an id, the
   * first one SQLite returns wins; with no match the result is null.
   */
  @Override
  public HxUserInfo queryByUserId(final String userId) {
    return (HxUserInfo) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      try {
        final String _sql = "SELECT * FROM t_hx_user WHERE `userId` = ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        final HxUserInfo _result;
        try {
          int _argIndex = 1;
          if (userId == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, userId);
          }
          // Columns are found by name, so the SELECT * column order does not matter; a missing
          // column throws.
          final int _colUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
          final int _colNickname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickname");
          final int _colAvatarUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarUrl");
          if (_stmt.step()) {
            final String _tmpUserId;
            if (_stmt.isNull(_colUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _stmt.getText(_colUserId);
            }
            final String _tmpNickname;
            if (_stmt.isNull(_colNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _stmt.getText(_colNickname);
            }
            final String _tmpAvatarUrl;
            if (_stmt.isNull(_colAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _stmt.getText(_colAvatarUrl);
            }
            _result = new HxUserInfo(_tmpUserId,_tmpNickname,_tmpAvatarUrl);
          } else {
            _result = null;
          }
        } finally {
          // Closed in finally so the statement is released even when reading a column throws.
          _stmt.close();
        }
        return _result;
      } catch (Throwable throwable) {
        throw rethrowUnchecked(throwable);
      }
    });
  }

  /**
   * Type code 4 selects the list body d, so the whole list is written inside one performBlocking
   * transaction.
   */
  @Override
  public void insertList(final List<HxUserInfo> users) {
    DBUtil.performBlocking(__db, false, true, new GroupDelegateFunction(4, this, users));
  }

  public static Object d(HxUserInfoDao_Impl dao, List<HxUserInfo> users, SQLiteConnection connection) {
    dao.__insertAdapterOfHxUserInfo.insert(connection, users);
    return null;
  }

  /**
   * Rethrows the given Throwable under an inferred unchecked type, so checked exceptions escape
   * the lambda as they are. It never returns; the RuntimeException return type only lets callers
   * write throw.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
    throw (T)throwable;
  }
}
