// Stand-in for the VMOS SDK entry point (a whole virtual-machine engine, not served). It runs no VM:
// it keeps per VM id the state the app asks about (created, running, stopped) and hands out one
// engine client per VM, which keeps the installed and launched packages. Events go to the listener.
package com.vmos.sdk;

import android.content.Context;
import android.os.Bundle;
import com.vmos.logger.VMOSLogger;
import com.vmos.model.VMOSInfo;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VMOS {
    /** No VM with this id, or it was shut down. */
    public static final int STATUS_NONE = 0;
    /** Created ({@link #findOrCreateVMOS}) but not started. */
    public static final int STATUS_CREATED = 1;
    public static final int STATUS_RUNNING = 2;
    public static final int STATUS_STARTING = 3;
    public static final int STATUS_STOPPING = 4;
    public static final int STATUS_ERROR = 5;

    /** Engine events: vmId, event type, state and extras (package_name, process_name). */
    public interface EventListener {
        void onEvent(int vmId, int type, int state, Bundle extras);
    }

    private static volatile VMOS instance;

    private final Context context;
    private final VMOSLogger.Config loggerConfig;
    private final Map<Integer, VMOSEngineClient> clients = new ConcurrentHashMap<>();
    private final Map<Integer, Integer> status = new ConcurrentHashMap<>();
    private volatile EventListener eventListener;

    private VMOS(Context context, VMOSLogger.Config config) {
        this.context = context;
        this.loggerConfig = config;
    }

    public static synchronized void initialize(Context context, VMOSLogger.Config config, List<String> abis) {
        if (instance == null) {
            instance = new VMOS(context.getApplicationContext() != null ? context.getApplicationContext() : context, config);
        }
    }

    public static VMOS get() {
        if (instance == null) {
            throw new IllegalStateException("VMOS.initialize was not called");
        }
        return instance;
    }

    Context getContext() {
        return context;
    }

    void log(int priority, String msg) {
        if (loggerConfig != null && loggerConfig.enabled) {
            for (VMOSLogger.Logger l : loggerConfig.loggers) l.log(priority, "VMOS", msg);
        }
    }

    public VMOSInfo findOrCreateVMOS(int vmId) {
        status.putIfAbsent(vmId, STATUS_NONE);
        if (status.get(vmId) == STATUS_NONE) status.put(vmId, STATUS_CREATED);
        return new VMOSInfo(vmId);
    }

    public VMOSEngineClient findOrCreateEngineClient(int vmId) {
        VMOSEngineClient client = clients.get(vmId);
        if (client == null) {
            client = new VMOSEngineClient(this, vmId);
            clients.put(vmId, client);
        }
        return client;
    }

    /** The running VM's client; a VM that is not running gets its client too (calls on it fail). */
    public VMOSEngineClient findOrConnectEngineClient(int vmId) {
        return findOrCreateEngineClient(vmId);
    }

    public int getVmStatus(int vmId) {
        Integer s = status.get(vmId);
        return s == null ? STATUS_NONE : s;
    }

    void setVmStatus(int vmId, int s) {
        status.put(vmId, s);
    }

    /** Drops the VM: its status returns to none and its data (installed packages) is removed. */
    public void removeVm(int vmId) {
        VMOSEngineClient client = clients.remove(vmId);
        if (client != null) client.stop();
        status.remove(vmId);
    }

    public void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    void dispatchEvent(int vmId, int type, int state, Bundle extras) {
        EventListener l = eventListener;
        if (l != null) l.onEvent(vmId, type, state, extras);
    }
}
