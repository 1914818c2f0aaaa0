package com.calvitia.sdk.server.virtualservice.location;

import android.app.PendingIntent;
import android.location.ILocationListener;
import android.location.LastLocationRequest;
import android.location.Location;
import android.location.LocationRequest;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The container's location service, as the location hooks of a guest app call it (the forms
 * before and from API 31). The server and its callers share one process here, so asInterface hands
 * the Stub on as it is.
 */
public interface ILocationManager extends IInterface {

    Location getLastLocation(LocationRequest request, String packageName, String attributionTag) throws RemoteException;

    Location getLastLocationApi31(String provider, LastLocationRequest request, String packageName, String attributionTag) throws RemoteException;

    void locationCallbackFinished(ILocationListener listener) throws RemoteException;

    void registerLocationListener(String provider, LocationRequest request, ILocationListener listener, String packageName, String attributionTag, String listenerId) throws RemoteException;

    void removeUpdates(ILocationListener listener, PendingIntent intent, String packageName) throws RemoteException;

    void requestLocationUpdates(LocationRequest request, ILocationListener listener, PendingIntent intent, String packageName, String attributionTag, String listenerId) throws RemoteException;

    void unregisterLocationListener(ILocationListener listener) throws RemoteException;

    abstract class Stub extends Binder implements ILocationManager {
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.location.ILocationManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ILocationManager asInterface(IBinder obj) {
            IInterface iin = obj != null ? obj.queryLocalInterface(DESCRIPTOR) : null;
            return iin instanceof ILocationManager ? (ILocationManager) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
