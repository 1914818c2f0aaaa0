package com.calvitia.sdk.server.virtualservice.security;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The container's keystore alias table, as the keystore hook of a guest app calls it. The server
 * and its callers share one process here, so asInterface hands the Stub on as it is.
 */
public interface IKeystoreService extends IInterface {

    void insert(String alias, int uid, String packageName) throws RemoteException;

    void del(String alias, int uid, String packageName) throws RemoteException;

    String[] list(String[] aliases, int uid, String packageName) throws RemoteException;

    abstract class Stub extends Binder implements IKeystoreService {
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.security.IKeystoreService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IKeystoreService asInterface(IBinder obj) {
            IInterface iin = obj != null ? obj.queryLocalInterface(DESCRIPTOR) : null;
            return iin instanceof IKeystoreService ? (IKeystoreService) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
