package com.calvitia.sdk.context.systemservice;

import android.content.Context;
import android.net.IConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.IBinder;
import android.os.Messenger;
import android.os.ServiceManager;

import com.calvitia.sdk.logger.AppLogger;

/**
 * The host's connectivity service, through which the container requests and listens for
 * networks under the host's name. A call that fails gives null.
 */
public final class HostConnectivityManager {
    private static final HostConnectivityManager INSTANCE = new HostConnectivityManager();

    private HostConnectivityManager() {
    }

    public static HostConnectivityManager get() {
        return INSTANCE;
    }

    private static IConnectivityManager service() {
        return IConnectivityManager.Stub.asInterface(ServiceManager.getService(Context.CONNECTIVITY_SERVICE));
    }

    public NetworkRequest listenForNetwork(NetworkCapabilities capabilities, Messenger messenger, IBinder binder,
                                           int callbackFlags, String packageName, String attributionTag) {
        try {
            return service().listenForNetwork(capabilities, messenger, binder, callbackFlags, packageName, attributionTag);
        } catch (Throwable t) {
            AppLogger.e("listenForNetwork failed: " + t);
            return null;
        }
    }

    public NetworkRequest requestNetwork(int asUid, NetworkCapabilities capabilities, int reqType, Messenger messenger,
                                         int timeoutSec, IBinder binder, int legacyType, int callbackFlags,
                                         String packageName, String attributionTag) {
        try {
            return service().requestNetwork(asUid, capabilities, reqType, messenger, timeoutSec, binder, legacyType,
                    callbackFlags, packageName, attributionTag);
        } catch (Throwable t) {
            AppLogger.e("requestNetwork failed: " + t);
            return null;
        }
    }
}
