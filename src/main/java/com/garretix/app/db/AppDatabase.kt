/*
 * Keeps one process-wide Room database over the four entity tables and hands out its DAOs.
 * getInstance builds it lazily under a class lock, and rebuilds it whenever the database file is
 * missing on disk. recreateInstance closes the current database and, if asked, deletes the file
 * before building again. Both paths go through createInstance, so the builder options apply to
 * every instance. The volatile instance field is the only shared state.
 */
package com.garretix.app.db

import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bumptech.glide.d_2
import com.garretix.app.AppContext
import com.garretix.app.db.dao.AIRobotConversationDao
import com.garretix.app.db.dao.GroupApplyDao
import com.garretix.app.db.dao.HxUserInfoDao
import com.garretix.app.db.dao.KeyValueDao
import com.garretix.app.db.entity.AIRobotConversation
import com.garretix.app.db.entity.GroupApplyInfo
import com.garretix.app.db.entity.HxUserInfo
import com.garretix.app.db.entity.KeyValue

@Database(
    entities = [
        KeyValue::class,
        HxUserInfo::class,
        GroupApplyInfo::class,
        AIRobotConversation::class,
    ],
    version = AppDatabase.DB_VERSION
)
abstract class AppDatabase : RoomDatabase() {
    /**
     * DAO List
     */
    abstract fun keyValueDao(): KeyValueDao
    abstract fun hxUserInfoDao(): HxUserInfoDao
    abstract fun groupApplyDao(): GroupApplyDao
    abstract fun aiRobotConversationDao(): AIRobotConversationDao

    companion object {
        private const val TAG = "AppDatabase@${AppDatabase.DB_VERSION}"
        /**
         * Raise this together with any schema change. With the builder options below, a file whose
         * stored version is higher than this has its tables dropped and recreated instead of being
         * opened as is.
         */
        const val DB_VERSION = 1

        private const val DATABASE_NAME = "yinjieapp.db"

        @Volatile
        private var instance: AppDatabase? = null

        private fun createInstance(): AppDatabase {
            d_2.s(Log.DEBUG, TAG, "createInstance")
            val appCtx = AppContext.instance
            val dbBuilder: RoomDatabase.Builder<AppDatabase> =
                Room.databaseBuilder(appCtx, AppDatabase::class.java, DATABASE_NAME)
                    .apply {
                        // Turns off Room's main-thread check, so DAO calls made from the UI thread
                        // run there and block it.
                        allowMainThreadQueries()
                        // Only a downgrade falls back to dropping and recreating the tables; an
                        // upgrade with no matching Migration still fails to open.
                        fallbackToDestructiveMigrationOnDowngrade()
                        // The rollback journal is truncated to zero length at each commit, rather
                        // than write-ahead logging being used.
                        setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
                    }

            val db = dbBuilder.build()
            doTableCountsCheck(db.openHelper.writableDatabase)
            return db
        }

        @JvmStatic
        fun getInstance(): AppDatabase {
            // The unlocked check keeps the common path cheap, but it still tests the file on every
            // call, so a database file deleted from outside is noticed on the next call. The
            // second check inside the lock stops two racing threads from both building an
            // instance.
            if (instance == null || isDatabaseNotExist()) {
                synchronized(AppDatabase::class.java) {
                    if (instance == null || isDatabaseNotExist()) {
                        // When only the file vanished, the old instance is still set and is closed
                        // before it is replaced.
                        instance?.close()
                        instance = createInstance()
                    }
                }
            }
            return instance!!
        }

        private fun isDatabaseNotExist(): Boolean {
            val dbFile = AppContext.instance.getDatabasePath(DATABASE_NAME)
            if (!dbFile.exists()) {
                d_2.s(Log.DEBUG, TAG, "database not exist")
                return true
            }

            return false
        }

        /**
         * 重新创建数据库管理实例
         *
         * @param isDeleteOld 是否删除旧的数据库文件
         */
        fun recreateInstance(isDeleteOld: Boolean) {
            d_2.s(
                Log.DEBUG,
                TAG,
                "recreateInstance, isDeleteOld=$isDeleteOld"
            )
            synchronized(AppDatabase::class.java) {
                if (instance != null) {
                    instance!!.close()
                    instance = null
                }

                if (isDeleteOld) {
                    // deleteDatabase returns false when nothing was removed. Creation below still
                    // proceeds, and then opens whatever file remains or a new one.
                    val result = AppContext.instance.deleteDatabase(DATABASE_NAME)
                    if (!result) {
                        d_2.s(
                            Log.DEBUG,
                            TAG,
                            "recreateInstance failed, delete database file"
                        )
                    }
                }

                instance = createInstance()
            }
        }

        private fun doTableCountsCheck(db: SupportSQLiteDatabase) {
        }
    }
}
