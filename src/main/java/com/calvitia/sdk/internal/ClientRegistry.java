package com.calvitia.sdk.internal;

import android.os.IBinder;

import com.calvitia.sdk.logger.AppLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The client processes that registered with the server through its provider: each one's binder by
 * process name, with the number it sent, until the process dies.
 */
public final class ClientRegistry {
    private static final Map<String, Client> CLIENTS = new ConcurrentHashMap<>();

    private ClientRegistry() {
    }

    static final class Client {
        final int id;
        final IBinder binder;

        Client(int id, IBinder binder) {
            this.id = id;
            this.binder = binder;
        }
    }

    public static void register(String processName, int id, IBinder binder) {
        if (processName == null || binder == null) {
            return;
        }
        Client client = new Client(id, binder);
        try {
            binder.linkToDeath(() -> CLIENTS.remove(processName, client), 0);
        } catch (Exception e) {
            AppLogger.e("client " + processName + " is gone: " + e);
            return;
        }
        CLIENTS.put(processName, client);
    }
}
