package com.calvitia.sdk.servicehook.utils;

import android.app.IServiceConnection;
import android.content.ComponentName;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.ArrayMap;

/**
 * Stands between a service binding and the app's own IServiceConnection: the system (or the
 * server) connects to the proxy, which hands the connection on to the app's. One proxy serves
 * each app connection, keyed by that connection's binder in proxyMap.
 */
public abstract class ServiceConnectionProxy extends IServiceConnection.Stub {
    protected static final ArrayMap<IBinder, ServiceConnectionProxy> proxyMap = new ArrayMap<>();

    private final IServiceConnection connection;

    public ServiceConnectionProxy(IServiceConnection connection) {
        this.connection = connection;
    }

    /** The context of the app whose connection this is. */
    public abstract android.content.Context getContext();

    @Override
    public void connected(ComponentName name, IBinder service, boolean dead) throws RemoteException {
        connection.connected(name, service, dead);
    }
}
