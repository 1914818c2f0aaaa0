package com.calvitia.sdk.reflect.android.net;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.IntFieldDef;

/** Mirror of android.net.NetworkRequest. */
public final class Ref_NetworkRequest {
    public static Class<?> TYPE = ClassDef.init(Ref_NetworkRequest.class, "android.net.NetworkRequest");
    public static CtorDef<NetworkRequest> ctor;
    public static IntFieldDef legacyType;
    public static FieldDef<NetworkCapabilities> networkCapabilities;
    public static IntFieldDef requestId;
}
