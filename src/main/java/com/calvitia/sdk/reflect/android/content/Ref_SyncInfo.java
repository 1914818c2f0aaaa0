package com.calvitia.sdk.reflect.android.content;

import android.content.SyncInfo;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;

/** Mirror of android.content.SyncInfo. */
public final class Ref_SyncInfo {
    public static Class<?> TYPE = ClassDef.init(Ref_SyncInfo.class, "android.content.SyncInfo");
    public static CtorDef<SyncInfo> ctor;
}
