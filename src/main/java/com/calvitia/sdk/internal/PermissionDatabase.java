package com.calvitia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calvitia.sdk.core.DatabaseContract;
import com.calvitia.sdk.core.DatabaseContract.PermissionColumns;
import com.calvitia.sdk.logger.AppLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * The answers that guest apps got to their permission requests, per package and permission, in
 * the server database's permissions table. The package "*" holds an answer for every package.
 */
public final class PermissionDatabase {
    private static volatile PermissionDatabase instance;

    private PermissionDatabase() {
    }

    public static PermissionDatabase getInstance() {
        if (instance == null) {
            synchronized (PermissionDatabase.class) {
                if (instance == null) {
                    instance = new PermissionDatabase();
                }
            }
        }
        return instance;
    }

    private static SQLiteDatabase db() {
        return DataManager.getInstance().getDatabase();
    }

    public String buildKey(String packageName, String permission) {
        return packageName + "/" + permission;
    }

    public Map<String, Integer> loadPermissionResults() {
        Map<String, Integer> results = new HashMap<>();
        try (Cursor cursor = db().query(DatabaseContract.PERMISSIONS_TABLE,
                new String[]{PermissionColumns.PACKAGE_NAME.name, PermissionColumns.PERMISSION.name,
                        PermissionColumns.PERMISSION_RESULT.name}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                results.put(buildKey(cursor.getString(0), cursor.getString(1)), cursor.getInt(2));
            }
        } catch (Throwable t) {
            AppLogger.w(t);
        }
        return results;
    }

    /** Replaces the stored answers for these permissions in one transaction. */
    public boolean savePermissionResults(String packageName, String[] permissions, int[] results) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (int i = 0; i < permissions.length; i++) {
                db.delete(DatabaseContract.PERMISSIONS_TABLE, PermissionColumns.PACKAGE_NAME.name + " = ? AND "
                        + PermissionColumns.PERMISSION.name + " = ?", new String[]{packageName, permissions[i]});
                ContentValues values = new ContentValues();
                values.put(PermissionColumns.PACKAGE_NAME.name, packageName);
                values.put(PermissionColumns.PERMISSION.name, permissions[i]);
                values.put(PermissionColumns.PERMISSION_RESULT.name, results[i]);
                if (db.insert(DatabaseContract.PERMISSIONS_TABLE, null, values) == -1) {
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    public void deletePackage(String packageName) {
        db().delete(DatabaseContract.PERMISSIONS_TABLE, PermissionColumns.PACKAGE_NAME.name + " = ?",
                new String[]{packageName});
    }
}
