package com.calvitia.sdk.reflect.android.os;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticMethodDef;

/** Mirror of android.os.UserHandle. */
public final class Ref_UserHandle {
    public static Class<?> TYPE = ClassDef.init(Ref_UserHandle.class, "android.os.UserHandle");
    public static StaticMethodDef<Integer> myUserId;
}
