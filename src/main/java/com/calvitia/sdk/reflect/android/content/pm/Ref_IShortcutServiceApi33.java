package com.calvitia.sdk.reflect.android.content.pm;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;

/** Mirror of android.content.pm.IShortcutService from API 33, where requestPinShortcut answers through a future. */
public final class Ref_IShortcutServiceApi33 {
    public static Class<?> TYPE = ClassDef.init(Ref_IShortcutServiceApi33.class, "android.content.pm.IShortcutService");
    public static MethodDef<Object> requestPinShortcut;
}
