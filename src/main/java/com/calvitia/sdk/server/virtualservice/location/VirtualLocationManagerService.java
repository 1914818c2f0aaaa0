/*
 * Forwards location calls from an app running inside this SDK to the host's own system location
 * service, replacing the caller's package name with the host package on every call that sends one.
 * Each app listener is wrapped in one ProxyLocationListener per listener binder, and only the
 * proxy is given to the system. The proxy map and the death-recipient map are both keyed by that
 * binder and guarded by the mProxies lock. A wrapper is removed when the app asks to stop updates
 * or when the app's binder dies. Calls pick a host method signature by SDK level.
 */
package com.calvitia.sdk.server.virtualservice.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.ILocationListener;
import android.location.LastLocationRequest;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.location.Ref_ILocationManager;
import com.calvitia.sdk.reflect.android.location.Ref_LocationManager;
import com.calvitia.sdk.reflect.android.location.Ref_LocationRequest;

import java.util.LinkedHashMap;
import java.util.Map;

public class VirtualLocationManagerService extends ILocationManager.Stub {

    /**
     * Created lazily in getDefault under the class lock.
     */
    private static VirtualLocationManagerService sInstance;

    /**
     * The system service binder, taken by reflection from the mService field of the host's
     * LocationManager.
     */
    private final android.location.ILocationManager mHost;

    // listener 进程退出监听跟踪，防止驱被hook app持有的listener泄漏
    private final Map<Object, ProxyLocationListener> mProxies = new LinkedHashMap<>();

    /**
     * Parallel to mProxies with the same binder keys, and only touched while holding the mProxies
     * lock, so a remove can find the recipient to unlink.
     */
    private final Map<IBinder, IBinder.DeathRecipient> mDeathRecipients = new LinkedHashMap<>();

    private VirtualLocationManagerService() {
        LocationManager locationManager = (LocationManager) HostContext.getContext().getSystemService(Context.LOCATION_SERVICE);
        mHost = (android.location.ILocationManager) Ref_LocationManager.mService.get(locationManager);
    }

    /**
     * Keyed by the listener's binder, so a second register for the same listener gets the first
     * proxy back and keeps its first provider. If linkToDeath throws, the proxy is still stored
     * but has no recipient, and is only removed on an explicit remove.
     */
    private ProxyLocationListener getOrCreateProxy(ILocationListener listener, String provider) {
        synchronized (mProxies) {
            IBinder binder = listener.asBinder();
            ProxyLocationListener proxyLocationListener = mProxies.get(binder);
            if (proxyLocationListener == null) {
                proxyLocationListener = new ProxyLocationListener(listener, provider);
                try {
                    IBinder.DeathRecipient recipient = () -> onBinderDied(listener);
                    binder.linkToDeath(recipient, 0);
                    mDeathRecipients.put(binder, recipient);
                } catch (Exception e) {
                    AppLogger.e(e);
                }
                mProxies.put(binder, proxyLocationListener);
            }
            return proxyLocationListener;
        }
    }

    /**
     * Drops both map entries before telling the host, so a listener that was never registered
     * (proxy null) leaves the host untouched. The intent is passed only below Android S. Any
     * failure is logged, never thrown.
     */
    private void removeUpdatesInternal(ILocationListener listener, PendingIntent intent) {
        if (listener == null) {
            return;
        }
        try {
            synchronized (mProxies) {
                ProxyLocationListener proxy = mProxies.remove(listener.asBinder());
                IBinder.DeathRecipient recipient = mDeathRecipients.remove(listener.asBinder());
                if (recipient != null) {
                    listener.asBinder().unlinkToDeath(recipient, 0);
                }
                AppLogger.d("LocationService removeUpdatesInternal count = "
                        + mProxies.size() + ", proxy = " + proxy + ", listener = " + listener);
                if (proxy != null) {
                    // S and later unregister by listener alone; R takes the intent; older releases
                    // also need the host package name.
                    if (AndroidVersionCompat.isS()) {
                        mHost.unregisterLocationListener(proxy);
                    } else if (AndroidVersionCompat.isR()) {
                        Ref_ILocationManager.removeUpdates.invoke(mHost, proxy, intent);
                    } else {
                        Ref_ILocationManager.removeUpdates.invoke(mHost, proxy, intent, HostContext.getPackageName());
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * The class lock makes sure two first callers cannot each build an instance and read
     * LocationManager twice.
     */
    public static VirtualLocationManagerService getDefault() {
        synchronized (VirtualLocationManagerService.class) {
            if (sInstance == null) {
                sInstance = new VirtualLocationManagerService();
            }
        }
        return sInstance;
    }

    public android.location.ILocationManager getHost() {
        return mHost;
    }

    /**
     * The packageName argument is ignored. A SecurityException, for example from a missing host
     * permission, is logged as a warning and the caller gets null instead of an error.
     */
    @Override
    public Location getLastLocation(LocationRequest request, String packageName, String attributionTag) throws RemoteException {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // R and later take an attribution tag; earlier host signatures stop at the package
                // name.
                return Ref_ILocationManager.getLastLocation.invoke(mHost, request, HostContext.getPackageName(), attributionTag);
            } else {
                return Ref_ILocationManager.getLastLocation.invoke(mHost, request, HostContext.getPackageName());
            }
        } catch (SecurityException e) {
            AppLogger.w("getLastLocation -> " + e.getClass().getName() + ": " + e.getMessage());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    @Override
    public Location getLastLocationApi31(String provider, LastLocationRequest request, String packageName, String attributionTag) throws RemoteException {
        try {
            return mHost.getLastLocation(provider, request, HostContext.getPackageName(), attributionTag);
        } catch (SecurityException e) {
            AppLogger.w("getLastLocationApi31 -> " + e.getClass().getName() + ": " + e.getMessage());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    @Override
    public void locationCallbackFinished(ILocationListener listener) throws RemoteException {
        ProxyLocationListener proxy;
        synchronized (mProxies) {
            proxy = mProxies.get(listener.asBinder());
        }
        Ref_ILocationManager.locationCallbackFinished.invoke(mHost, proxy != null ? proxy : listener);
    }

    @Override
    public void registerLocationListener(String provider, LocationRequest request, ILocationListener listener, String packageName, String attributionTag, String listenerId) throws RemoteException {
        try {
            // Negative intervals are clamped to 0, and 0 skips registration. So an interval of -5
            // becomes 0 and nothing is registered, while 1000 registers a proxy.
            long minTime = Ref_LocationRequest.getInterval.invoke(request);
            minTime = Math.max(0, minTime);
            if(minTime > 0) {
                // The proxy records the provider argument.
                ProxyLocationListener proxy = getOrCreateProxy(listener, provider);
                // attributionTag and listenerId pass through unchanged; only the package name is
                // replaced.
                mHost.registerLocationListener(provider, request, proxy, HostContext.getPackageName(), attributionTag, listenerId);
                AppLogger.d("LocationService requestLocationUpdates count = "
                        + mProxies.size() + ", interval = " + minTime + ", callingPid = " + Binder.getCallingPid() + " , proxy = " + proxy + ", listener = " + listener + ", listenerBinder = " + listener.asBinder());
            }
        } catch (SecurityException e) {
            AppLogger.w("registerLocationListener -> " + e.getClass().getName() + ": " + e.getMessage());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    @Override
    public void removeUpdates(ILocationListener listener, PendingIntent intent, String packageName) throws RemoteException {
        removeUpdatesInternal(listener, intent);
    }

    @Override
    public void requestLocationUpdates(LocationRequest request, ILocationListener listener, PendingIntent intent, String packageName, String attributionTag, String listenerId) throws RemoteException {
        // A request carrying only a PendingIntent and no listener is dropped here and never
        // reaches the host.
        if (listener == null) return;
        try {
            long minTime = Ref_LocationRequest.getInterval.invoke(request);
            minTime = Math.max(0, minTime);
            if(minTime > 0) {
                // Below S this call has no provider argument, so the provider is read from the
                // request's mProvider field by reflection.
                ProxyLocationListener proxy = getOrCreateProxy(listener, Ref_LocationRequest.mProvider.get(request));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Ref_ILocationManager.requestLocationUpdates.invoke(mHost, request, proxy, intent, HostContext.getPackageName(), attributionTag, listenerId);
                } else {
                    Ref_ILocationManager.requestLocationUpdates.invoke(mHost, request, proxy, intent, HostContext.getPackageName());
                }
                AppLogger.d("LocationService requestLocationUpdates count = "
                        + mProxies.size() + ", interval = " + minTime + ", callingPid = " + Binder.getCallingPid() + " , proxy = " + proxy + ", listener = " + listener + ", listenerBinder = " + listener.asBinder());
            }
        } catch (SecurityException e) {
            AppLogger.w("requestLocationUpdates -> " + e.getClass().getName() + ": " + e.getMessage());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    @Override
    public void unregisterLocationListener(ILocationListener listener) throws RemoteException {
        removeUpdatesInternal(listener, null);
   }

    /**
     * Runs from the death recipient set up in getOrCreateProxy, so a dead app process stops its
     * host registration and frees both map entries.
     */
    private void onBinderDied(ILocationListener listener){
        removeUpdatesInternal(listener, null);
    }
}
