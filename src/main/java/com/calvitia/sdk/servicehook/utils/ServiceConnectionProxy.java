package com.calvitia.sdk.servicehook.utils;

import android.app.IServiceConnection;
import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.ArrayMap;

/**
 * Stands between a guest's service connection and the service it binds: the binder handed to the
 * framework or the server is this proxy, and each connect is passed on to the guest's own
 * connection. One proxy per connection binder (sProxies), so a connection bound twice is one.
 */
public abstract class ServiceConnectionProxy extends IServiceConnection.Stub {
    public static final ArrayMap<IBinder, ServiceConnectionProxy> sProxies = new ArrayMap<>();

    private final IServiceConnection connection;

    public ServiceConnectionProxy(IServiceConnection connection) {
        this.connection = connection;
    }

    /** The context of the process that the proxy runs in. */
    public abstract Context getContext();

    @Override
    public void connected(ComponentName name, IBinder service, boolean dead) throws RemoteException {
        connection.connected(name, service, dead);
    }
}
