/*
 * Maps LitePackageVo objects to rows of the lite_user_package table through Room, where each row
 * carries userid, packages, name, apkPath, timestamp, icon, progressState and sn. The constructor
 * compiles three entity adapters and five reusable single-statement updates and deletes. Each
 * write method binds its arguments, runs inside its own transaction and commits only if no
 * exception occurs. The targeted updates and deleteLiteAppVo match on sn together with packages
 * and, except for updateLiteUserId, userid, and return how many rows they touched. getAll and
 * getMaxSn read back through a cursor closed in finally.
 */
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

import com.zx.box.db.entity.LitePackageVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings(value={"unchecked", "deprecation"})
public final class LitePackAgeDao_Impl implements LitePackAgeDao {
  // Database whose transactions every write method opens; all eight statement holders below are
  // bound to it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LitePackageVo> __insertionAdapterOfLitePackageVo;

  private final EntityDeletionOrUpdateAdapter<LitePackageVo> __deletionAdapterOfLitePackageVo;

  private final EntityDeletionOrUpdateAdapter<LitePackageVo> __updateAdapterOfLitePackageVo;

  // Holds one compiled statement that acquire hands out and release takes back, so repeated calls
  // reuse it instead of recompiling the SQL; the four fields after it work the same way.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProgressState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAppName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIcon;

  private final SharedSQLiteStatement __preparedStmtOfDeleteApp;

  public LitePackAgeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLitePackageVo = new EntityInsertionAdapter<LitePackageVo>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes a constraint conflict throw and leaves the table as it was, unlike the
        // lite_user_id insert, which replaces the clashing row.
        return "INSERT OR ABORT INTO `lite_user_package` (`userid`,`packages`,`name`,`apkPath`,`timestamp`,`icon`,`progressState`,`sn`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LitePackageVo value) {
        // The null checks keep a null String from reaching bindString, which rejects null, and
        // keep a null boxed Long or Integer from being unboxed into bindLong; userid and sn are
        // primitive and always bound as numbers.
        stmt.bindLong(1, value.getUserid());
        if (value.getPackages() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackages());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getApkPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApkPath());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTimestamp());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIcon());
        }
        // getState feeds the progressState column; the getter and column names differ, so renaming
        // either must keep this position 7 mapping.
        if (value.getState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getState());
        }
        stmt.bindLong(8, value.getSn());
      }
    };
    this.__deletionAdapterOfLitePackageVo = new EntityDeletionOrUpdateAdapter<LitePackageVo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `lite_user_package` WHERE `sn` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LitePackageVo value) {
        stmt.bindLong(1, value.getSn());
      }
    };
    this.__updateAdapterOfLitePackageVo = new EntityDeletionOrUpdateAdapter<LitePackageVo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `lite_user_package` SET `userid` = ?,`packages` = ?,`name` = ?,`apkPath` = ?,`timestamp` = ?,`icon` = ?,`progressState` = ?,`sn` = ? WHERE `sn` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LitePackageVo value) {
        stmt.bindLong(1, value.getUserid());
        if (value.getPackages() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackages());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getApkPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApkPath());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTimestamp());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIcon());
        }
        if (value.getState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getState());
        }
        // Binding sn at 8 and again at 9 sets sn to the value it is already matched on, so update
        // rewrites the other seven columns of that row and leaves sn unchanged.
        stmt.bindLong(8, value.getSn());
        stmt.bindLong(9, value.getSn());
      }
    };
    this.__preparedStmtOfUpdateProgressState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on packages, userid and sn together, so a row whose packages equals the argument
        // but whose sn differs is left alone.
        return "update lite_user_package set progressState = ? where packages = ? and userid = ? and sn=?";
      }
    };
    this.__preparedStmtOfUpdateUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Here userid is the value being set, so the match uses only packages and sn.
        return "update lite_user_package set userid = ? where packages = ? and sn = ?";
      }
    };
    this.__preparedStmtOfUpdateAppName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update lite_user_package set name = ? where userid = ? and packages = ? and sn = ?";
      }
    };
    this.__preparedStmtOfUpdateIcon = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update lite_user_package set icon = ? where userid = ? and packages = ? and sn = ?";
      }
    };
    this.__preparedStmtOfDeleteApp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from lite_user_package where userid = ? and packages = ? and sn = ?";
      }
    };
  }

  // Empty because every column maps to an int, long or String that binds directly, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final LitePackageVo liteVo) {
    // Each of insert, update and delete opens its own transaction; a call made inside an outer
    // transaction that the caller began nests in it and is only committed when that outer one ends
    // successfully.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLitePackageVo.insert(liteVo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LitePackageVo liteVo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLitePackageVo.handle(liteVo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LitePackageVo liteVo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLitePackageVo.handle(liteVo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAppState(final String packages, final int userId, final int state, final int sn) {
    // The statement is acquired and its four parameters bound before the transaction opens; the
    // bind order follows the placeholders in the SQL, state first and sn last.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgressState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
    // A null packages binds NULL, and since packages = NULL is never true in SQL, the update then
    // matches no row and returns 0.
    if (packages == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packages);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, sn);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the affected row count, for example 1 when exactly one row has
      // that packages, userId and sn, or 0 when none does.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // release runs after endTransaction in finally, so the shared statement goes back for reuse
      // even when the update throws; skipping it would leave the statement marked as in use.
      __preparedStmtOfUpdateProgressState.release(_stmt);
    }
  }

  @Override
  public int updateLiteUserId(final String packages, final int userId, final int sn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserId.acquire();
    int _argIndex = 1;
    // userId fills the SET placeholder at 1, while packages and sn at 2 and 3 pick the row, so a
    // call with sn 5 moves only the row with sn 5 and that packages to the new userId.
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (packages == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packages);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, sn);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserId.release(_stmt);
    }
  }

  @Override
  public int updateLiteAppName(final String name, final int userId, final String packages,
      final int sn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAppName.acquire();
    int _argIndex = 1;
    // A null name is written into the row as SQL NULL, while a null packages at index 3 matches
    // nothing, as in updateAppState.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 3;
    if (packages == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packages);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, sn);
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
  public int updateLiteIcon(final String icon, final int userId, final String packages,
      final int sn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIcon.acquire();
    int _argIndex = 1;
    // Same binding layout as updateLiteAppName with icon in place of name: the value first, then
    // userId, packages and sn as the row filter.
    if (icon == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, icon);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 3;
    if (packages == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packages);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, sn);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIcon.release(_stmt);
    }
  }

  // Removes rows by the userId, packages and sn triple rather than by sn alone as delete does, so
  // a stale userId or package leaves the row in place and the call returns 0.
  @Override
  public int deleteLiteAppVo(final int userId, final String packages, final int sn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteApp.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (packages == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packages);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, sn);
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
  public List<LitePackageVo> getAll() {
    final String _sql = "select * from lite_user_package order by sn asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once before the loop; nullable columns go through
      // isNull so a NULL stays null in the boxed Long and Integer fields, while userid and sn read
      // NULL as 0.
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfPackages = CursorUtil.getColumnIndexOrThrow(_cursor, "packages");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfApkPath = CursorUtil.getColumnIndexOrThrow(_cursor, "apkPath");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "progressState");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final List<LitePackageVo> _result = new ArrayList<LitePackageVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LitePackageVo _item;
        final int _tmpUserid;
        _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
        final String _tmpPackages;
        if (_cursor.isNull(_cursorIndexOfPackages)) {
          _tmpPackages = null;
        } else {
          _tmpPackages = _cursor.getString(_cursorIndexOfPackages);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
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
        final int _tmpSn;
        _tmpSn = _cursor.getInt(_cursorIndexOfSn);
        // The argument order must match LitePackageVo's constructor, with the progressState value
        // passed seventh.
        _item = new LitePackageVo(_tmpUserid,_tmpPackages,_tmpName,_tmpApkPath,_tmpTimestamp,_tmpIcon,_tmpState,_tmpSn);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMaxSn() {
    // With sn values 1, 4 and 9 the result is 9; an empty table also yields 0 here, and the else
    // branch covers a cursor with no row at all.
    final String _sql = "select max(sn) from lite_user_package";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Cursor and pooled query are both freed in finally, also when getInt throws.
      _cursor.close();
      _statement.release();
    }
  }
}
