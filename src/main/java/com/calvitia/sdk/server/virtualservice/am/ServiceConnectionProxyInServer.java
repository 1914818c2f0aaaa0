/*
 * Supplies the server-side service connection proxy, which resolves its context to the host
 * application's, and hands out one proxy per connection binder.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.app.IServiceConnection;
import android.content.Context;
import android.os.IBinder;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.servicehook.utils.ServiceConnectionProxy;

public class ServiceConnectionProxyInServer extends ServiceConnectionProxy {

    public ServiceConnectionProxyInServer(IServiceConnection serviceConnection) {
        super(serviceConnection);
    }

    @Override
    public Context getContext() {
        return HostContext.getContext();
    }

    /**
     * A proxy passed in is returned as is; otherwise the lookup is keyed by asBinder under the
     * inherited proxyMap lock, so repeated calls with stubs for the same binder share one proxy
     * rather than creating a second.
     */
    public static ServiceConnectionProxy getOrCreateProxy(IServiceConnection serviceConnection) {
        if (serviceConnection instanceof ServiceConnectionProxy) {
            return (ServiceConnectionProxy) serviceConnection;
        }
        IBinder binder = serviceConnection.asBinder();
        synchronized (proxyMap) {
            ServiceConnectionProxy proxy = proxyMap.get(binder);
            if (proxy == null) {
                proxy = new ServiceConnectionProxyInServer(serviceConnection);
                proxyMap.put(binder, proxy);
            }
            return proxy;
        }
    }
}
