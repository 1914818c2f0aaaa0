/*
 * Maps LiteVo objects to rows of the lite_user_id table, which holds two integer columns, sn and
 * userid, through Room. The constructor compiles three entity adapters once. insert, update and
 * delete each wrap one adapter call in its own transaction. getAll and getMaxSn run read queries
 * and read the cursor column by column. update and delete both pick the target row by sn.
 */
package com.zx.box.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zx.box.db.entity.LiteVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings(value={"unchecked", "deprecation"})
public final class LiteDao_Impl implements LiteDao {
  // Database used to open transactions and run queries; all three adapters below are bound to it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LiteVo> __insertionAdapterOfLiteVo;

  private final EntityDeletionOrUpdateAdapter<LiteVo> __deletionAdapterOfLiteVo;

  private final EntityDeletionOrUpdateAdapter<LiteVo> __updateAdapterOfLiteVo;

  public LiteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // On a uniqueness conflict, REPLACE deletes the clashing row and inserts this one, so insert
    // does not throw for a duplicate key.
    this.__insertionAdapterOfLiteVo = new EntityInsertionAdapter<LiteVo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `lite_user_id` (`sn`,`userid`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiteVo value) {
        stmt.bindLong(1, value.getSn());
        stmt.bindLong(2, value.getUserid());
      }
    };
    this.__deletionAdapterOfLiteVo = new EntityDeletionOrUpdateAdapter<LiteVo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `lite_user_id` WHERE `sn` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiteVo value) {
        stmt.bindLong(1, value.getSn());
      }
    };
    this.__updateAdapterOfLiteVo = new EntityDeletionOrUpdateAdapter<LiteVo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `lite_user_id` SET `sn` = ?,`userid` = ? WHERE `sn` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiteVo value) {
        // sn is bound both as the new value and as the WHERE key, so update rewrites userid for
        // the row with that sn and never changes sn itself. A missing row means nothing changes
        // and no error is raised.
        stmt.bindLong(1, value.getSn());
        stmt.bindLong(2, value.getUserid());
        stmt.bindLong(3, value.getSn());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final LiteVo liteUser) {
    // Throws if the calling thread is inside a suspending Room transaction. The write then runs in
    // its own transaction, and endTransaction in finally rolls it back whenever an exception skips
    // setTransactionSuccessful.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiteVo.insert(liteUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LiteVo liteUser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLiteVo.handle(liteUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LiteVo liteUser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLiteVo.handle(liteUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LiteVo> getAll() {
    final String _sql = "select * from lite_user_id order by sn asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, then each row is read in ascending sn order; a NULL sn
      // or userid would read back as 0 through getInt.
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final List<LiteVo> _result = new ArrayList<LiteVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LiteVo _item;
        final int _tmpSn;
        _tmpSn = _cursor.getInt(_cursorIndexOfSn);
        final int _tmpUserid;
        _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
        _item = new LiteVo(_tmpSn,_tmpUserid);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps both from leaking when
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMaxSn() {
    // An aggregate always yields one row; on an empty table max is NULL and getInt reads it as 0.
    final String _sql = "select max(sn) from lite_user_id";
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
      _cursor.close();
      _statement.release();
    }
  }
}
