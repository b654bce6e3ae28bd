/*
 * Room implementation of KeyValueDao over the t_key_value table, storing key and value as text.
 * Insert goes through GroupDelegateFunction with type code 5, which calls the static body c with
 * the connection. get and delete prepare, bind, step and close their own statement inside
 * DBUtil.performBlocking. Writes run in a transaction; get is read-only.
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

import com.garretix.app.db.entity.KeyValue;

import java.util.Collections;
import java.util.List;

public final class KeyValueDao_Impl extends KeyValueDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means a second insert with a conflicting key overwrites the stored value
   * rather than failing.
   */
  private final EntityInsertAdapter<KeyValue> __insertAdapterOfKeyValue;

  public KeyValueDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfKeyValue = new EntityInsertAdapter<KeyValue>() {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `t_key_value` (`key`,`value`) VALUES (?,?)";
      }

      // Position 1 is key and position 2 is value, as in the INSERT column list; a null becomes
      // SQL NULL.
      @Override
      public void bind(final SQLiteStatement statement, final KeyValue entity) {
        if (entity.key == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.key);
        }
        if (entity.value == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.value);
        }
      }
    };
  }

  /**
   * Returns an empty list because both columns are plain text and need no converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Type code 5 routes GroupDelegateFunction to body c with this DAO and the pair.
   */
  @Override
  public void insert(final KeyValue kv) {
    DBUtil.performBlocking(__db, false, true, new GroupDelegateFunction(5, this, kv));
  }

  // The insert's body, run by GroupDelegateFunction with the connection.
  public static Object c(KeyValueDao_Impl dao, KeyValue kv, SQLiteConnection connection) {
    dao.__insertAdapterOfKeyValue.insert(connection, kv);
    // Returns null because the callback must return an Object and the insert has none.
    return null;
  }

  /**
   * Returns only the first matching row, or null when none matches. A null key binds NULL, which
   * never equals any stored key in SQL, so it returns null.
   */
  @Override
  public KeyValue get(final String key) {
    return (KeyValue) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      try {
        final String _sql = "SELECT * FROM t_key_value WHERE `key` = ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        final KeyValue _result;
        try {
          int _argIndex = 1;
          if (key == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, key);
          }
          // Column indexes are looked up by name after binding; a missing column throws instead of
          // reading the wrong field.
          final int _colKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
          final int _colValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
          if (_stmt.step()) {
            final String _tmpKey;
            if (_stmt.isNull(_colKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _stmt.getText(_colKey);
            }
            final String _tmpValue;
            if (_stmt.isNull(_colValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _stmt.getText(_colValue);
            }
            _result = new KeyValue(_tmpKey,_tmpValue);
          } else {
            _result = null;
          }
        } finally {
          // Closing in finally releases the statement whether reading succeeds or throws.
          _stmt.close();
        }
        return _result;
      } catch (Throwable throwable) {
        throw rethrowUnchecked(throwable);
      }
    });
  }

  /**
   * The result is the changed-row count after one DELETE step, so it is 0 when the key is absent
   * or null.
   */
  @Override
  public int delete(final String key) {
    return (Integer) DBUtil.performBlocking(__db, false, true, (_connection) -> {
      try {
        final String _sql = "DELETE FROM t_key_value WHERE `key` = ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          if (key == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, key);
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
   * Lets a checked Throwable from the connection leave the lambda without wrapping. It always
   * throws and never returns.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
    throw (T)throwable;
  }
}
