package com.zx.box.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zx.box.db.entity.TGame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for GameDao, in the form Room generates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GameDao_Impl implements GameDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TGame> __insertionAdapterOfTGame;

  private final SharedSQLiteStatement __preparedStmtOfDelAppNotVersion;

  public GameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTGame = new EntityInsertionAdapter<TGame>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `t_game` (`id`,`name`,`icon`,`packageName`,`tags`,`channel`,`versionName`,`versionCode`,`downloadUrl`,`localPath`,`sha1`,`contentLength`,`breakPoint`,`progress`,`videoPriority`,`type`,`timestamp`,`isMatch`,`state`,`forumId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TGame value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPackageName());
        }
        if (value.getTags() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTags());
        }
        if (value.getChannel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChannel());
        }
        if (value.getVersionName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVersionName());
        }
        stmt.bindLong(8, value.getVersionCode());
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDownloadUrl());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocalPath());
        }
        if (value.getSha1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSha1());
        }
        if (value.getContentLength() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getContentLength());
        }
        stmt.bindLong(13, value.getBreakPoint());
        stmt.bindLong(14, value.getProgress());
        stmt.bindLong(15, value.getVideoPriority());
        stmt.bindLong(16, value.getType());
        stmt.bindLong(17, value.getTimestamp());
        stmt.bindLong(18, value.isMatch());
        stmt.bindLong(19, value.getState());
        stmt.bindLong(20, value.getForumId());
      }
    };
    this.__preparedStmtOfDelAppNotVersion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM t_game WHERE type = 1 AND versionCode != ?";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveGame(final TGame game) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTGame.insert(game);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TGame getGame(final String packageName) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM t_game WHERE packageName = ? ORDER BY timestamp DESC LIMIT 1", 1);
    if (packageName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, packageName);
    }
    return queryOne(_statement);
  }

  @Override
  public List<TGame> getInterruptGames() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM t_game WHERE state != 4 AND state != 0", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TGame> _result = new ArrayList<TGame>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(read(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delAppNotVersion(final int versionCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAppNotVersion.acquire();
    _stmt.bindLong(1, versionCode);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelAppNotVersion.release(_stmt);
    }
  }

  @Override
  public TGame getApp(final int versionCode) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM t_game WHERE type = 1 AND versionCode = ? LIMIT 1", 1);
    _statement.bindLong(1, versionCode);
    return queryOne(_statement);
  }

  private TGame queryOne(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? read(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static TGame read(Cursor cursor) {
    final TGame game = new TGame();
    game.setId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
    game.setName(cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "name")) ? null : cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")));
    game.setIcon(cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "icon")) ? null : cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "icon")));
    game.setPackageName(cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "packageName")) ? null : cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "packageName")));
    game.setTags(cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "tags")) ? null : cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "tags")));
    game.setChannel(cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "channel")) ? null : cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "channel")));
    game.setVersionName(cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "versionName")) ? null : cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "versionName")));
    game.setVersionCode(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "versionCode")));
    game.setDownloadUrl(cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "downloadUrl")) ? null : cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "downloadUrl")));
    game.setLocalPath(cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "localPath")) ? null : cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "localPath")));
    game.setSha1(cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "sha1")) ? null : cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "sha1")));
    game.setContentLength(cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "contentLength")) ? null : cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "contentLength")));
    game.setBreakPoint(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "breakPoint")));
    game.setProgress(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "progress")));
    game.setVideoPriority(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "videoPriority")));
    game.setType(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "type")));
    game.setTimestamp(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "timestamp")));
    game.setMatch(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isMatch")));
    game.setState(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "state")));
    game.setForumId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "forumId")));
    return game;
  }
}
