/*
 * Backs GroupApplyDao with a RoomDatabase, running each statement through DBUtil.performBlocking.
 * Writes run writable inside a transaction; reads run read-only outside one. One
 * EntityInsertAdapter binds the six columns of a GroupApplyInfo, and its SQL turns a zero rowId
 * into NULL. The insert and the two-key delete pass their arguments to callback objects, which
 * call the static bodies e and lambda$deleteByGroupAndApplicant$1. Reads copy each row into a new
 * GroupApplyInfo and close the statement in finally.
 */
package com.garretix.app.db.dao;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import com.hyphenate.easeui.feature.group.GroupDelegateFunction;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import com.garretix.app.db.entity.GroupApplyInfo;

import androidx.room.util.SQLiteConnectionUtil;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GroupApplyDao_Impl extends GroupApplyDao {
  private final RoomDatabase __db;

  /**
   * Created once in the constructor; positions 1 to 6 follow the column list in createQuery.
   */
  private final EntityInsertAdapter<GroupApplyInfo> __insertAdapterOfGroupApplyInfo;

  public GroupApplyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfGroupApplyInfo = new EntityInsertAdapter<GroupApplyInfo>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final GroupApplyInfo entity) {
        // rowId is bound exactly as stored in the entity; the SQL, not this code, decides whether
        // 0 means "no id yet".
        statement.bindLong(1, entity.rowId);
        if (entity.getGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getGroupId());
        }
        if (entity.getGroupName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getGroupName());
        }
        if (entity.getApplicant() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getApplicant());
        }
        if (entity.getReason() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getReason());
        }
        // state is a primitive int and is bound through bindLong with no null branch.
        statement.bindLong(6, entity.getState());
      }

      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns a rowId of 0 into NULL, while a rowId of 7 stays 7 and, under OR
        // REPLACE, overwrites any row that clashes on a unique or primary key.
        return "INSERT OR REPLACE INTO `t_group_apply` (`rowId`,`groupId`,`groupName`,`applicant`,`reason`,`state`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }
    };
  }

  @Override
  public void insert(final GroupApplyInfo data) {
    // The insert runs writable inside a transaction; it returns nothing.
    DBUtil.performBlocking(__db, false, true, new GroupDelegateFunction(2, this, data));
  }

  // The insert's body, run by GroupDelegateFunction with the connection.
  public static Object e(GroupApplyDao_Impl dao, GroupApplyInfo data, SQLiteConnection connection) {
    dao.__insertAdapterOfGroupApplyInfo.insert(connection, data);
    // The null return only satisfies the callback's Object result.
    return null;
  }

  @Override
  public int deleteAll() {
    final String _sql = "DELETE FROM t_group_apply";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        // The count covers every row removed; an empty table gives 0.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int delete(final long rowId) {
    final String _sql = "DELETE FROM t_group_apply WHERE `rowId` = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // rowId is bound directly; an id with no row gives 0.
        _stmt.bindLong(_argIndex, rowId);
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int delete(final String groupId, final String applicant) {
    // The dispatcher's boxed result is cast to Integer and unboxed.
    return (Integer) DBUtil.performBlocking(__db, false, true, new DaoCallbackDispatcher(groupId, applicant, 1));
  }

  // The delete's body, run by DaoCallbackDispatcher with the connection.
  public static Object lambda$deleteByGroupAndApplicant$1(final String groupId, final String applicant, final SQLiteConnection _connection) {
    // groupId fills the first placeholder and applicant the second; if either is null, `= NULL`
    // matches nothing and 0 is returned.
    final String _sql = "DELETE FROM t_group_apply WHERE `groupId` = ? and `applicant` = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        _argIndex = 2;
        if (applicant == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, applicant);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
  }

  @Override
  public List<GroupApplyInfo> queryAllByState(final int state) {
    final String _sql = "SELECT * FROM t_group_apply WHERE `state` = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // state is bound as a long, so any int value compares numerically with the stored column.
        _stmt.bindLong(_argIndex, state);
        final int _columnIndexOfRowId = SQLiteStatementUtil.getColumnIndex(_stmt, "rowId");
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndex(_stmt, "groupId");
        final int _columnIndexOfGroupName = SQLiteStatementUtil.getColumnIndex(_stmt, "groupName");
        final int _columnIndexOfApplicant = SQLiteStatementUtil.getColumnIndex(_stmt, "applicant");
        final int _columnIndexOfReason = SQLiteStatementUtil.getColumnIndex(_stmt, "reason");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndex(_stmt, "state");
        final List<GroupApplyInfo> _result = new ArrayList<GroupApplyInfo>();
        while (_stmt.step()) {
          final GroupApplyInfo _item = new GroupApplyInfo();
          // rowId is read as a primitive with no null check.
          _item.rowId = _stmt.getLong(_columnIndexOfRowId);
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _item.setGroupId(null);
          } else {
            _item.setGroupId(_stmt.getText(_columnIndexOfGroupId));
          }
          if (_stmt.isNull(_columnIndexOfGroupName)) {
            _item.setGroupName(null);
          } else {
            _item.setGroupName(_stmt.getText(_columnIndexOfGroupName));
          }
          if (_stmt.isNull(_columnIndexOfApplicant)) {
            _item.setApplicant(null);
          } else {
            _item.setApplicant(_stmt.getText(_columnIndexOfApplicant));
          }
          if (_stmt.isNull(_columnIndexOfReason)) {
            _item.setReason(null);
          } else {
            _item.setReason(_stmt.getText(_columnIndexOfReason));
          }
          final int _tmpState;
          // The cast keeps only the low 32 bits of the stored value: 4294967297 becomes 1.
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          _item.setState(_tmpState);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<GroupApplyInfo> queryAllBy(final String groupId) {
    final String _sql = "SELECT * FROM t_group_apply WHERE `groupId` = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null groupId makes the filter false for every row, so an empty list is returned.
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, groupId);
        }
        final int _columnIndexOfRowId = SQLiteStatementUtil.getColumnIndex(_stmt, "rowId");
        final int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndex(_stmt, "groupId");
        final int _columnIndexOfGroupName = SQLiteStatementUtil.getColumnIndex(_stmt, "groupName");
        final int _columnIndexOfApplicant = SQLiteStatementUtil.getColumnIndex(_stmt, "applicant");
        final int _columnIndexOfReason = SQLiteStatementUtil.getColumnIndex(_stmt, "reason");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndex(_stmt, "state");
        final List<GroupApplyInfo> _result = new ArrayList<GroupApplyInfo>();
        while (_stmt.step()) {
          final GroupApplyInfo _item = new GroupApplyInfo();
          _item.rowId = _stmt.getLong(_columnIndexOfRowId);
          if (_stmt.isNull(_columnIndexOfGroupId)) {
            _item.setGroupId(null);
          } else {
            _item.setGroupId(_stmt.getText(_columnIndexOfGroupId));
          }
          if (_stmt.isNull(_columnIndexOfGroupName)) {
            _item.setGroupName(null);
          } else {
            _item.setGroupName(_stmt.getText(_columnIndexOfGroupName));
          }
          if (_stmt.isNull(_columnIndexOfApplicant)) {
            _item.setApplicant(null);
          } else {
            _item.setApplicant(_stmt.getText(_columnIndexOfApplicant));
          }
          if (_stmt.isNull(_columnIndexOfReason)) {
            _item.setReason(null);
          } else {
            _item.setReason(_stmt.getText(_columnIndexOfReason));
          }
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          _item.setState(_tmpState);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed, so the list is empty.
    return Collections.emptyList();
  }
}
