package com.calvitia.sdk.reflect.android.location;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;

/**
 * Mirror of android.location.ILocationListener as it was before API 31: the single-location and
 * provider-status callbacks that API 31 removed (unbound where the framework lacks them).
 */
public final class Ref_ILocationListener {
    public static Class<?> TYPE = ClassDef.init(Ref_ILocationListener.class, "android.location.ILocationListener");
    public static MethodDef<Void> onLocationChanged;
    public static MethodDef<Void> onProviderDisabled;
    public static MethodDef<Void> onProviderEnabled;
    public static MethodDef<Void> onStatusChanged;
    public static MethodDef<Void> onRemoved;
}
