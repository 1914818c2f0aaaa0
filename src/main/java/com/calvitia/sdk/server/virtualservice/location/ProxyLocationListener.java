/*
 * Wraps a location listener so that every location it passes on carries the provider name given at
 * construction. Location callbacks set that provider on each non-null location in place, then
 * forward the call to the wrapped listener. The other callbacks forward unchanged. Methods without
 * @Override reach the wrapped listener through Ref_ILocationListener reflection handles, while
 * onFlushComplete and onProviderEnabledChanged call it directly.
 */
package com.calvitia.sdk.server.virtualservice.location;

import android.location.ILocationListener;
import android.location.Location;
import android.os.Bundle;
import android.os.IRemoteCallback;
import android.os.RemoteException;

import com.calvitia.sdk.reflect.android.location.Ref_ILocationListener;

import java.util.Iterator;
import java.util.List;

public class ProxyLocationListener extends ILocationListener.Stub {
    /**
     * Provider name written onto every forwarded location, replacing the provider the location
     * arrived with.
     */
    public String originProvider;
    /**
     * Listener that receives each call after any rewriting. The field is public and can be
     * reassigned.
     */
    public ILocationListener base;
    private static int sCounterA;
    private static int sCounterB = 1;

    /**
     * Neither argument is checked for null.
     */
    public ProxyLocationListener(ILocationListener base, String originProvider) {
        this.base = base;
        this.originProvider = originProvider;
    }

    /**
     * Batch form. Each non-null Location in the list is changed in place, and then the same list
     * and callback are forwarded, so the caller's Location objects also end up with the new
     * provider. A null list is forwarded as null, and null entries are skipped but not removed.
     */
    @Override
    public void onLocationChanged(List<Location> locations, IRemoteCallback callback) throws RemoteException {
        if (locations != null) {
            int i = (sCounterA & 23) + (sCounterA | 23);
            sCounterB = i % 128;
            int i2 = i % 2;
            Iterator<Location> iterator = locations.iterator();
            int i3 = (sCounterA ^ 101) + ((sCounterA & 101) << 1);
            sCounterB = i3 % 128;
            int i4 = i3 % 2;
            while (iterator.hasNext()) {
                int i5 = (sCounterA ^ 43) + ((sCounterA & 43) << 1);
                sCounterB = i5 % 128;
                Location next;
                if (i5 % 2 == 0) {
                    next = iterator.next();
                    int i6 = 4 / 0;
                    if (next == null) {
                        continue;
                    }
                } else {
                    next = iterator.next();
                    if (next == null) {
                        continue;
                    }
                }
                // For example, a location from a provider named gps with originProvider set to
                // network reaches base with provider network.
                next.setProvider(this.originProvider);
                int i7 = sCounterA + 25;
                sCounterB = i7 % 128;
                int i8 = i7 % 2;
            }
        }
        Ref_ILocationListener.onLocationChanged.invoke(this.base, locations, callback);
        int i9 = (sCounterA & 83) + (sCounterA | 83);
        sCounterB = i9 % 128;
        if (i9 % 2 != 0) {
            return;
        }
        throw null;
    }

    public ILocationListener getBase() {
        int i = sCounterA + 3;
        sCounterB = i % 128;
        if (i % 2 != 0) {
            return this.base;
        }
        throw null;
    }

    /**
     * Single-location form. A null location is forwarded unchanged; otherwise its provider is
     * overwritten first.
     */
    public void onLocationChanged(Location location) throws RemoteException {
        int i = sCounterB + 117;
        sCounterA = i % 128;
        if (i % 2 == 0) {
            if (location != null) {
                location.setProvider(this.originProvider);
            }
        } else {
            int i2 = 70 / 0;
            if (location != null) {
                location.setProvider(this.originProvider);
            }
        }
        Ref_ILocationListener.onLocationChanged.invoke(this.base, location);
        int i6 = (sCounterB & 85) + (sCounterB | 85);
        sCounterA = i6 % 128;
        int i7 = i6 % 2;
    }

    /**
     * Flush completion carries no location, so the request code is passed straight to base.
     */
    @Override
    public void onFlushComplete(int i) throws RemoteException {
        int i2 = sCounterB + 21;
        sCounterA = i2 % 128;
        if (i2 % 2 == 0) {
            this.base.onFlushComplete(i);
            return;
        }
        this.base.onFlushComplete(i);
        throw null;
    }

    /**
     * Passes the provider name it received, not originProvider.
     */
    public void onProviderDisabled(String str) throws RemoteException {
        int i = (sCounterA & 49) + (sCounterA | 49);
        sCounterB = i % 128;
        int i2 = i % 2;
        Ref_ILocationListener.onProviderDisabled.invoke(this.base, str);
        int i4 = sCounterA + 37;
        sCounterB = i4 % 128;
        if (i4 % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Like onProviderDisabled, it forwards the received name unchanged.
     */
    public void onProviderEnabled(String str) throws RemoteException {
        int i = (sCounterB ^ 47) + ((sCounterB & 47) << 1);
        sCounterA = i % 128;
        int i2 = i % 2;
        Ref_ILocationListener.onProviderEnabled.invoke(this.base, str);
        int i3 = (sCounterA ^ 69) + ((sCounterA & 69) << 1);
        sCounterB = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Passes the name and flag straight through on a direct call.
     */
    @Override
    public void onProviderEnabledChanged(String str, boolean enabled) throws RemoteException {
        int i = sCounterA + 79;
        sCounterB = i % 128;
        if (i % 2 != 0) {
            this.base.onProviderEnabledChanged(str, enabled);
            return;
        }
        this.base.onProviderEnabledChanged(str, enabled);
        throw null;
    }

    /**
     * Forwarded through reflection with no arguments.
     */
    public void onRemoved() throws RemoteException {
        int i3 = ((sCounterA | 57) << 1) - (sCounterA ^ 57);
        sCounterB = i3 % 128;
        int i4 = i3 % 2;
        Ref_ILocationListener.onRemoved.invoke(this.base);
        int i8 = sCounterA + 95;
        sCounterB = i8 % 128;
        int i9 = i8 % 2;
    }

    /**
     * Forwards the provider name, status code and extras untouched, so the name here is not
     * replaced with originProvider.
     */
    public void onStatusChanged(String str, int i, Bundle extras) throws RemoteException {
        int i2 = ((sCounterB | 119) << 1) - (sCounterB ^ 119);
        sCounterA = i2 % 128;
        if (i2 % 2 == 0) {
            Ref_ILocationListener.onStatusChanged.invoke(this.base, str, i, extras);
        } else {
            Ref_ILocationListener.onStatusChanged.invoke(this.base, str, i, extras);
            int i3 = 82 / 0;
        }
        int i4 = ((sCounterB | 81) << 1) - (sCounterB ^ 81);
        sCounterA = i4 % 128;
        if (i4 % 2 == 0) {
            return;
        }
        int i5 = 99 / 0;
    }
}
