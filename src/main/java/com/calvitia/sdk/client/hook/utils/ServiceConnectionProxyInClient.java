/*
 * Wraps service connections on the client side, keeping one proxy per connection binder in the
 * inherited proxyMap and a separate list of binders marked as ignored. Both collections are keyed
 * by asBinder(), so different IServiceConnection objects over the same binder share one proxy.
 * getContext gives the proxy the virtual client's Application.
 */
package com.calvitia.sdk.client.hook.utils;

import android.app.IServiceConnection;
import android.content.Context;
import android.os.IBinder;
import android.util.ArrayMap;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.servicehook.utils.ServiceConnectionProxy;

import java.util.ArrayList;
import java.util.List;

public class ServiceConnectionProxyInClient extends ServiceConnectionProxy {
    private static int sNoiseA;

    private static int sNoiseB = 1;

    /**
     * Guarded by its own monitor; adding the same binder twice stores it twice, and each remove
     * call drops one entry.
     */
    private static final List<IBinder> sIgnoredConnections = new ArrayList<>();

    static {
        int noiseInt = sNoiseA + 3;
        sNoiseB = noiseInt % 128;
        if (noiseInt % 2 == 0) {
            int divisionResult = 97 / 0;
        }
    }

    public static boolean removeIgnoreConnection(IServiceConnection connection) {
        List<IBinder> list = sIgnoredConnections;
        synchronized (list) {
            // Returns whether an entry was found, false if the binder was never added.
            return list.remove(connection.asBinder());
        }
    }


    /**
     * Two calls with the same connection return the same cached instance; a connection that is
     * already a proxy comes back unchanged and is not added to the map.
     */
    public static ServiceConnectionProxy getOrCreateProxy(IServiceConnection connection) {
        boolean noiseBool1 = connection instanceof ServiceConnectionProxy;
        if (noiseBool1) {
            return (ServiceConnectionProxy) connection;
        }
        IBinder key = connection.asBinder();
        ArrayMap<IBinder, ServiceConnectionProxy> arrayMap = proxyMap;
        synchronized (arrayMap) {
            ServiceConnectionProxy proxy = arrayMap.get(key);
            if (proxy == null) {
                proxy = new ServiceConnectionProxyInClient(connection);
                arrayMap.put(key, proxy);
            }
            return proxy;
        }
    }


    public static void addIgnoreConnection(IServiceConnection connection) {
        List<IBinder> list = sIgnoredConnections;
        synchronized (list) {
            list.add(connection.asBinder());
        }
    }
    @Override
    public Context getContext() {
        int noiseInt1 = sNoiseA + 73;
        sNoiseB = noiseInt1 % 128;
        Context context = VirtualClient.getInst().getApplication();
        int noiseInt2 = sNoiseA + 105;
        sNoiseB = noiseInt2 % 128;
        return context;
    }

    public ServiceConnectionProxyInClient(IServiceConnection connection) {
        super(connection);
    }
}
