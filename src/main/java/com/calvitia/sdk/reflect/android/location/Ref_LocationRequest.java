package com.calvitia.sdk.reflect.android.location;

import com.calvitia.sdk.reflect.BooleanFieldDef;
import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodDef;

/** Mirror of android.location.LocationRequest. */
public final class Ref_LocationRequest {
    public static Class<?> TYPE = ClassDef.init(Ref_LocationRequest.class, "android.location.LocationRequest");
    public static MethodDef<Long> getInterval;
    public static MethodDef<String> getProvider;
    public static FieldDef<String> mProvider;
    public static FieldDef<Object> mWorkSource;
    public static BooleanFieldDef mHideFromAppOps;
}
