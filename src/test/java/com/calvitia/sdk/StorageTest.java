package com.calvitia.sdk;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.core.KeystoreDao;
import com.calvitia.sdk.internal.DataManager;
import com.calvitia.sdk.internal.DatabaseHelper;
import com.calvitia.sdk.internal.UserStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The SDK's own database (data.db): the tables DatabaseHelper builds from DatabaseContract, and
 * the user and keystore stores that the server's user and keystore services read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorageTest {

    @Before
    public void setUp() {
        HostContext.setup(RuntimeEnvironment.getApplication());
    }

    @Test
    public void usersAreStoredWithTheirFlagAndRemoved() {
        UserStore store = DataManager.getInstance().getUserStore();
        assertTrue(store.createUser(3));
        assertTrue(store.createUser(4));
        // A user id is unique: a second row for it is refused.
        assertFalse(store.createUser(3));
        assertTrue(store.setUserFlag(4, false));

        SparseArray<Set<Integer>> ids = store.getUserIds();
        assertEquals(Collections.singleton(3), ids.get(UserStore.FLAG_TRUE));
        assertEquals(Collections.singleton(4), ids.get(UserStore.FLAG_FALSE));

        assertTrue(store.removeUser(3));
        assertTrue(store.getUserIds().get(UserStore.FLAG_TRUE).isEmpty());
    }

    @Test
    public void keystoreAliasesAreKeptPerUid() {
        KeystoreDao dao = DataManager.getInstance().getKeystoreDao();
        // The database is one per test JVM: the aliases that earlier tests left are dropped first.
        new ArrayList<>(dao.getAliasMap().keySet()).forEach(dao::deleteAlias);
        dao.saveAlias("10100_key", 10100, "com.guest.one");
        dao.saveAlias("10101_key", 10101, "com.guest.two");
        // Saving an alias again moves it, it does not add a row.
        dao.saveAlias("10101_key", 10100, "com.guest.one");

        Map<String, Integer> expected = new HashMap<>();
        expected.put("10100_key", 10100);
        expected.put("10101_key", 10100);
        assertEquals(expected, dao.getAliasMap());
        assertEquals(Arrays.asList("10100_key", "10101_key"), dao.getAliasesByUid(10100));

        dao.deleteAlias("10100_key");
        dao.deleteByUid(10100);
        assertTrue(dao.getAliasMap().isEmpty());
    }

    /** An upgrade whose step fails records no new version: the next open upgrades again. */
    @Test
    public void failedUpgradeKeepsTheOldVersion() {
        Application app = RuntimeEnvironment.getApplication();
        // A version 5 database that already has the column that version 6 adds.
        SQLiteDatabase old = app.openOrCreateDatabase("data.db", 0, null);
        old.execSQL("CREATE TABLE packages(id INTEGER primary key autoincrement, package_setting_json TEXT)");
        old.setVersion(5);
        old.close();

        SQLiteDatabase database = new DatabaseHelper(app).getWritableDatabase();
        assertEquals(5, database.getVersion());
        database.close();
    }
}
