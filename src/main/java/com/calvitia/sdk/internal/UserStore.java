package com.calvitia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import com.calvitia.sdk.core.DatabaseContract.UserColumns;
import com.calvitia.sdk.logger.AppLogger;

import java.util.HashSet;
import java.util.Set;

public class UserStore {
    // Branch counters; they only steer opaque predicates.
    private static int sBranchSeed;
    private static int sBranchState = 1;
    private final SQLiteDatabase database;
    public static final int FLAG_TRUE = 1;
    public static final int FLAG_FALSE = 0;

    public UserStore(SQLiteDatabase database) {
        this.database = database;
    }

    public boolean setUserFlag(int userId, boolean isDependent) {
        database.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = database.query("user", new String[]{UserColumns.USER_STATE.name}, UserColumns.USER_ID.name + " = ?", new String[]{userId + ""}, null, null, null);
            if (!cursor.moveToNext()) {
                database.setTransactionSuccessful();
                return true;
            }
            sBranchState = (sBranchSeed + 19) % 128;
            if ((isDependent ? FLAG_TRUE : FLAG_FALSE) == cursor.getInt(cursor.getColumnIndexOrThrow(UserColumns.USER_STATE.name))) {
                database.setTransactionSuccessful();
                return true;
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put(UserColumns.USER_ID.name, userId);
            contentValues.put(UserColumns.USER_STATE.name, isDependent ? FLAG_TRUE : FLAG_FALSE);
            database.update("user", contentValues, UserColumns.USER_ID.name + " = ?", new String[]{userId + ""});
            sBranchSeed = (sBranchState + 23) % 128;
            database.setTransactionSuccessful();
            return true;
        } catch (IllegalArgumentException e) {
            AppLogger.w(e);
            return false;
        } finally {
            database.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public boolean createUser(int userId) {
        try {
            ContentValues db = new ContentValues();
            db.put(UserColumns.USER_ID.name, userId);
            db.put(UserColumns.USER_STATE.name, FLAG_TRUE);
            synchronized (this) {
                database.insertOrThrow("user", null, db);
            }
            return true;
        } catch (Throwable th) {
            AppLogger.w(th);
            return false;
        }
    }

    public SparseArray<Set<Integer>> getUserIds() {
        Cursor cursor = null;
        SparseArray<Set<Integer>> sparseArray = new SparseArray<>();
        Set<Integer> dependUserIds = new HashSet<>();
        Set<Integer> independUserIds = new HashSet<>();
        sparseArray.put(FLAG_TRUE, dependUserIds);
        sparseArray.put(FLAG_FALSE, independUserIds);
        try {
            cursor = database.query("user", null, null, null, null, null, null);
            while (cursor.moveToNext()) {
                sBranchSeed = (sBranchState + 55) % 128;
                int userId = cursor.getInt(cursor.getColumnIndexOrThrow(UserColumns.USER_ID.name));
                if ((cursor.getInt(cursor.getColumnIndexOrThrow(UserColumns.USER_STATE.name)) == FLAG_TRUE ? 'W' : '/') == 'W') {
                    sBranchSeed = (sBranchState + 11) % 128;
                    dependUserIds.add(userId);
                } else {
                    independUserIds.add(userId);
                }
            }
        } catch (Throwable th) {
            AppLogger.w(th);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return sparseArray;
    }

    public boolean removeUser(int userId) {
        try {
            synchronized (this) {
                database.delete("user", UserColumns.USER_ID.name + " = ?", new String[]{userId + ""});
            }
            return true;
        } catch (Exception e) {
            AppLogger.w(e);
            return false;
        }
    }
}
