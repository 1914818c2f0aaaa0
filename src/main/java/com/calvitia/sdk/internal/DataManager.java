package com.calvitia.sdk.internal;

import android.database.sqlite.SQLiteDatabase;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.core.KeystoreDao;

/**
 * The server's database ("data.db", opened by DatabaseHelper) and the stores that read and write
 * its user and keystore tables.
 */
public final class DataManager {
    private static volatile DataManager instance;

    private final SQLiteDatabase database;
    private final UserStore userStore;

    private DataManager() {
        database = new DatabaseHelper(HostContext.getContext()).getWritableDatabase();
        userStore = new UserStore(database);
    }

    public static DataManager getInstance() {
        if (instance == null) {
            synchronized (DataManager.class) {
                if (instance == null) {
                    instance = new DataManager();
                }
            }
        }
        return instance;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public UserStore getUserStore() {
        return userStore;
    }

    public KeystoreDao getKeystoreDao() {
        return KeystoreDao.getInstance(database);
    }
}
