package com.calvitia.sdk.systemservice.broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.Intent;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.server.customservice.broadcast.BinderBroadcastManagerService;
import com.calvitia.sdk.server.customservice.broadcast.IBroadcastReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The receivers that the server's own code registers on the SDK's broadcast bus: each gets a
 * binder receiver on the bus, which hands the intents it matches on to the receiver.
 */
public class LocalBroadcastRegistry {
    private final Map<BroadcastReceiver, IBroadcastReceiver.Stub> stubs = new HashMap<>();
    private BinderBroadcastManagerService service;

    public void attach(BinderBroadcastManagerService service) {
        this.service = service;
    }

    public void registerFilterReceiver(BroadcastReceiver receiver, int userId, IntentFilter filter) {
        List<String> actions = new ArrayList<>();
        for (Iterator<String> it = filter.actionsIterator(); it != null && it.hasNext(); ) {
            actions.add(it.next());
        }
        register(receiver, userId, actions.toArray(new String[0]), filter);
    }

    public void registerActionReceiver(BroadcastReceiver receiver, int userId, String... actions) {
        register(receiver, userId, actions, null);
    }

    public void registerStubReceiver(IBroadcastReceiver.Stub stub, int userId, String... actions) {
        service.registerReceiverAsUser(actions, stub, userId);
    }

    private void register(BroadcastReceiver receiver, int userId, String[] actions, IntentFilter filter) {
        IBroadcastReceiver.Stub stub = new IBroadcastReceiver.Stub() {
            @Override
            public void onReceive(Intent intent) {
                if (filter == null || filter.match(HostContext.getContext().getContentResolver(), intent, false,
                        "LocalBroadcastRegistry") >= 0) {
                    receiver.onReceive(HostContext.getContext(), intent);
                }
            }
        };
        synchronized (stubs) {
            stubs.put(receiver, stub);
        }
        service.registerReceiverAsUser(actions, stub, userId);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        IBroadcastReceiver.Stub stub;
        synchronized (stubs) {
            stub = stubs.remove(receiver);
        }
        if (stub != null) {
            service.unregisterReceiver(stub);
        }
    }
}
