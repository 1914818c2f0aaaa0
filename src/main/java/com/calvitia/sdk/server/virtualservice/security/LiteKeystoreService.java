/*
 * Tracks which uid owns each keystore alias and filters alias lists so that a caller sees its own
 * aliases plus unmapped ones. An in-memory alias-to-uid map is loaded from the DAO once, when the
 * singleton is built. Insert and delete update that map at once and queue the matching DAO write
 * on TaskExecutor. Removing a uid clears its DAO rows and map entries, then deletes the derived
 * names from the Android keystore. After construction, each map access synchronizes on the map
 * itself.
 */
package com.calvitia.sdk.server.virtualservice.security;

import android.os.RemoteException;

import com.calvitia.sdk.core.KeystoreDao;
import com.calvitia.sdk.internal.DataManager;
import com.calvitia.sdk.internal.TaskExecutor;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.utils.ArrayUtils;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LiteKeystoreService extends IKeystoreService.Stub {
    /**
     * Created lazily by getDefault; the constructor is private.
     */
    private static LiteKeystoreService sInstance;
    // Packages that do not see aliases without a uid mapping
    private String[] allowedPackages = new String[]{
            "com.grocery.puregold"
    };

    private final KeystoreDao dataStore =
            DataManager.getInstance().getKeystoreDao();
    /**
     * Maps raw alias to owning uid, so list can answer without querying storage.
     */
    private HashMap<String, Integer> uidMap = dataStore.getAliasMap();

    private LiteKeystoreService() { }

    /**
     * Returns the part of the alias after the first '_', or the alias itself if it has none.
     */
    private String extractAlias(String alias) {
        // Example: "10001_mykey" yields "mykey"; "mykey" has no '_' and is returned whole.
        final int delimiterPos = alias.indexOf('_');
        if (delimiterPos != -1) {
            if (alias.length() > delimiterPos) {
                return alias.substring(delimiterPos + 1);
            }
        }
        return alias;
    }

    /**
     * Removes keystore entries associated with a given UID.
     *
     * @param uid The UID of the entries to remove.
     */
    private void removeEntriesForUid(int uid) {
        List<String> oldAliases = dataStore.getAliasesByUid(uid);
        // With no stored aliases there is nothing to delete, so the keystore is never loaded.
        if (oldAliases.isEmpty()) {
            return;
        }
        dataStore.deleteByUid(uid);
        // A set, so raw aliases that reduce to the same name trigger one keystore deletion.
        Set<String> userAlias = new HashSet<>();
        for (String rawAlias : oldAliases) {
            synchronized (uidMap) { uidMap.remove(rawAlias); }
            String alias = extractAlias(rawAlias);
            userAlias.add(alias);
        }
        try {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            // The keystore must be loaded before deleteEntry; any failure is only logged, after
            // the DAO rows and map entries are already gone.
            ks.load(null);
            for (String alias : userAlias) {
                ks.deleteEntry(alias);
            }
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }

    private void deleteKeystoreEntry(String alias) {
        dataStore.deleteAlias(alias);
    }

    private void insertEntry(String alias, int uid, String packageName) {
        dataStore.saveAlias(alias, uid, packageName);
    }

    public static LiteKeystoreService getDefault() {
        // Check and create under the class lock so concurrent callers share one instance.
        synchronized (LiteKeystoreService.class) {
            if (sInstance == null) {
                sInstance = new LiteKeystoreService();
            }
        }
        return sInstance;
    }

    @Override
    public void del(String alias, int uid, String packageName) throws RemoteException {
        if (alias == null) {
            return;
        }
        // The map changes immediately, so a later list call hides nothing stale even before the
        // queued DAO delete runs.
        synchronized (uidMap) { uidMap.remove(alias); }
        TaskExecutor.execute("lite_insert_keystore",
                () -> deleteKeystoreEntry(alias));
    }

    public void deleteKeystoreMappingWithUid(int uid) {
        // Queued work; this returns before any entry is removed.
        TaskExecutor.execute("lite_delete_Keystore", () -> {
            removeEntriesForUid(uid);
        });
    }

    @Override
    public void insert(String alias, int uid, String packageName) throws RemoteException {
        if (alias == null) {
            return;
        }
        // A repeated alias overwrites its previous owner uid.
        synchronized (uidMap) { uidMap.put(alias, uid); }
        TaskExecutor.execute("lite_insert_keystore",
                () -> insertEntry(alias, uid, packageName));
    }

    @Override
    public String[] list(String[] aliases, int uid, String packageName) throws RemoteException {
        if (aliases == null) {
            // A null input is returned as null.
            return aliases;
        }
        List<String> list = new ArrayList<>();
        for (String alias : aliases) {
            Integer mapping;
            synchronized (uidMap) { mapping = uidMap.get(alias); }
            // Example: caller uid 10002 with a mapped to 10002, b to 10003 and c unmapped gets a
            // and c, or only a if its package is listed.
            if (mapping == null) {
                // Unmapped aliases are visible unless the caller is in allowedPackages
                if (!ArrayUtils.contains(allowedPackages, packageName)) {
                    list.add(alias);
                }
            } else if (mapping.intValue() == uid) {
                list.add(alias);
            }
        }
        // Output keeps the input order.
        return list.toArray(new String[0]);
    }

}
