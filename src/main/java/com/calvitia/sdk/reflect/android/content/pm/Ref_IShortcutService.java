package com.calvitia.sdk.reflect.android.content.pm;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;

/** Mirror of android.content.pm.IShortcutService (the forms before API 33). */
public final class Ref_IShortcutService {
    public static Class<?> TYPE = ClassDef.init(Ref_IShortcutService.class, "android.content.pm.IShortcutService");
    public static MethodDef<Object> addDynamicShortcuts;
    public static MethodDef<Object> getDynamicShortcuts;
    public static MethodDef<Object> requestPinShortcut;
}
