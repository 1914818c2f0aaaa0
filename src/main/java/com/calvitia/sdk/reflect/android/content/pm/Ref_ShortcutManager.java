package com.calvitia.sdk.reflect.android.content.pm;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

/** Mirror of android.content.pm.ShortcutManager. */
public final class Ref_ShortcutManager {
    public static Class<?> TYPE = ClassDef.init(Ref_ShortcutManager.class, "android.content.pm.ShortcutManager");
    public static FieldDef<Object> mService;
}
