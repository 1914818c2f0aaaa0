package com.calvitia.sdk.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calvitia.sdk.core.DatabaseContract.KeystoreColumns;
import com.calvitia.sdk.logger.AppLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KeystoreDao {

    private final SQLiteDatabase database;
    private static KeystoreDao instance;

    private KeystoreDao(SQLiteDatabase database) {
        this.database = database;
    }

    public static KeystoreDao getInstance(SQLiteDatabase database) {
        if (instance == null) {
            synchronized (KeystoreDao.class) {
                if (instance == null)
                    instance = new KeystoreDao(database);
            }
        }
        return instance;
    }


    public HashMap<String, Integer> getAliasMap() {
        HashMap<String, Integer> hashMap = new HashMap<>();
        Cursor query = null;
        try {
            query = database.query(DatabaseContract.KEYSTORE_TABLE, new String[]{KeystoreColumns.ALIAS.name, KeystoreColumns.UID.name}, null, null, null, null, null);
            while (query.moveToNext()) {
                hashMap.put(query.getString(query.getColumnIndexOrThrow(KeystoreColumns.ALIAS.name)), query.getInt(query.getColumnIndexOrThrow(KeystoreColumns.UID.name)));
            }
        } catch (Throwable th) {
            AppLogger.w(th);
        } finally {
            if (query != null) {
                query.close();
            }
        }
        return hashMap;
    }

    public List<String> getAliasesByUid(int i) {
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        try {
            cursor = this.database.query(DatabaseContract.KEYSTORE_TABLE, new String[]{KeystoreColumns.ALIAS.name}, KeystoreColumns.UID.name + " = ?", new String[]{"" + i}, null, null, null);
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(cursor.getColumnIndexOrThrow(KeystoreColumns.ALIAS.name)));
            }
        } catch (Throwable th) {
            AppLogger.w(th);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return arrayList;
    }

    public void deleteAlias(String str) {
        this.database.beginTransaction();
        try {
            this.database.delete(DatabaseContract.KEYSTORE_TABLE, KeystoreColumns.ALIAS.name + " = ?", new String[]{str});
            this.database.setTransactionSuccessful();
        } catch (Exception e) {
            AppLogger.w(e);
        } finally {
            this.database.endTransaction();
        }
    }

    public void deleteByUid(int i) {
        this.database.beginTransaction();
        try {
            this.database.delete(DatabaseContract.KEYSTORE_TABLE, KeystoreColumns.UID.name + " = ?", new String[]{"" + i});
            this.database.setTransactionSuccessful();
        } catch (Exception e) {
            AppLogger.w(e);
        } finally {
            this.database.endTransaction();
        }
    }

    public void saveAlias(String str, int i, String str2) {
        if (str == null) {
            return;
        }
        this.database.beginTransaction();
        try {
            try {
                ContentValues contentValues = new ContentValues();
                contentValues.put(KeystoreColumns.ALIAS.name, str);
                contentValues.put(KeystoreColumns.UID.name, Integer.valueOf(i));
                contentValues.put(KeystoreColumns.PACKAGE_NAME.name, str2);
                if (this.database.update(DatabaseContract.KEYSTORE_TABLE, contentValues, KeystoreColumns.ALIAS.name + " = ?", new String[]{str}) > 0) {
                    AppLogger.d("keystore update alias: " + str);
                } else {
                    this.database.insert(DatabaseContract.KEYSTORE_TABLE, null, contentValues);
                }
                this.database.setTransactionSuccessful();
            } catch (Exception e) {
                AppLogger.w(e);
            }
        } finally {
            this.database.endTransaction();
        }
    }
}
