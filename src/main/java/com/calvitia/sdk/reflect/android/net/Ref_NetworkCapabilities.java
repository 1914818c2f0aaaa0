package com.calvitia.sdk.reflect.android.net;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.LongFieldDef;
import com.calvitia.sdk.reflect.MethodDef;

/** Mirror of android.net.NetworkCapabilities. */
public final class Ref_NetworkCapabilities {
    public static Class<?> TYPE = ClassDef.init(Ref_NetworkCapabilities.class, "android.net.NetworkCapabilities");
    public static LongFieldDef mNetworkCapabilities;
    public static LongFieldDef mTransportTypes;
    public static MethodDef<Object> setSingleUid;
}
