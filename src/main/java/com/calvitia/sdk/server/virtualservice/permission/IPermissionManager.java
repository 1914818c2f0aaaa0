package com.calvitia.sdk.server.virtualservice.permission;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The container's permission service as guest apps call it: the answers stored for their
 * permission requests. The server and its callers share one process here, so asInterface hands
 * the Stub on as it is.
 */
public interface IPermissionManager extends IInterface {

    int checkPermission(String packageName, String permName) throws RemoteException;

    int[] checkPermissions(String packageName, String[] permNames) throws RemoteException;

    void onRequestPermissionsResult(String[] permissions, int[] grantResults) throws RemoteException;

    void setPermissionResults(String packageName, String[] permNames, int[] permResults) throws RemoteException;

    abstract class Stub extends Binder implements IPermissionManager {
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.permission.IPermissionManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPermissionManager asInterface(IBinder obj) {
            IInterface iin = obj != null ? obj.queryLocalInterface(DESCRIPTOR) : null;
            return iin instanceof IPermissionManager ? (IPermissionManager) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
