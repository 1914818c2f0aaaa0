/*
 * Defines the app's Room database: it declares fourteen tables, checks an existing file against
 * the expected layout, and hands out one DAO object per DAO type. Opening starts in
 * createOpenHelper, which wraps a RoomOpenHelper around a delegate. The delegate creates or drops
 * the tables, validates them table by table, and records the live connection and starts the
 * invalidation tracker when the file opens. The same fourteen table names recur in the create,
 * drop, validate, tracker and clear steps, so adding or renaming a table means editing every one
 * of those lists together. The DAO getters build their instance once on first use, cache it in a
 * volatile field and share this object's monitor.
 */
package com.zx.box.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zx.box.db.dao.GameDao;
import com.zx.box.db.dao.GameDao_Impl;
import com.zx.box.db.dao.LiteDao;
import com.zx.box.db.dao.LiteDao_Impl;
import com.zx.box.db.dao.LitePackAgeDao;
import com.zx.box.db.dao.LitePackAgeDao_Impl;
import com.zx.box.db.dao.ObsAppDao;
import com.zx.box.db.dao.ObsAppDao_Impl;
import com.zx.box.db.dao.ObsBucketDao;
import com.zx.box.db.dao.ObsBucketDao_Impl;
import com.zx.box.db.dao.ObsInstallRecordDao;
import com.zx.box.db.dao.ObsInstallRecordDao_Impl;
import com.zx.box.db.dao.ObsUploadTaskDao;
import com.zx.box.db.dao.ObsUploadTaskDao_Impl;
import com.zx.box.db.dao.PatchDao;
import com.zx.box.db.dao.PatchDao_Impl;
import com.zx.box.db.dao.RecentlyCloudGameDao;
import com.zx.box.db.dao.RecentlyCloudGameDao_Impl;
import com.zx.box.db.dao.RecentlyGameDao;
import com.zx.box.db.dao.RecentlyGameDao_Impl;
import com.zx.box.db.dao.SearchHistoryDao;
import com.zx.box.db.dao.SearchHistoryDao_Impl;
import com.zx.box.db.dao.TeamMemberDao;
import com.zx.box.db.dao.TeamMemberDao_Impl;
import com.zx.box.db.dao.TwDao;
import com.zx.box.db.dao.TwDao_Impl;
import com.zx.box.db.dao.VmDao;
import com.zx.box.db.dao.VmDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The per-table schema and the open, create and migrate hooks live in the anonymous delegate built
 * by createOpenHelper. Everything else here either lists the tables again or lazily builds a DAO
 * implementation bound to this database instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set at most once by its getter. Being volatile lets the
  // getter's unlocked first read see a fully constructed instance that another thread published; a
  // plain field would not guarantee that.
  private volatile GameDao _gameDao;

  private volatile VmDao _vmDao;

  private volatile TwDao _twDao;

  private volatile ObsAppDao _obsAppDao;

  private volatile ObsBucketDao _obsBucketDao;

  private volatile ObsInstallRecordDao _obsInstallRecordDao;

  private volatile ObsUploadTaskDao _obsUploadTaskDao;

  private volatile RecentlyGameDao _recentlyGameDao;

  private volatile PatchDao _patchDao;

  private volatile RecentlyCloudGameDao _recentlyCloudGameDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  // Holds the TeamMemberDao instance that teamMemberInfo() returns, and follows the same lazy,
  // volatile scheme as the other fields.
  private volatile TeamMemberDao _teamMemberInfo;

  // These two fields back liteInfoDao() and litePackageDao() and hold LiteDao and LitePackAgeDao
  // instances.
  private volatile LiteDao _liteInfoDao;

  private volatile LitePackAgeDao _litePackageDao;

  // Builds the SupportSQLiteOpenHelper that Room uses for every connection. Nothing opens here;
  // the helper creates, upgrades or validates the file only when a database is first requested
  // from it.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 34 passed to the delegate is the schema version RoomOpenHelper upgrades to. The first
    // string after the delegate must equal the value that createAllTables writes into
    // room_master_table. On open, RoomOpenHelper compares the stored value with both strings and
    // refuses a file that matches neither.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(34) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The game row is keyed by an integer id that the caller supplies, without AUTOINCREMENT,
        // so a second insert with the same id conflicts instead of receiving a fresh key. Of the
        // twenty columns, only the text fields and contentLength may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_game` (`id` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, `packageName` TEXT, `tags` TEXT, `channel` TEXT, `versionName` TEXT, `versionCode` INTEGER NOT NULL, `downloadUrl` TEXT, `localPath` TEXT, `sha1` TEXT, `contentLength` INTEGER, `breakPoint` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `videoPriority` INTEGER NOT NULL, `type` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `isMatch` INTEGER NOT NULL, `state` INTEGER NOT NULL, `forumId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by the text appId. Every other column, the integer ones included, allows NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_mirror_app` (`appId` TEXT NOT NULL, `romId` INTEGER, `name` TEXT, `originName` TEXT, `packageName` TEXT, `apkPath` TEXT, `timestamp` INTEGER, `icon` TEXT, `progressState` INTEGER, `buildState` INTEGER, `sn` INTEGER, `orientation` INTEGER, PRIMARY KEY(`appId`))");
        // Every column is NOT NULL, so an insert must give a value for userName, password, token
        // and all three extra columns, not only the userId key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_tw_user` (`userId` TEXT NOT NULL, `userName` TEXT NOT NULL, `password` TEXT NOT NULL, `token` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `bindPhone` INTEGER NOT NULL, `verify` INTEGER NOT NULL, `type` INTEGER NOT NULL, `extra1` TEXT NOT NULL, `extra2` TEXT NOT NULL, `extra3` TEXT NOT NULL, PRIMARY KEY(`userId`))");
        // sha1 is the key. md5 and obsAppId are required, while the name, package, path and icon
        // may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_obs_app` (`sha1` TEXT NOT NULL, `md5` TEXT NOT NULL, `obsAppId` TEXT NOT NULL, `appName` TEXT, `packageName` TEXT, `originPath` TEXT, `icon` TEXT, PRIMARY KEY(`sha1`))");
        // Only bucketId, the key, is required; the remaining five columns may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_obs_bucket` (`bucketId` TEXT NOT NULL, `obsEndPoint` TEXT, `obsAccessKey` TEXT, `obsSecretKey` TEXT, `obsBucketName` TEXT, `obsApkFile` TEXT, PRIMARY KEY(`bucketId`))");
        // The composite key (taskId, phoneId) allows one row per phone per task. The same phone
        // under the same task hits the key, while the same phone under another task adds a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_obs_install_record` (`phoneId` TEXT NOT NULL, `supplier` INTEGER NOT NULL, `phoneName` TEXT NOT NULL, `taskId` TEXT NOT NULL, `jobId` TEXT NOT NULL, `installState` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`taskId`, `phoneId`))");
        // taskId is required but sits outside the key (bucketId, obsAppId, userId). Two rows may
        // therefore share a taskId, while a second row for the same app, bucket and user collides
        // with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_obs_upload_task` (`taskId` TEXT NOT NULL, `bucketId` TEXT NOT NULL, `obsAppId` TEXT NOT NULL, `userId` INTEGER NOT NULL, `obsUrl` TEXT, `uploadState` INTEGER NOT NULL, `progress` INTEGER NOT NULL, PRIMARY KEY(`bucketId`, `obsAppId`, `userId`))");
        // Keyed by a text id rather than gameId, so the same game can appear in several rows with
        // different ids. appIdLink is the only column that may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_recently_game` (`id` TEXT NOT NULL, `userId` INTEGER NOT NULL, `gameId` INTEGER NOT NULL, `routerPath` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `icon` TEXT NOT NULL, `gameName` TEXT NOT NULL, `screenOrientation` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `launchType` INTEGER NOT NULL, `appIdLink` TEXT, PRIMARY KEY(`id`))");
        // patchId is the key; appVersion, sha1, url, enable and localPath may all be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_patch` (`patchId` TEXT NOT NULL, `appVersion` INTEGER, `sha1` TEXT, `url` TEXT, `enable` INTEGER, `localPath` TEXT, PRIMARY KEY(`patchId`))");
        // Shares its first ten columns with t_recently_game, but ends with a required integer
        // gameCloudId where the other table has the optional appIdLink.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_recently_cloud_game` (`id` TEXT NOT NULL, `userId` INTEGER NOT NULL, `gameId` INTEGER NOT NULL, `routerPath` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `icon` TEXT NOT NULL, `gameName` TEXT NOT NULL, `screenOrientation` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `launchType` INTEGER NOT NULL, `gameCloudId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // searchTime is an INTEGER PRIMARY KEY AUTOINCREMENT. When an insert leaves it NULL,
        // SQLite assigns a value above any it has used in this table and records that high mark in
        // sqlite_sequence, which clearAllTables does not reset.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_search_history` (`searchTime` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchTxt` TEXT NOT NULL)");
        // Uses the same AUTOINCREMENT scheme on id. Neither userId nor teamId is keyed, so one
        // user can appear in many rows and in many teams.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_team_member_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `title` TEXT, `userNickName` TEXT NOT NULL, `userIcon` TEXT NOT NULL, `sex` INTEGER NOT NULL, `teamId` INTEGER NOT NULL)");
        // sn alone is the key, so each sn maps to exactly one userid; writing a second userid for
        // the same sn conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lite_user_id` (`sn` INTEGER NOT NULL, `userid` INTEGER NOT NULL, PRIMARY KEY(`sn`))");
        // Also keyed by sn alone, so each sn holds at most one package row, whatever its userid;
        // userid and packages are the required columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lite_user_package` (`userid` INTEGER NOT NULL, `packages` TEXT NOT NULL, `name` TEXT, `apkPath` TEXT, `timestamp` INTEGER, `icon` TEXT, `progressState` INTEGER, `sn` INTEGER NOT NULL, PRIMARY KEY(`sn`))");
        // room_master_table is Room's own bookkeeping table and sits outside the app's fourteen;
        // dropAllTables and clearAllTables leave it alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id overwrites the single row, so running this again leaves
        // exactly one row holding the current identity hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '63d88b967fb8648c6b698d2fac70792b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `t_game`");
        _db.execSQL("DROP TABLE IF EXISTS `t_mirror_app`");
        _db.execSQL("DROP TABLE IF EXISTS `t_tw_user`");
        _db.execSQL("DROP TABLE IF EXISTS `t_obs_app`");
        _db.execSQL("DROP TABLE IF EXISTS `t_obs_bucket`");
        _db.execSQL("DROP TABLE IF EXISTS `t_obs_install_record`");
        _db.execSQL("DROP TABLE IF EXISTS `t_obs_upload_task`");
        _db.execSQL("DROP TABLE IF EXISTS `t_recently_game`");
        _db.execSQL("DROP TABLE IF EXISTS `t_patch`");
        _db.execSQL("DROP TABLE IF EXISTS `t_recently_cloud_game`");
        _db.execSQL("DROP TABLE IF EXISTS `t_search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `t_team_member_info`");
        _db.execSQL("DROP TABLE IF EXISTS `lite_user_id`");
        _db.execSQL("DROP TABLE IF EXISTS `lite_user_package`");
        // The null check skips notification when no callback list was set. Otherwise callbacks run
        // in list order, using a size taken once before the loop starts.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection first, so the tracker setup and the callbacks below both find
        // mDatabase pointing at the open file.
        mDatabase = _db;
        // Prepares change tracking on this connection before any callback runs, so writes made
        // from a callback's onOpen are already observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 20 equals the column count. HashMap rounds it up to 32 buckets with a
        // resize threshold of 24, so the twenty puts below never trigger a rehash.
        final HashMap<String, TableInfo.Column> _columnsTGame = new HashMap<String, TableInfo.Column>(20);
        // The Column arguments are name, declared type, not-null flag, primary-key position,
        // default value and origin. Position 0 marks a column outside the key, and key columns
        // count up from 1 in key order; id is the only key column here, so it gets 1.
        _columnsTGame.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTGame.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTGame.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTGame.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTGame.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTGame.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTGame.put("versionName", new TableInfo.Column("versionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTGame.put("versionCode", new TableInfo.Column("versionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTGame.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTGame.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTGame.put("sha1", new TableInfo.Column("sha1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTGame.put("contentLength", new TableInfo.Column("contentLength", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTGame.put("breakPoint", new TableInfo.Column("breakPoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTGame.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTGame.put("videoPriority", new TableInfo.Column("videoPriority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTGame.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTGame.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTGame.put("isMatch", new TableInfo.Column("isMatch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTGame.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTGame.put("forumId", new TableInfo.Column("forumId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected layout lists no foreign keys or indices for t_game, so both sets start
        // empty with capacity 0.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTGame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTGame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTGame = new TableInfo("t_game", _columnsTGame, _foreignKeysTGame, _indicesTGame);
        // Reads the table's live column, key and index facts from the open database, giving the
        // other side of the comparison.
        final TableInfo _existingTGame = TableInfo.read(_db, "t_game");
        // A difference in any column's name, type, nullability or key position makes equals false,
        // and validation ends at this table.
        if (!_infoTGame.equals(_existingTGame)) {
          // The message names the table, its entity class and both layouts. It becomes the error
          // text when the open is refused, so a maintainer can see exactly which column drifted.
          return new RoomOpenHelper.ValidationResult(false, "t_game(com.zx.box.db.entity.TGame).\n"
                  + " Expected:\n" + _infoTGame + "\n"
                  + " Found:\n" + _existingTGame);
        }
        // Twelve expected columns, of which only appId has its not-null flag set. Nullable INTEGER
        // columns such as romId and sn must stay nullable in the file to pass.
        final HashMap<String, TableInfo.Column> _columnsTMirrorApp = new HashMap<String, TableInfo.Column>(12);
        _columnsTMirrorApp.put("appId", new TableInfo.Column("appId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMirrorApp.put("romId", new TableInfo.Column("romId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMirrorApp.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMirrorApp.put("originName", new TableInfo.Column("originName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMirrorApp.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMirrorApp.put("apkPath", new TableInfo.Column("apkPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMirrorApp.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMirrorApp.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMirrorApp.put("progressState", new TableInfo.Column("progressState", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMirrorApp.put("buildState", new TableInfo.Column("buildState", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMirrorApp.put("sn", new TableInfo.Column("sn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTMirrorApp.put("orientation", new TableInfo.Column("orientation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTMirrorApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTMirrorApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTMirrorApp = new TableInfo("t_mirror_app", _columnsTMirrorApp, _foreignKeysTMirrorApp, _indicesTMirrorApp);
        final TableInfo _existingTMirrorApp = TableInfo.read(_db, "t_mirror_app");
        if (!_infoTMirrorApp.equals(_existingTMirrorApp)) {
          return new RoomOpenHelper.ValidationResult(false, "t_mirror_app(com.zx.box.db.entity.TMirrorApp).\n"
                  + " Expected:\n" + _infoTMirrorApp + "\n"
                  + " Found:\n" + _existingTMirrorApp);
        }
        // All eleven columns carry the not-null flag, matching the CREATE statement. A file where
        // any of them, even extra3, allows NULL fails here.
        final HashMap<String, TableInfo.Column> _columnsTTwUser = new HashMap<String, TableInfo.Column>(11);
        _columnsTTwUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTwUser.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTwUser.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTwUser.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTwUser.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTwUser.put("bindPhone", new TableInfo.Column("bindPhone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTwUser.put("verify", new TableInfo.Column("verify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTwUser.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTwUser.put("extra1", new TableInfo.Column("extra1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTwUser.put("extra2", new TableInfo.Column("extra2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTwUser.put("extra3", new TableInfo.Column("extra3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTTwUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTTwUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTTwUser = new TableInfo("t_tw_user", _columnsTTwUser, _foreignKeysTTwUser, _indicesTTwUser);
        final TableInfo _existingTTwUser = TableInfo.read(_db, "t_tw_user");
        if (!_infoTTwUser.equals(_existingTTwUser)) {
          return new RoomOpenHelper.ValidationResult(false, "t_tw_user(com.zx.box.db.entity.TTwUser).\n"
                  + " Expected:\n" + _infoTTwUser + "\n"
                  + " Found:\n" + _existingTTwUser);
        }
        // sha1 is key position 1, and md5 and obsAppId are the other two required columns. The
        // four descriptive text columns are expected to be nullable.
        final HashMap<String, TableInfo.Column> _columnsTObsApp = new HashMap<String, TableInfo.Column>(7);
        _columnsTObsApp.put("sha1", new TableInfo.Column("sha1", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTObsApp.put("md5", new TableInfo.Column("md5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTObsApp.put("obsAppId", new TableInfo.Column("obsAppId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTObsApp.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTObsApp.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTObsApp.put("originPath", new TableInfo.Column("originPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTObsApp.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTObsApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTObsApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTObsApp = new TableInfo("t_obs_app", _columnsTObsApp, _foreignKeysTObsApp, _indicesTObsApp);
        final TableInfo _existingTObsApp = TableInfo.read(_db, "t_obs_app");
        if (!_infoTObsApp.equals(_existingTObsApp)) {
          return new RoomOpenHelper.ValidationResult(false, "t_obs_app(com.zx.box.db.entity.TObsApp).\n"
                  + " Expected:\n" + _infoTObsApp + "\n"
                  + " Found:\n" + _existingTObsApp);
        }
        // Six columns with only bucketId required, which is why each of the five obs-prefixed
        // columns carries false for not-null.
        final HashMap<String, TableInfo.Column> _columnsTObsBucket = new HashMap<String, TableInfo.Column>(6);
        _columnsTObsBucket.put("bucketId", new TableInfo.Column("bucketId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTObsBucket.put("obsEndPoint", new TableInfo.Column("obsEndPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTObsBucket.put("obsAccessKey", new TableInfo.Column("obsAccessKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTObsBucket.put("obsSecretKey", new TableInfo.Column("obsSecretKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTObsBucket.put("obsBucketName", new TableInfo.Column("obsBucketName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTObsBucket.put("obsApkFile", new TableInfo.Column("obsApkFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTObsBucket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTObsBucket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTObsBucket = new TableInfo("t_obs_bucket", _columnsTObsBucket, _foreignKeysTObsBucket, _indicesTObsBucket);
        final TableInfo _existingTObsBucket = TableInfo.read(_db, "t_obs_bucket");
        if (!_infoTObsBucket.equals(_existingTObsBucket)) {
          return new RoomOpenHelper.ValidationResult(false, "t_obs_bucket(com.zx.box.db.entity.TObsBucket).\n"
                  + " Expected:\n" + _infoTObsBucket + "\n"
                  + " Found:\n" + _existingTObsBucket);
        }
        // The first two entries show key positions that do not follow map order: phoneId is put
        // first with position 2, taskId later with position 1. That matches PRIMARY KEY(taskId,
        // phoneId) in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTObsInstallRecord = new HashMap<String, TableInfo.Column>(7);
        _columnsTObsInstallRecord.put("phoneId", new TableInfo.Column("phoneId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTObsInstallRecord.put("supplier", new TableInfo.Column("supplier", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTObsInstallRecord.put("phoneName", new TableInfo.Column("phoneName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTObsInstallRecord.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTObsInstallRecord.put("jobId", new TableInfo.Column("jobId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTObsInstallRecord.put("installState", new TableInfo.Column("installState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTObsInstallRecord.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTObsInstallRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTObsInstallRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTObsInstallRecord = new TableInfo("t_obs_install_record", _columnsTObsInstallRecord, _foreignKeysTObsInstallRecord, _indicesTObsInstallRecord);
        final TableInfo _existingTObsInstallRecord = TableInfo.read(_db, "t_obs_install_record");
        if (!_infoTObsInstallRecord.equals(_existingTObsInstallRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "t_obs_install_record(com.zx.box.db.entity.TObsInstallRecord).\n"
                  + " Expected:\n" + _infoTObsInstallRecord + "\n"
                  + " Found:\n" + _existingTObsInstallRecord);
        }
        // taskId has position 0, so it is required but outside the key. bucketId, obsAppId and
        // userId take positions 1 to 3, the order of the PRIMARY KEY clause.
        final HashMap<String, TableInfo.Column> _columnsTObsUploadTask = new HashMap<String, TableInfo.Column>(7);
        _columnsTObsUploadTask.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTObsUploadTask.put("bucketId", new TableInfo.Column("bucketId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTObsUploadTask.put("obsAppId", new TableInfo.Column("obsAppId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTObsUploadTask.put("userId", new TableInfo.Column("userId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTObsUploadTask.put("obsUrl", new TableInfo.Column("obsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTObsUploadTask.put("uploadState", new TableInfo.Column("uploadState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTObsUploadTask.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTObsUploadTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTObsUploadTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTObsUploadTask = new TableInfo("t_obs_upload_task", _columnsTObsUploadTask, _foreignKeysTObsUploadTask, _indicesTObsUploadTask);
        final TableInfo _existingTObsUploadTask = TableInfo.read(_db, "t_obs_upload_task");
        if (!_infoTObsUploadTask.equals(_existingTObsUploadTask)) {
          return new RoomOpenHelper.ValidationResult(false, "t_obs_upload_task(com.zx.box.db.entity.TObsUploadTask).\n"
                  + " Expected:\n" + _infoTObsUploadTask + "\n"
                  + " Found:\n" + _existingTObsUploadTask);
        }
        // id is a TEXT key at position 1. appIdLink is the single column with a false not-null
        // flag among the eleven.
        final HashMap<String, TableInfo.Column> _columnsTRecentlyGame = new HashMap<String, TableInfo.Column>(11);
        _columnsTRecentlyGame.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRecentlyGame.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRecentlyGame.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRecentlyGame.put("routerPath", new TableInfo.Column("routerPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRecentlyGame.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRecentlyGame.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRecentlyGame.put("gameName", new TableInfo.Column("gameName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRecentlyGame.put("screenOrientation", new TableInfo.Column("screenOrientation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRecentlyGame.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRecentlyGame.put("launchType", new TableInfo.Column("launchType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRecentlyGame.put("appIdLink", new TableInfo.Column("appIdLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTRecentlyGame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTRecentlyGame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTRecentlyGame = new TableInfo("t_recently_game", _columnsTRecentlyGame, _foreignKeysTRecentlyGame, _indicesTRecentlyGame);
        final TableInfo _existingTRecentlyGame = TableInfo.read(_db, "t_recently_game");
        if (!_infoTRecentlyGame.equals(_existingTRecentlyGame)) {
          return new RoomOpenHelper.ValidationResult(false, "t_recently_game(com.zx.box.db.entity.TRecentlyGame).\n"
                  + " Expected:\n" + _infoTRecentlyGame + "\n"
                  + " Found:\n" + _existingTRecentlyGame);
        }
        // Six columns where only patchId is required; appVersion and enable are INTEGER yet
        // expected nullable.
        final HashMap<String, TableInfo.Column> _columnsTPatch = new HashMap<String, TableInfo.Column>(6);
        _columnsTPatch.put("patchId", new TableInfo.Column("patchId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPatch.put("appVersion", new TableInfo.Column("appVersion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPatch.put("sha1", new TableInfo.Column("sha1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPatch.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPatch.put("enable", new TableInfo.Column("enable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTPatch.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTPatch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTPatch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTPatch = new TableInfo("t_patch", _columnsTPatch, _foreignKeysTPatch, _indicesTPatch);
        final TableInfo _existingTPatch = TableInfo.read(_db, "t_patch");
        if (!_infoTPatch.equals(_existingTPatch)) {
          return new RoomOpenHelper.ValidationResult(false, "t_patch(com.zx.box.db.entity.TPatch).\n"
                  + " Expected:\n" + _infoTPatch + "\n"
                  + " Found:\n" + _existingTPatch);
        }
        // Repeats the ten shared columns of t_recently_game and swaps appIdLink for the required
        // gameCloudId, so this table needs its own map rather than the one above.
        final HashMap<String, TableInfo.Column> _columnsTRecentlyCloudGame = new HashMap<String, TableInfo.Column>(11);
        _columnsTRecentlyCloudGame.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRecentlyCloudGame.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRecentlyCloudGame.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRecentlyCloudGame.put("routerPath", new TableInfo.Column("routerPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRecentlyCloudGame.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRecentlyCloudGame.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRecentlyCloudGame.put("gameName", new TableInfo.Column("gameName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRecentlyCloudGame.put("screenOrientation", new TableInfo.Column("screenOrientation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRecentlyCloudGame.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRecentlyCloudGame.put("launchType", new TableInfo.Column("launchType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTRecentlyCloudGame.put("gameCloudId", new TableInfo.Column("gameCloudId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTRecentlyCloudGame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTRecentlyCloudGame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTRecentlyCloudGame = new TableInfo("t_recently_cloud_game", _columnsTRecentlyCloudGame, _foreignKeysTRecentlyCloudGame, _indicesTRecentlyCloudGame);
        final TableInfo _existingTRecentlyCloudGame = TableInfo.read(_db, "t_recently_cloud_game");
        if (!_infoTRecentlyCloudGame.equals(_existingTRecentlyCloudGame)) {
          return new RoomOpenHelper.ValidationResult(false, "t_recently_cloud_game(com.zx.box.db.entity.TRecentlyCloudGame).\n"
                  + " Expected:\n" + _infoTRecentlyCloudGame + "\n"
                  + " Found:\n" + _existingTRecentlyCloudGame);
        }
        // Two columns. The Column description takes no argument for AUTOINCREMENT, so only the key
        // position 1 on searchTime and the not-null flags are described here.
        final HashMap<String, TableInfo.Column> _columnsTSearchHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsTSearchHistory.put("searchTime", new TableInfo.Column("searchTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTSearchHistory.put("searchTxt", new TableInfo.Column("searchTxt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTSearchHistory = new TableInfo("t_search_history", _columnsTSearchHistory, _foreignKeysTSearchHistory, _indicesTSearchHistory);
        final TableInfo _existingTSearchHistory = TableInfo.read(_db, "t_search_history");
        if (!_infoTSearchHistory.equals(_existingTSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "t_search_history(com.zx.box.db.entity.TSearchHistory).\n"
                  + " Expected:\n" + _infoTSearchHistory + "\n"
                  + " Found:\n" + _existingTSearchHistory);
        }
        // Seven columns with id as key position 1. title is the only nullable one, while
        // userNickName and userIcon are required text.
        final HashMap<String, TableInfo.Column> _columnsTTeamMemberInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsTTeamMemberInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTeamMemberInfo.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTeamMemberInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTeamMemberInfo.put("userNickName", new TableInfo.Column("userNickName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTeamMemberInfo.put("userIcon", new TableInfo.Column("userIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTeamMemberInfo.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTTeamMemberInfo.put("teamId", new TableInfo.Column("teamId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTTeamMemberInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTTeamMemberInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTTeamMemberInfo = new TableInfo("t_team_member_info", _columnsTTeamMemberInfo, _foreignKeysTTeamMemberInfo, _indicesTTeamMemberInfo);
        final TableInfo _existingTTeamMemberInfo = TableInfo.read(_db, "t_team_member_info");
        if (!_infoTTeamMemberInfo.equals(_existingTTeamMemberInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "t_team_member_info(com.zx.box.db.entity.TTeamMemberInfo).\n"
                  + " Expected:\n" + _infoTTeamMemberInfo + "\n"
                  + " Found:\n" + _existingTTeamMemberInfo);
        }
        // Two required integers, with sn as the sole key column at position 1 and userid outside
        // the key.
        final HashMap<String, TableInfo.Column> _columnsLiteUserId = new HashMap<String, TableInfo.Column>(2);
        _columnsLiteUserId.put("sn", new TableInfo.Column("sn", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiteUserId.put("userid", new TableInfo.Column("userid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiteUserId = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiteUserId = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiteUserId = new TableInfo("lite_user_id", _columnsLiteUserId, _foreignKeysLiteUserId, _indicesLiteUserId);
        final TableInfo _existingLiteUserId = TableInfo.read(_db, "lite_user_id");
        if (!_infoLiteUserId.equals(_existingLiteUserId)) {
          return new RoomOpenHelper.ValidationResult(false, "lite_user_id(com.zx.box.db.entity.LiteVo).\n"
                  + " Expected:\n" + _infoLiteUserId + "\n"
                  + " Found:\n" + _existingLiteUserId);
        }
        // sn is put last yet carries key position 1, which is what ties it to PRIMARY KEY(sn); the
        // map's insertion order plays no part in the comparison.
        final HashMap<String, TableInfo.Column> _columnsLiteUserPackage = new HashMap<String, TableInfo.Column>(8);
        _columnsLiteUserPackage.put("userid", new TableInfo.Column("userid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiteUserPackage.put("packages", new TableInfo.Column("packages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiteUserPackage.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiteUserPackage.put("apkPath", new TableInfo.Column("apkPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiteUserPackage.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiteUserPackage.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiteUserPackage.put("progressState", new TableInfo.Column("progressState", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiteUserPackage.put("sn", new TableInfo.Column("sn", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiteUserPackage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiteUserPackage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiteUserPackage = new TableInfo("lite_user_package", _columnsLiteUserPackage, _foreignKeysLiteUserPackage, _indicesLiteUserPackage);
        final TableInfo _existingLiteUserPackage = TableInfo.read(_db, "lite_user_package");
        if (!_infoLiteUserPackage.equals(_existingLiteUserPackage)) {
          return new RoomOpenHelper.ValidationResult(false, "lite_user_package(com.zx.box.db.entity.LitePackageVo).\n"
                  + " Expected:\n" + _infoLiteUserPackage + "\n"
                  + " Found:\n" + _existingLiteUserPackage);
        }
        // Reached only when all fourteen tables matched; a passing result needs no message, so
        // null is passed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "63d88b967fb8648c6b698d2fac70792b", "0ad1602f70b3d45fee48e088c47eed4d");
    // The helper configuration carries only the context, the database name taken from the Room
    // configuration, and the RoomOpenHelper callback. Versioning and schema checks all go through
    // that callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is taken from the Room configuration, so a builder that supplies a different
    // SupportSQLiteOpenHelper.Factory changes how the file is opened without any change to this
    // class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_game","t_mirror_app","t_tw_user","t_obs_app","t_obs_bucket","t_obs_install_record","t_obs_upload_task","t_recently_game","t_patch","t_recently_cloud_game","t_search_history","t_team_member_info","lite_user_id","lite_user_package");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction makes the fourteen deletes all-or-nothing. If any DELETE throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the deletes already
      // done.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_game`");
      _db.execSQL("DELETE FROM `t_mirror_app`");
      _db.execSQL("DELETE FROM `t_tw_user`");
      _db.execSQL("DELETE FROM `t_obs_app`");
      _db.execSQL("DELETE FROM `t_obs_bucket`");
      _db.execSQL("DELETE FROM `t_obs_install_record`");
      _db.execSQL("DELETE FROM `t_obs_upload_task`");
      _db.execSQL("DELETE FROM `t_recently_game`");
      _db.execSQL("DELETE FROM `t_patch`");
      _db.execSQL("DELETE FROM `t_recently_cloud_game`");
      _db.execSQL("DELETE FROM `t_search_history`");
      _db.execSQL("DELETE FROM `t_team_member_info`");
      _db.execSQL("DELETE FROM `lite_user_id`");
      _db.execSQL("DELETE FROM `lite_user_package`");
      // Marks the transaction for commit only after the last table is emptied; endTransaction then
      // commits it.
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally so a failing delete still closes the transaction. The checkpoint and
      // VACUUM below run on both the success and failure paths.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file before the rebuild.
      // The returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while this connection is
      // still in one, for example under an outer transaction the caller opened. Otherwise VACUUM
      // rebuilds the file and frees the space the deletes released.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GameDao.class, GameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VmDao.class, VmDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TwDao.class, TwDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ObsAppDao.class, ObsAppDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ObsBucketDao.class, ObsBucketDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ObsUploadTaskDao.class, ObsUploadTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ObsInstallRecordDao.class, ObsInstallRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PatchDao.class, PatchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentlyGameDao.class, RecentlyGameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentlyCloudGameDao.class, RecentlyCloudGameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeamMemberDao.class, TeamMemberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiteDao.class, LiteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LitePackAgeDao.class, LitePackAgeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public GameDao gameDao() {
    if (_gameDao != null) {
      return _gameDao;
    } else {
      // Locks on the database object itself, so all fourteen getters share one monitor; while one
      // DAO is being built, a first call to any other getter waits.
      synchronized(this) {
        // The check is repeated under the lock because another thread may have set the field
        // between the unlocked read and acquiring the monitor. Without it, two GameDao_Impl
        // objects could be built.
        if(_gameDao == null) {
          // The DAO is bound to this database, so it shares this instance's connection pool and
          // invalidation tracker.
          _gameDao = new GameDao_Impl(this);
        }
        return _gameDao;
      }
    }
  }

  @Override
  public VmDao vmDao() {
    if (_vmDao != null) {
      return _vmDao;
    } else {
      synchronized(this) {
        if(_vmDao == null) {
          _vmDao = new VmDao_Impl(this);
        }
        return _vmDao;
      }
    }
  }

  @Override
  public TwDao twUserDao() {
    if (_twDao != null) {
      return _twDao;
    } else {
      synchronized(this) {
        if(_twDao == null) {
          _twDao = new TwDao_Impl(this);
        }
        return _twDao;
      }
    }
  }

  @Override
  public ObsAppDao obsAppDao() {
    if (_obsAppDao != null) {
      return _obsAppDao;
    } else {
      synchronized(this) {
        if(_obsAppDao == null) {
          _obsAppDao = new ObsAppDao_Impl(this);
        }
        return _obsAppDao;
      }
    }
  }

  @Override
  public ObsBucketDao obsBucketDao() {
    if (_obsBucketDao != null) {
      return _obsBucketDao;
    } else {
      synchronized(this) {
        if(_obsBucketDao == null) {
          _obsBucketDao = new ObsBucketDao_Impl(this);
        }
        return _obsBucketDao;
      }
    }
  }

  @Override
  public ObsInstallRecordDao obsInstallRecordDao() {
    if (_obsInstallRecordDao != null) {
      return _obsInstallRecordDao;
    } else {
      synchronized(this) {
        if(_obsInstallRecordDao == null) {
          _obsInstallRecordDao = new ObsInstallRecordDao_Impl(this);
        }
        return _obsInstallRecordDao;
      }
    }
  }

  @Override
  public ObsUploadTaskDao obsUploadTaskDao() {
    if (_obsUploadTaskDao != null) {
      return _obsUploadTaskDao;
    } else {
      synchronized(this) {
        if(_obsUploadTaskDao == null) {
          _obsUploadTaskDao = new ObsUploadTaskDao_Impl(this);
        }
        return _obsUploadTaskDao;
      }
    }
  }

  @Override
  public RecentlyGameDao recentlyGameDao() {
    if (_recentlyGameDao != null) {
      return _recentlyGameDao;
    } else {
      synchronized(this) {
        if(_recentlyGameDao == null) {
          _recentlyGameDao = new RecentlyGameDao_Impl(this);
        }
        return _recentlyGameDao;
      }
    }
  }

  @Override
  public PatchDao patchDao() {
    if (_patchDao != null) {
      return _patchDao;
    } else {
      synchronized(this) {
        if(_patchDao == null) {
          _patchDao = new PatchDao_Impl(this);
        }
        return _patchDao;
      }
    }
  }

  @Override
  public RecentlyCloudGameDao recentlyCloudGameDao() {
    if (_recentlyCloudGameDao != null) {
      return _recentlyCloudGameDao;
    } else {
      synchronized(this) {
        if(_recentlyCloudGameDao == null) {
          _recentlyCloudGameDao = new RecentlyCloudGameDao_Impl(this);
        }
        return _recentlyCloudGameDao;
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  @Override
  public TeamMemberDao teamMemberInfo() {
    if (_teamMemberInfo != null) {
      return _teamMemberInfo;
    } else {
      synchronized(this) {
        if(_teamMemberInfo == null) {
          _teamMemberInfo = new TeamMemberDao_Impl(this);
        }
        return _teamMemberInfo;
      }
    }
  }

  @Override
  public LiteDao liteInfoDao() {
    if (_liteInfoDao != null) {
      return _liteInfoDao;
    } else {
      synchronized(this) {
        if(_liteInfoDao == null) {
          _liteInfoDao = new LiteDao_Impl(this);
        }
        return _liteInfoDao;
      }
    }
  }

  @Override
  public LitePackAgeDao litePackageDao() {
    if (_litePackageDao != null) {
      return _litePackageDao;
    } else {
      synchronized(this) {
        if(_litePackageDao == null) {
          _litePackageDao = new LitePackAgeDao_Impl(this);
        }
        return _litePackageDao;
      }
    }
  }
}
