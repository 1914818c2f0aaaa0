/*
 * Defines the app's single Room database: the tables it holds, one accessor per data-access
 * object, and the chain of schema migrations that brings an installed database from any version 14
 * through 33 up to version 34. Callers reach it only through getInstance, which builds the
 * database once with every migration registered and then hands back the same object. Each
 * Migration runs raw SQL against the old file, and its result must match the entity classes listed
 * in the annotation, because Room compares the migrated tables against them when it opens the
 * database.
 */
package com.zx.box.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zx.box.base.utils.AppCore
import com.zx.box.db.dao.GameDao
import com.zx.box.db.dao.LiteDao
import com.zx.box.db.dao.LitePackAgeDao
import com.zx.box.db.dao.ObsAppDao
import com.zx.box.db.dao.ObsBucketDao
import com.zx.box.db.dao.ObsInstallRecordDao
import com.zx.box.db.dao.ObsUploadTaskDao
import com.zx.box.db.dao.PatchDao
import com.zx.box.db.dao.RecentlyCloudGameDao
import com.zx.box.db.dao.RecentlyGameDao
import com.zx.box.db.dao.SearchHistoryDao
import com.zx.box.db.dao.TeamMemberDao
import com.zx.box.db.dao.TwDao
import com.zx.box.db.dao.VmDao
import com.zx.box.db.entity.LitePackageVo
import com.zx.box.db.entity.LiteVo
import com.zx.box.db.entity.TGame
import com.zx.box.db.entity.TMirrorApp
import com.zx.box.db.entity.TObsApp
import com.zx.box.db.entity.TObsBucket
import com.zx.box.db.entity.TObsInstallRecord
import com.zx.box.db.entity.TObsUploadTask
import com.zx.box.db.entity.TPatch
import com.zx.box.db.entity.TRecentlyCloudGame
import com.zx.box.db.entity.TRecentlyGame
import com.zx.box.db.entity.TSearchHistory
import com.zx.box.db.entity.TTeamMemberInfo
import com.zx.box.db.entity.TTwUser

/**
 * Room opens the file with the schema of these 14 entities at version 34; after upgrading it
 * checks each table against its entity and throws if a column, type, nullability or key differs.
 * Raising the version therefore needs a matching Migration whose end is the new number. With
 * exportSchema false, no schema JSON is written at build time.
 */
@Database(
    entities = [TGame::class, TMirrorApp::class, TTwUser::class,
        TObsApp::class, TObsBucket::class, TObsInstallRecord::class, TObsUploadTask::class, TRecentlyGame::class,
        TPatch::class, TRecentlyCloudGame::class,
        TSearchHistory::class,
        TTeamMemberInfo::class, LiteVo::class,LitePackageVo::class],
    version = 34,
    exportSchema = false,
)
/**
 * Room generates the concrete subclass, including the body of every abstract DAO getter below, so
 * only those declarations are needed here.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun gameDao(): GameDao
    abstract fun vmDao(): VmDao
    abstract fun twUserDao(): TwDao

    abstract fun obsAppDao(): ObsAppDao
    abstract fun obsBucketDao(): ObsBucketDao
    abstract fun obsInstallRecordDao(): ObsInstallRecordDao
    abstract fun obsUploadTaskDao(): ObsUploadTaskDao

    abstract fun recentlyGameDao(): RecentlyGameDao
    abstract fun patchDao(): PatchDao

    abstract fun recentlyCloudGameDao(): RecentlyCloudGameDao

    abstract fun searchHistoryDao(): SearchHistoryDao

    abstract fun teamMemberInfo(): TeamMemberDao
    abstract fun liteInfoDao(): LiteDao
    abstract fun litePackageDao(): LitePackAgeDao

    companion object {
        /**
         * File name of the SQLite database in the app's database directory; changing it opens a
         * new empty file instead of upgrading the old one.
         */
        private const val DATABASE_NAME = "box-db"

        /**
         * Volatile so a thread that skips the lock in getInstance still sees a fully built
         * instance written by another thread.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Adds the two tables behind the Lite entities; both use sn as a non-autoincrement integer
         * key, so SQLite assigns one from the rowid when an insert omits it.
         */
        private val MIGRATION_33_34 = object : Migration(33, 34) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `lite_user_id` ( `sn` INTEGER PRIMARY KEY NOT NULL,`userid` INTEGER NOT NULL) ")
                // Only userid and packages are NOT NULL; the other columns accept nulls, which the
                // matching entity fields must allow or Room's check fails after the upgrade.
                val ddl ="""
                    CREATE TABLE `lite_user_package` (
                        `userid` INTEGER NOT NULL,
                        `packages` TEXT NOT NULL,
                        `name` TEXT ,
                        `apkPath` TEXT,
                        `icon` Text,
                        `progressState` INTEGER,
                        `sn` INTEGER PRIMARY KEY NOT NULL
                    )
                """.trimIndent()
                database.execSQL(ddl)
            }
        }
        private val MIGRATION_32_33 = object : Migration(32, 33) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // A column added this way is filled with NULL for existing rows, since no default
                // is given.
                database.execSQL("ALTER TABLE 't_recently_game' ADD COLUMN 'appIdLink' TEXT")
            }
        }
        /**
         * Rebuilds the team member table to drop AUTOINCREMENT from id, which SQLite cannot do
         * through ALTER TABLE. The copy leaves id out, so each copied row gets a new id from the
         * rowid, counting up from 1, rather than keeping its old value; anything that stored old
         * ids will not match them afterwards.
         */
        private val MIGRATION_31_32 = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 创建新表
                database.execSQL("CREATE TABLE `t_team_member_info_temp` (`id` INTEGER PRIMARY KEY NOT NULL, `userId` INTEGER NOT NULL,`title` TEXT, `userNickName` TEXT NOT NULL, `userIcon` TEXT NOT NULL, `sex` INTEGER NOT NULL, `teamId` INTEGER NOT NULL)")
                //复制数据
                database.execSQL("INSERT INTO t_team_member_info_temp (userId,title,userNickName,userIcon,sex,teamId) select  userId , title , userNickName , userIcon , sex , teamId from t_team_member_info")
                //删除原始表
                database.execSQL("DROP TABLE t_team_member_info")
                //重命名临时表成为原来的原始表

                database.execSQL("ALTER TABLE t_team_member_info_temp RENAME TO t_team_member_info")
            }
        }
        private val MIGRATION_30_31 = object : Migration(30, 31) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Creates the table with AUTOINCREMENT on id; the next step, MIGRATION_31_32,
                // replaces this definition, so a database that passes through both ends with the
                // definition built there.
                val ddl1 ="""
                    CREATE TABLE `t_team_member_info` (
                        `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                        `userId` INTEGER NOT NULL,
                        `title` TEXT,
                        `userNickName` TEXT NOT NULL,
                        `userIcon` TEXT NOT NULL,
                        `sex` INTEGER NOT NULL,
                        `teamId` INTEGER NOT NULL
                    )
                """.trimIndent()
                database.execSQL(ddl1)
            }
        }

        private val MIGRATION_29_30 = object : Migration(29, 30) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The search time itself is the row key, so two entries saved with the same
                // searchTime value collide on the primary key.
                val ddl1 ="""
                    CREATE TABLE `t_search_history` (
                        `searchTime` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                        `searchTxt` TEXT NOT NULL
                    )
                """.trimIndent()
                database.execSQL(ddl1)
            }
        }

        private val MIGRATION_28_29 = object : Migration(28, 29) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Same columns as t_recently_game from MIGRATION_27_28, plus launchType and
                // gameCloudId, with id a caller-supplied text key.
                val ddl1 ="""
                    CREATE TABLE 
                    `t_recently_cloud_game` ( 
                    `id` TEXT  NOT NULL PRIMARY KEY,
                    `userId` INTEGER NOT NULL ,
                    `gameId` INTEGER NOT NULL ,
                    `routerPath` TEXT NOT NULL,
                    `updateTime` INTEGER NOT NULL,
                    `icon` TEXT NOT NULL,
                    `gameName` TEXT NOT NULL,
                    `packageName` TEXT NOT NULL,
                    `screenOrientation` INTEGER NOT NULL,
                    `launchType` INTEGER NOT NULL,
                    `gameCloudId` INTEGER NOT NULL
                    ) 
            """.trimIndent()
                database.execSQL(ddl1)
                // SQLite requires a default when adding a NOT NULL column; every game already in
                // t_recently_game gets launchType 1.
                database.execSQL("ALTER TABLE 't_recently_game' ADD COLUMN 'launchType' INTEGER DEFAULT 1 NOT NULL")
            }
        }

        private val MIGRATION_27_28 = object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every column except id is NOT NULL with no default, so each insert must supply
                // all of them.
                val ddl1 ="""
                    CREATE TABLE 
                    `t_recently_game` ( 
                    `id` TEXT  NOT NULL PRIMARY KEY,
                    `userId` INTEGER NOT NULL ,
                    `gameId` INTEGER NOT NULL ,
                    `routerPath` TEXT NOT NULL,
                    `updateTime` INTEGER NOT NULL,
                    `icon` TEXT NOT NULL,
                    `gameName` TEXT NOT NULL,
                    `packageName` TEXT NOT NULL,
                    `screenOrientation` INTEGER NOT NULL
                    ) 
            """.trimIndent()
                database.execSQL(ddl1)
            }
        }

        private val MIGRATION_26_27 = object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing install records get supplier 1; the default is what lets the column be
                // NOT NULL on rows that already exist.
                database.execSQL("ALTER TABLE 't_obs_install_record' ADD COLUMN 'supplier' INTEGER NOT NULL DEFAULT 1  ")
                // Existing app rows receive the default md5 value because a NOT NULL column added
                // by ALTER TABLE needs a non-null default.
                database.execSQL("ALTER TABLE 't_obs_app' ADD COLUMN 'md5' TEXT NOT NULL DEFAULT ''")
            }
        }

        private val MIGRATION_25_26 = object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The key widens from (bucketId, obsAppId) to include userId, and userId becomes
                // NOT NULL; SQLite cannot change a primary key or a column's nullability in place,
                // so the table is rebuilt by create, copy, drop and rename.
                val ddl2 = """
                    CREATE TABLE 
                    `t_obs_upload_task_new` ( 
                    `taskId` TEXT  NOT NULL,
                    `bucketId` TEXT NOT NULL,
                    `obsAppId` TEXT NOT NULL,
                    `userId` INTEGER NOT NULL,
                    `obsUrl` TEXT ,
                    `uploadState` INTEGER NOT NULL,
                    `progress` INTEGER NOT NULL,
                     PRIMARY KEY(`bucketId`,`obsAppId`,`userId`)
                    ) 
            """.trimIndent()
                database.execSQL(ddl2)
                // Old rows with no userId are not copied, since the new key needs one. No two rows
                // may share bucketId, obsAppId and userId. Otherwise the INSERT hits a constraint
                // error and the upgrade aborts.
                val copy = """
                    INSERT INTO t_obs_upload_task_new (
                    taskId, 
                    bucketId, 
                    obsAppId, 
                    userId, 
                    obsUrl,
                    uploadState,
                    progress
                    )
                    SELECT 
                    taskId, 
                    bucketId, 
                    obsAppId, 
                    userId, 
                    obsUrl,
                    uploadState,
                    progress 
                    FROM t_obs_upload_task
                    WHERE userId IS NOT NULL
                """.trimIndent()
                // Columns are named in the same order on both sides, so each value lands in its
                // own column whatever the physical order of either table.
                database.execSQL(copy)
                // The old table must be gone before the rename, because the new name would
                // otherwise already be taken.
                database.execSQL("DROP TABLE t_obs_upload_task")
                val rename = """
                    ALTER TABLE t_obs_upload_task_new RENAME TO t_obs_upload_task
                """.trimIndent()
                database.execSQL(rename)
            }
        }

        private val MIGRATION_24_25 = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val ddl1 =
                    """
                    CREATE TABLE 
                    `t_patch` ( 
                    `patchId` TEXT  NOT NULL PRIMARY KEY,
                    `appVersion` INTEGER ,
                    `sha1` TEXT ,
                    `url` TEXT ,
                    `enable` INTEGER ,
                    `localPath` TEXT 
                    ) 
            """.trimIndent()
                database.execSQL(ddl1)
            }
        }

        private val MIGRATION_23_24 = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Depends on t_cloud_app having been created by MIGRATION_20_21; without IF EXISTS
                // this throws if the table is absent, and the upgrade then fails.
                database.execSQL("DROP TABLE t_cloud_app")
            }
        }

        private val MIGRATION_22_23 = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The file's sha1 is the key, so storing the same file twice replaces or conflicts
                // rather than adding a second row.
                val ddl1 =
                    """
                    CREATE TABLE 
                    `t_obs_app` ( 
                    `sha1` TEXT  NOT NULL PRIMARY KEY,
                    `obsAppId` TEXT NOT NULL,
                    `appName` TEXT ,
                    `packageName` TEXT ,
                    `originPath` TEXT ,
                    `icon` TEXT
                    ) 
            """.trimIndent()
                database.execSQL(ddl1)

                val ddl2 =
                    """
                    CREATE TABLE 
                    `t_obs_bucket` ( 
                    `bucketId` TEXT  NOT NULL PRIMARY KEY,
                    `obsEndPoint` TEXT ,
                    `obsAccessKey` TEXT ,
                    `obsSecretKey` TEXT ,
                    `obsBucketName` TEXT ,
                    `obsApkFile` TEXT
                    ) 
            """.trimIndent()
                database.execSQL(ddl2)
                // Keyed by task and phone together: one row per phone for each task, and an
                // install state for the same pair must update that row.
                val ddl3 =
                    """
                    CREATE TABLE 
                    `t_obs_install_record` ( 
                    `phoneId` TEXT  NOT NULL,
                    `phoneName` TEXT NOT NULL,
                    `taskId` TEXT NOT NULL,
                    `jobId` TEXT NOT NULL,
                    `installState` INTEGER NOT NULL,
                    `timestamp` INTEGER NOT NULL,
                     PRIMARY KEY(`taskId`,`phoneId`)
                    ) 
            """.trimIndent()
                database.execSQL(ddl3)
                // First version of the upload task table, with a nullable userId and a two-column
                // key; MIGRATION_25_26 later replaces both.
                val ddl4 =
                    """
                    CREATE TABLE 
                    `t_obs_upload_task` ( 
                    `taskId` TEXT  NOT NULL,
                    `bucketId` TEXT NOT NULL,
                    `obsAppId` TEXT NOT NULL,
                    `userId` INTEGER ,
                    `obsUrl` TEXT ,
                    `uploadState` INTEGER NOT NULL,
                    `progress` INTEGER NOT NULL,
                     PRIMARY KEY(`bucketId`,`obsAppId`)
                    ) 
            """.trimIndent()
                database.execSQL(ddl4)

            }
        }
        private val MIGRATION_21_22 = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // All eleven columns are NOT NULL without defaults, so an insert must give a value
                // for every extra field too.
                val ddl =
                    """
                    CREATE TABLE 
                    `t_tw_user` ( 
                    `userId` TEXT  NOT NULL PRIMARY KEY,
                    `userName` TEXT NOT NULL,
                    `password` TEXT NOT NULL,
                    `token` TEXT NOT NULL,
                    `updateTime` INTEGER NOT NULL,
                    `bindPhone` INTEGER NOT NULL,
                    `verify` INTEGER NOT NULL,
                    `type` INTEGER NOT NULL,
                    `extra1` TEXT NOT NULL,
                    `extra2` TEXT NOT NULL,
                    `extra3` TEXT NOT NULL
                    ) 
            """.trimIndent()
                database.execSQL(ddl)
            }
        }
        private val MIGRATION_20_21 = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Created here and dropped again by MIGRATION_23_24, so databases on version 24 or
                // later no longer have it.
                val ddl =
                    """
                    CREATE TABLE 
                    `t_cloud_app` ( 
                    `sha1` TEXT  NOT NULL,
                    `phoneId` TEXT NOT NULL,
                    `url` TEXT,
                    `name` TEXT,
                    `originPath` TEXT,
                    `apkPath` TEXT,
                    `fileName` TEXT,
                    `packageName` TEXT,
                    `icon` TEXT,
                    `timestamp` INTEGER DEFAULT NULL,
                    `uploadState` INTEGER DEFAULT NULL,
                    `uploadProgress` INTEGER DEFAULT NULL,
                    `jobId` TEXT,
                    `phoneName` TEXT,
                    `extra1` TEXT,
                    `extra2` TEXT,
                    `extra3` TEXT,
                     PRIMARY KEY(`sha1`,`phoneId`)
                    ) 
            """.trimIndent()
                database.execSQL(ddl)
            }
        }
        private val MIGRATION_19_20 = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing mirror apps receive the default value in originName; without a default
                // they would hold NULL.
                database.execSQL("ALTER TABLE 't_mirror_app' ADD COLUMN 'originName' TEXT DEFAULT ''  ")
            }
        }
        private val MIGRATION_18_19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both columns default to 0 for rows already in t_mirror_app and for inserts that
                // leave them out.
                database.execSQL("ALTER TABLE 't_mirror_app' ADD COLUMN 'sn' INTEGER DEFAULT 0  ")
                database.execSQL("ALTER TABLE 't_mirror_app' ADD COLUMN 'orientation' INTEGER DEFAULT 0")
            }
        }
        private val MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows start with progressState and buildState 0.
                database.execSQL("ALTER TABLE 't_mirror_app' ADD COLUMN 'progressState' INTEGER DEFAULT 0")
                database.execSQL("ALTER TABLE 't_mirror_app' ADD COLUMN 'buildState' INTEGER DEFAULT 0")
            }
        }
        private val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing mirror apps get the column's default text value, so the icon is never
                // NULL for rows present at upgrade time.
                database.execSQL("ALTER TABLE 't_mirror_app' ADD COLUMN 'icon' Text DEFAULT ''")
            }
        }

        /**
         * Rebuilds t_game to add the state column and to apply defaults and NOT NULL constraints
         * to existing columns, neither of which ALTER TABLE can add to a column that already
         * exists.
         */
        private val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                val ddl1 =
                    """
            CREATE TABLE
            t_game_new ( 
            id INTEGER DEFAULT 0 PRIMARY KEY AUTOINCREMENT,
            name TEXT,
            icon TEXT,
            packageName TEXT,
            tags TEXT,
            channel TEXT,
            versionName TEXT,
            versionCode INTEGER DEFAULT 0 NOT NULL,
            downloadUrl TEXT,
            localPath TEXT,
            sha1 TEXT,
            contentLength INTEGER DEFAULT 0,
            breakPoint INTEGER DEFAULT 0 NOT NULL,
            progress INTEGER DEFAULT 0 NOT NULL,
            videoPriority INTEGER DEFAULT 0 NOT NULL,
            type INTEGER DEFAULT 0 NOT NULL,
            timestamp INTEGER DEFAULT 0 NOT NULL,
            isMatch INTEGER DEFAULT 0 NOT NULL,
            state INTEGER DEFAULT 0 NOT NULL,
            forumId INTEGER DEFAULT 0 NOT NULL
            )
            """.trimIndent()
                database.execSQL(ddl1)

                // The copy names state in neither list, so every migrated game starts with state 0
                // from the column default. id is copied explicitly, so games keep their ids across
                // the rebuild.
                val ddl2 =
                    """
            INSERT INTO t_game_new (
            id, 
            name, 
            icon, 
            packageName, 
            tags,
            channel,
            versionName,
            versionCode,
            downloadUrl,
            localPath,
            sha1,
            contentLength,
            breakPoint,
            progress,
            videoPriority,
            type,
            timestamp,
            isMatch,
            forumId
            )
            SELECT id, 
            name, 
            icon, 
            packageName, 
            tags,
            channel,
            versionName,
            versionCode,
            downloadUrl,
            localPath,
            sha1,
            contentLength,
            breakPoint,
            progress,
            videoPriority,
            type,
            timestamp,
            isMatch,
            forumId FROM t_game
            """.trimIndent()
                // A NULL in any old column now declared NOT NULL makes this insert fail and aborts
                // the upgrade.
                database.execSQL(ddl2)
                // Dropped only after the copy succeeds, then the new table takes over the old
                // name.
                database.execSQL("DROP TABLE t_game")
                database.execSQL("ALTER TABLE t_game_new RENAME TO t_game")
            }
        }

        private val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // forumId is the column that MIGRATION_15_16 copies, so this step must run before
                // that one; Room applies them in version order whatever order they are passed in.
                database.execSQL("ALTER TABLE 't_game' ADD COLUMN 'forumId' INTEGER DEFAULT 0 NOT NULL")
            }
        }

        /**
         * Room finds a path from the installed version to 34 by chaining these from/to pairs; the
         * order of the list does not matter. No migration starts below 14 and no destructive
         * fallback is set, so opening an older file throws instead of upgrading. The default
         * context is used only when a caller omits the argument.
         */
        private fun buildDatabase(context: Context = AppCore.appContext): AppDatabase {
            return Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
                .addMigrations(
                    MIGRATION_14_15,
                    MIGRATION_15_16,
                    MIGRATION_16_17,
                    MIGRATION_17_18,
                    MIGRATION_18_19,
                    MIGRATION_19_20,
                    MIGRATION_20_21,
                    MIGRATION_21_22,
                    MIGRATION_22_23,
                    MIGRATION_23_24,
                    MIGRATION_24_25,
                    MIGRATION_25_26,
                    MIGRATION_26_27,
                    MIGRATION_27_28,
                    MIGRATION_28_29,
                    MIGRATION_29_30,
                    MIGRATION_30_31,
                    MIGRATION_31_32,
                    MIGRATION_32_33,
                    MIGRATION_33_34
                )
                .build()
        }

        /**
         * Returns the single shared database. Only the context from the first successful call is
         * used to build it; contexts passed later are ignored.
         */
        fun getInstance(context: Context): AppDatabase {
            // The unlocked read makes calls after the first skip synchronization entirely.
            return instance ?: synchronized(this) {
                // Checked again inside the lock so that two threads racing past the first check do
                // not each build and open a separate database.
                instance ?: buildDatabase(context).also { instance = it }
            }
        }
    }
}
