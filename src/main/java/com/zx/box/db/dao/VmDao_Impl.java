package com.zx.box.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zx.box.db.entity.TMirrorApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for t_mirror_app, in the form Room generates it for VmDao.
 */
@SuppressWarnings(value={"unchecked", "deprecation"})
public final class VmDao_Impl implements VmDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TMirrorApp> __insertionAdapterOfTMirrorApp;

  private final EntityDeletionOrUpdateAdapter<TMirrorApp> __updateAdapterOfTMirrorApp;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAppName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAppIcon;

  private final SharedSQLiteStatement __preparedStmtOfAmendOldVersionState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAppState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSn;

  private final SharedSQLiteStatement __preparedStmtOfDeleteApp;

  private final SharedSQLiteStatement __preparedStmtOfSetErrorState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrientation;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBuildingState;

  public VmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTMirrorApp = new EntityInsertionAdapter<TMirrorApp>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `t_mirror_app` (`appId`,`romId`,`name`,`originName`,`packageName`,`apkPath`,`timestamp`,`icon`,`progressState`,`buildState`,`sn`,`orientation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TMirrorApp value) {
        if (value.getAppId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppId());
        }
        if (value.getRomId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRomId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getOriginName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOriginName());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPackageName());
        }
        if (value.getApkPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getApkPath());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTimestamp());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIcon());
        }
        if (value.getState() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getState());
        }
        if (value.getBuildState() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getBuildState());
        }
        if (value.getSn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSn());
        }
        if (value.getOrientation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOrientation());
        }
      }
    };
    this.__updateAdapterOfTMirrorApp = new EntityDeletionOrUpdateAdapter<TMirrorApp>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `t_mirror_app` SET `appId` = ?,`romId` = ?,`name` = ?,`originName` = ?,`packageName` = ?,`apkPath` = ?,`timestamp` = ?,`icon` = ?,`progressState` = ?,`buildState` = ?,`sn` = ?,`orientation` = ? WHERE `appId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TMirrorApp value) {
        if (value.getAppId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppId());
        }
        if (value.getRomId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRomId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getOriginName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOriginName());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPackageName());
        }
        if (value.getApkPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getApkPath());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTimestamp());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIcon());
        }
        if (value.getState() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getState());
        }
        if (value.getBuildState() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getBuildState());
        }
        if (value.getSn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSn());
        }
        if (value.getOrientation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOrientation());
        }
        if (value.getAppId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAppId());
        }
      }
    };
    this.__preparedStmtOfUpdateAppName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update t_mirror_app set name = ? where appId = ?";
      }
    };
    this.__preparedStmtOfUpdateAppIcon = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update t_mirror_app set icon = ? where appId = ?";
      }
    };
    this.__preparedStmtOfAmendOldVersionState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update t_mirror_app set progressState = ?, buildState = ? where progressState == 0 and romId = ?";
      }
    };
    this.__preparedStmtOfUpdateAppState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update t_mirror_app set progressState = ? where appId = ?";
      }
    };
    this.__preparedStmtOfUpdateSn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update t_mirror_app set sn = ? where appId = ?";
      }
    };
    this.__preparedStmtOfDeleteApp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from t_mirror_app where appId = ?";
      }
    };
    this.__preparedStmtOfSetErrorState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update t_mirror_app set buildState = ? where buildState != ?";
      }
    };
    this.__preparedStmtOfUpdateOrientation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update t_mirror_app set orientation = ? where romId = ?";
      }
    };
    this.__preparedStmtOfUpdateBuildingState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update t_mirror_app set buildState = ? where appId = ?";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final TMirrorApp app) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTMirrorApp.insertAndReturnId(app);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TMirrorApp app) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfTMirrorApp.handle(app);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAppName(final String name, final String appId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAppName.acquire();
    if (name == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, name);
    }
    if (appId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, appId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAppName.release(_stmt);
    }
  }

  @Override
  public int updateAppIcon(final String icon, final String appId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAppIcon.acquire();
    if (icon == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, icon);
    }
    if (appId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, appId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAppIcon.release(_stmt);
    }
  }

  @Override
  public void amendOldVersionState(final int romId, final int progressState, final int successState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAmendOldVersionState.acquire();
    _stmt.bindLong(1, progressState);
    _stmt.bindLong(2, successState);
    _stmt.bindLong(3, romId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAmendOldVersionState.release(_stmt);
    }
  }

  @Override
  public int updateAppState(final String appId, final int state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAppState.acquire();
    _stmt.bindLong(1, state);
    if (appId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, appId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAppState.release(_stmt);
    }
  }

  @Override
  public int updateSn(final String appId, final int sn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSn.acquire();
    _stmt.bindLong(1, sn);
    if (appId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, appId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSn.release(_stmt);
    }
  }

  @Override
  public int deleteApp(final String appId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteApp.acquire();
    if (appId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, appId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteApp.release(_stmt);
    }
  }

  @Override
  public void setErrorState(final int errorState, final int successState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetErrorState.acquire();
    _stmt.bindLong(1, errorState);
    _stmt.bindLong(2, successState);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetErrorState.release(_stmt);
    }
  }

  @Override
  public int updateOrientation(final int romId, final int orientation) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrientation.acquire();
    _stmt.bindLong(1, orientation);
    _stmt.bindLong(2, romId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrientation.release(_stmt);
    }
  }

  @Override
  public int updateBuildingState(final String appId, final int isBuilding) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBuildingState.acquire();
    _stmt.bindLong(1, isBuilding);
    if (appId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, appId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBuildingState.release(_stmt);
    }
  }

  @Override
  public int getMaxRomId() {
    final String _sql = "select max(romId) from t_mirror_app";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMaxSn() {
    final String _sql = "select max(sn) from t_mirror_app";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int isOlderThanVersion1_1() {
    final String _sql = "select count(a.romId) == count (b.sn) from t_mirror_app as a LEFT OUTER JOIN t_mirror_app as b on b.sn == 0 and a.romid == b.romid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getOrientation(final int romId) {
    final String _sql = "select orientation from t_mirror_app where romId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, romId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TMirrorApp> getAllApp() {
    final String _sql = "select * from t_mirror_app order by sn asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfRomId = CursorUtil.getColumnIndexOrThrow(_cursor, "romId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOriginName = CursorUtil.getColumnIndexOrThrow(_cursor, "originName");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfApkPath = CursorUtil.getColumnIndexOrThrow(_cursor, "apkPath");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "progressState");
      final int _cursorIndexOfBuildState = CursorUtil.getColumnIndexOrThrow(_cursor, "buildState");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final List<TMirrorApp> _result = new ArrayList<TMirrorApp>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        }
        final Integer _tmpRomId;
        if (_cursor.isNull(_cursorIndexOfRomId)) {
          _tmpRomId = null;
        } else {
          _tmpRomId = _cursor.getInt(_cursorIndexOfRomId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpOriginName;
        if (_cursor.isNull(_cursorIndexOfOriginName)) {
          _tmpOriginName = null;
        } else {
          _tmpOriginName = _cursor.getString(_cursorIndexOfOriginName);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpApkPath;
        if (_cursor.isNull(_cursorIndexOfApkPath)) {
          _tmpApkPath = null;
        } else {
          _tmpApkPath = _cursor.getString(_cursorIndexOfApkPath);
        }
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        final Integer _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getInt(_cursorIndexOfState);
        }
        final Integer _tmpBuildState;
        if (_cursor.isNull(_cursorIndexOfBuildState)) {
          _tmpBuildState = null;
        } else {
          _tmpBuildState = _cursor.getInt(_cursorIndexOfBuildState);
        }
        final Integer _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getInt(_cursorIndexOfSn);
        }
        final Integer _tmpOrientation;
        if (_cursor.isNull(_cursorIndexOfOrientation)) {
          _tmpOrientation = null;
        } else {
          _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
        }
        _result.add(new TMirrorApp(_tmpAppId, _tmpRomId, _tmpName, _tmpOriginName, _tmpPackageName, _tmpApkPath, _tmpTimestamp, _tmpIcon, _tmpState, _tmpBuildState, _tmpSn, _tmpOrientation));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getRomIdList() {
    final String _sql = "select romId from t_mirror_app";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
