package com.calvitia.sdk.binderhook;

import android.os.RemoteException;

import com.calvitia.sdk.server.virtualservice.security.LiteKeystoreService;

/**
 * The client side of the virtual keystore service: records which virtual app (uid and package)
 * owns each key alias, and narrows alias lists to those a virtual app owns.
 */
public final class KeystoreAliasManager {
    private static final KeystoreAliasManager INSTANCE = new KeystoreAliasManager();

    private KeystoreAliasManager() {
    }

    public static KeystoreAliasManager get() {
        return INSTANCE;
    }

    public void addAlias(String alias, int uid, String packageName) throws RemoteException {
        LiteKeystoreService.getDefault().insert(alias, uid, packageName);
    }

    public void removeAlias(String alias, int uid, String packageName) throws RemoteException {
        LiteKeystoreService.getDefault().del(alias, uid, packageName);
    }

    public String[] filterAliases(String[] aliases, int uid, String packageName) throws RemoteException {
        return LiteKeystoreService.getDefault().list(aliases, uid, packageName);
    }
}
