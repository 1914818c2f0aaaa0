package com.calvitia.sdk.reflect.android.location;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

/** Mirror of android.location.LocationManager: its binder to the system's location service. */
public final class Ref_LocationManager {
    public static Class<?> TYPE = ClassDef.init(Ref_LocationManager.class, "android.location.LocationManager");
    public static FieldDef<Object> mService;
}
