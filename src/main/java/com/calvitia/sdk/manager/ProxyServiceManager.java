package com.calvitia.sdk.manager;

import android.app.Service;
import android.content.Context;
import android.content.ServiceConnection;

import com.calvitia.sdk.logger.AppLogger;

/**
 * Looks after the host's proxy services (such as the speech-recognition proxy) that stand between
 * a guest and a real system service.
 */
public final class ProxyServiceManager {
    private static final ProxyServiceManager INSTANCE = new ProxyServiceManager();

    private ProxyServiceManager() {
    }

    public static ProxyServiceManager getInstance() {
        return INSTANCE;
    }

    /**
     * A proxy service that is also the connection to its real service lets that binding go (it was
     * made on the service's own context, so it is undone there).
     */
    public void onProxyServiceDestroyed(Context context, Service service) {
        if (service instanceof ServiceConnection) {
            try {
                service.unbindService((ServiceConnection) service);
            } catch (IllegalArgumentException e) {
                // It was not bound (the real service was missing).
                AppLogger.d("proxy service " + service + " held no binding");
            }
        }
    }
}
