package com.calvitia.sdk.server.virtualservice.settings;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

/**
 * The container's own settings (domains secure, global and config), as the settings hooks of a
 * guest app call them. The server and its callers share one process here, so asInterface hands
 * the Stub on as it is.
 */
public interface ISettingsProviderService extends IInterface {

    boolean isDomainExist(String domain) throws RemoteException;

    String getSettingsString(String domain, String key) throws RemoteException;

    void putSettingsString(String domain, String key, String value) throws RemoteException;

    int setConfigStringsForPrefix(String prefix, Map<String, String> keyValues) throws RemoteException;

    abstract class Stub extends Binder implements ISettingsProviderService {
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.settings.ISettingsProviderService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ISettingsProviderService asInterface(IBinder obj) {
            IInterface iin = obj != null ? obj.queryLocalInterface(DESCRIPTOR) : null;
            return iin instanceof ISettingsProviderService ? (ISettingsProviderService) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
