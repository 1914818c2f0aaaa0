// Stand-in for the Shizuku manager's AdbMdns (a class of an app, not a library): discovers the
// given mDNS service type through Android's NsdManager and posts the port of the resolved service.
package moe.shizuku.manager.adb;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import androidx.lifecycle.MutableLiveData;

public class AdbMdns {
    private final NsdManager nsdManager;
    private final String serviceType;
    private final MutableLiveData<Integer> port;
    private boolean running;

    private final NsdManager.DiscoveryListener listener = new NsdManager.DiscoveryListener() {
        @Override public void onStartDiscoveryFailed(String type, int errorCode) { running = false; }
        @Override public void onStopDiscoveryFailed(String type, int errorCode) { }
        @Override public void onDiscoveryStarted(String type) { running = true; }
        @Override public void onDiscoveryStopped(String type) { running = false; }
        @Override public void onServiceLost(NsdServiceInfo info) { port.postValue(-1); }
        @Override public void onServiceFound(NsdServiceInfo info) {
            nsdManager.resolveService(info, new NsdManager.ResolveListener() {
                @Override public void onResolveFailed(NsdServiceInfo i, int errorCode) { }
                @Override public void onServiceResolved(NsdServiceInfo i) { port.postValue(i.getPort()); }
            });
        }
    };

    public AdbMdns(Context context, String serviceType, MutableLiveData<Integer> port) {
        this.nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        this.serviceType = serviceType;
        this.port = port;
    }

    public void start() {
        if (running || nsdManager == null) return;
        running = true;
        nsdManager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, listener);
    }

    public void stop() {
        if (!running || nsdManager == null) return;
        running = false;
        try {
            nsdManager.stopServiceDiscovery(listener);
        } catch (IllegalArgumentException ignored) {
        }
    }
}
