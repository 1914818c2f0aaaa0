package com.calvitia.sdk.reflect.android.net;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticIntFieldDef;

/** Mirror of android.net.ConnectivityManager. */
public final class Ref_ConnectivityManager {
    public static Class<?> TYPE = ClassDef.init(Ref_ConnectivityManager.class, "android.net.ConnectivityManager");
    public static StaticIntFieldDef CALLBACK_AVAILABLE;
}
