/*
 * Gives AppDatabase the concrete Room wiring for four tables: key/value pairs, user profiles,
 * group applications and bot conversations. The open delegate creates the tables together with
 * room_master_table. It checks each table's live schema against an expected description on every
 * open, and removes FTS sync triggers before a migration. The invalidation tracker watches the
 * same four table names that clearAllTables empties. Each DAO is created lazily, at most once per
 * database object, behind double-checked locking on these volatile fields.
 */
package com.garretix.app.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.garretix.app.db.dao.AIRobotConversationDao
import com.garretix.app.db.dao.AIRobotConversationDao_Impl
import com.garretix.app.db.dao.GroupApplyDao
import com.garretix.app.db.dao.GroupApplyDao_Impl
import com.garretix.app.db.dao.HxUserInfoDao
import com.garretix.app.db.dao.HxUserInfoDao_Impl
import com.garretix.app.db.dao.KeyValueDao
import com.garretix.app.db.dao.KeyValueDao_Impl

@Suppress("ktlint:standard:class-naming")
class AppDatabase_Impl : AppDatabase() {
    @Volatile
    private var _keyValueDao: KeyValueDao? = null

    @Volatile
    private var _hxUserInfoDao: HxUserInfoDao? = null

    @Volatile
    private var _groupApplyDao: GroupApplyDao? = null

    @Volatile
    private var _aIRobotConversationDao: AIRobotConversationDao? = null

    protected override fun createOpenDelegate(): RoomOpenDelegate {
        // The first argument is the schema version and matches DB_VERSION. The first hash is the
        // same value written into room_master_table below, and Room compares the stored value with
        // it on open, so the two must stay identical.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "af4a11fdc627d916e394f0362ac86182", "b107cec02647c64d1431131af5c360a7") {
            public override fun createAllTables(connection: SQLiteConnection) {
                // The key column is the primary key, so each key holds at most one row, and
                // writing an existing key can only update or conflict.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `t_key_value` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `t_hx_user` (`userId` TEXT NOT NULL, `nickname` TEXT, `avatarUrl` TEXT, PRIMARY KEY(`userId`))")
                // rowId is assigned by SQLite through AUTOINCREMENT; only rowId and state may not
                // be NULL.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `t_group_apply` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` TEXT, `groupName` TEXT, `applicant` TEXT, `reason` TEXT, `state` INTEGER NOT NULL)")
                // botid is the primary key, so the table keeps at most one conversation row per
                // bot.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `t_ai_robot_conversation` (`botid` TEXT NOT NULL, `botHxUserId` TEXT, `conversationId` TEXT, `createTime` INTEGER NOT NULL, PRIMARY KEY(`botid`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on the fixed id keeps exactly one hash row, even when tables
                // are recreated after a destructive downgrade.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af4a11fdc627d916e394f0362ac86182')")
            }

            // Used when tables are rebuilt destructively. It leaves room_master_table in place,
            // and createAllTables then overwrites its single row.
            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `t_key_value`")
                connection.execSQL("DROP TABLE IF EXISTS `t_hx_user`")
                connection.execSQL("DROP TABLE IF EXISTS `t_group_apply`")
                connection.execSQL("DROP TABLE IF EXISTS `t_ai_robot_conversation`")
            }

            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                // Registers the tracker on this connection so that writes to the four tables
                // notify observers.
                internalInitInvalidationTracker(connection)
            }

            public override fun onPreMigrate(connection: SQLiteConnection) {
                // Drop FTS content sync triggers before migrating
                val triggerNames = buildList {
                    connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
                        while (statement.step()) {
                            add(statement.getText(0))
                        }
                    }
                }
                for (triggerName in triggerNames) {
                    // Only triggers with this prefix are dropped; any other trigger in the file is
                    // left alone.
                    if (triggerName.startsWith("room_fts_content_sync_")) {
                        connection.execSQL("DROP TRIGGER IF EXISTS $triggerName")
                    }
                }
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Tables are checked in a fixed order, and the first mismatch returns at once, so
            // later tables go unchecked. A false result makes Room refuse to open, with the
            // expected and found text as the message. Any edit to the CREATE statements above must
            // be mirrored here, or every open fails.
            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsT: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
                // Column arguments are name, affinity, notNull, primary-key position and default.
                // For key that is TEXT, NOT NULL, position 1, which matches PRIMARY KEY(`key`).
                _columnsT.put("key", TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                // Position 0 means value is not part of the key. notNull is false because value is
                // declared without NOT NULL.
                _columnsT.put("value", TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The empty foreign-key and index sets mean the live table must have none either,
                // or equality fails.
                val _foreignKeysT: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesT: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoT: TableInfo = TableInfo("t_key_value", _columnsT, _foreignKeysT, _indicesT)
                val _existingT: TableInfo = TableInfo.read(connection, "t_key_value")
                if (!_infoT.equals(_existingT)) {
                    return RoomOpenDelegate.ValidationResult(false, ("t_key_value(com.garretix.app.db.entity.KeyValue).\n"
                            + " Expected:\n" + _infoT + "\n"
                            + " Found:\n" + _existingT))
                }
                val _columnsT_1: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
                _columnsT_1.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsT_1.put("nickname", TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsT_1.put("avatarUrl", TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysT_1: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesT_1: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoT_1: TableInfo = TableInfo("t_hx_user", _columnsT_1, _foreignKeysT_1, _indicesT_1)
                val _existingT_1: TableInfo = TableInfo.read(connection, "t_hx_user")
                if (!_infoT_1.equals(_existingT_1)) {
                    return RoomOpenDelegate.ValidationResult(false, ("t_hx_user(com.garretix.app.db.entity.HxUserInfo).\n"
                            + " Expected:\n" + _infoT_1 + "\n"
                            + " Found:\n" + _existingT_1))
                }
                val _columnsT_2: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
                // rowId is the sole key column, so its position is 1, and every other column of
                // this table has 0.
                _columnsT_2.put("rowId", TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsT_2.put("groupId", TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsT_2.put("groupName", TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsT_2.put("applicant", TableInfo.Column("applicant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsT_2.put("reason", TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // state is the only non-key column here with notNull true, which matches `state
                // INTEGER NOT NULL`.
                _columnsT_2.put("state", TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysT_2: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesT_2: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoT_2: TableInfo = TableInfo("t_group_apply", _columnsT_2, _foreignKeysT_2, _indicesT_2)
                val _existingT_2: TableInfo = TableInfo.read(connection, "t_group_apply")
                if (!_infoT_2.equals(_existingT_2)) {
                    return RoomOpenDelegate.ValidationResult(false, ("t_group_apply(com.garretix.app.db.entity.GroupApplyInfo).\n"
                            + " Expected:\n" + _infoT_2 + "\n"
                            + " Found:\n" + _existingT_2))
                }
                val _columnsT_3: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
                _columnsT_3.put("botid", TableInfo.Column("botid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsT_3.put("botHxUserId", TableInfo.Column("botHxUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsT_3.put("conversationId", TableInfo.Column("conversationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // createTime is INTEGER NOT NULL. Of the four columns, only botid and createTime
                // reject NULL.
                _columnsT_3.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysT_3: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesT_3: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoT_3: TableInfo = TableInfo("t_ai_robot_conversation", _columnsT_3, _foreignKeysT_3, _indicesT_3)
                val _existingT_3: TableInfo = TableInfo.read(connection, "t_ai_robot_conversation")
                if (!_infoT_3.equals(_existingT_3)) {
                    return RoomOpenDelegate.ValidationResult(false, ("t_ai_robot_conversation(com.garretix.app.db.entity.AIRobotConversation).\n"
                            + " Expected:\n" + _infoT_3 + "\n"
                            + " Found:\n" + _existingT_3))
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty because the schema declares no FTS shadow tables and no views. Only
        // the four listed tables are tracked.
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_key_value", "t_hx_user", "t_group_apply", "t_ai_robot_conversation")
    }

    public override fun clearAllTables() {
        // This deletes all rows and keeps the tables. The false flag matches the empty foreign-key
        // sets, so foreign-key enforcement is not toggled around the deletes.
        super.performClear(false, "t_key_value", "t_hx_user", "t_group_apply", "t_ai_robot_conversation")
    }

    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        // Maps each DAO interface to the type converters its implementation says it needs, so Room
        // can check that they were supplied.
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(KeyValueDao::class.java, KeyValueDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(HxUserInfoDao::class.java, HxUserInfoDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(GroupApplyDao::class.java, GroupApplyDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(AIRobotConversationDao::class.java, AIRobotConversationDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        // Returns an empty set, so no AutoMigrationSpec has to be provided to the builder.
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // No automatic migrations exist. Moving past version 1 therefore needs a Migration added
        // to the builder in AppDatabase.
        val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
        return _autoMigrations
    }

    /**
     * The volatile read lets the fast path skip the lock once the DAO exists. The null check
     * repeated inside synchronized(this) stops two threads from each building one. The DAO wraps
     * this database object, so a DAO fetched before recreateInstance still refers to the closed
     * instance; fetch it again through getInstance.
     */
    public override fun keyValueDao(): KeyValueDao {
        if (_keyValueDao != null) {
            return _keyValueDao!!
        } else {
            synchronized(this) {
                if(_keyValueDao == null) {
                    _keyValueDao = KeyValueDao_Impl(this)
                }
                return _keyValueDao!!
            }
        }
    }

    /**
     * Same lazy double-checked creation as keyValueDao, so at most one HxUserInfoDao_Impl is built
     * per database object.
     */
    public override fun hxUserInfoDao(): HxUserInfoDao {
        if (_hxUserInfoDao != null) {
            return _hxUserInfoDao!!
        } else {
            synchronized(this) {
                if(_hxUserInfoDao == null) {
                    _hxUserInfoDao = HxUserInfoDao_Impl(this)
                }
                return _hxUserInfoDao!!
            }
        }
    }

    /**
     * Same lazy double-checked creation, so at most one GroupApplyDao_Impl is built per database
     * object.
     */
    public override fun groupApplyDao(): GroupApplyDao {
        if (_groupApplyDao != null) {
            return _groupApplyDao!!
        } else {
            synchronized(this) {
                if(_groupApplyDao == null) {
                    _groupApplyDao = GroupApplyDao_Impl(this)
                }
                return _groupApplyDao!!
            }
        }
    }

    /**
     * Same lazy double-checked creation, so at most one AIRobotConversationDao_Impl is built per
     * database object.
     */
    public override fun aiRobotConversationDao(): AIRobotConversationDao {
        if (_aIRobotConversationDao != null) {
            return _aIRobotConversationDao!!
        } else {
            synchronized(this) {
                if(_aIRobotConversationDao == null) {
                    _aIRobotConversationDao = AIRobotConversationDao_Impl(this)
                }
                return _aIRobotConversationDao!!
            }
        }
    }
}
