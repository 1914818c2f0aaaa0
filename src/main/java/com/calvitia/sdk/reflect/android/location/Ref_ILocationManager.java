package com.calvitia.sdk.reflect.android.location;

import android.location.Location;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;

/**
 * Mirror of android.location.ILocationManager for the forms that API 31 removed (getLastLocation
 * by request, requestLocationUpdates, removeUpdates, locationCallbackFinished); unbound where the
 * framework lacks them.
 */
public final class Ref_ILocationManager {
    public static Class<?> TYPE = ClassDef.init(Ref_ILocationManager.class, "android.location.ILocationManager");
    public static MethodDef<Location> getLastLocation;
    public static MethodDef<Void> requestLocationUpdates;
    public static MethodDef<Void> removeUpdates;
    public static MethodDef<Void> locationCallbackFinished;
}
