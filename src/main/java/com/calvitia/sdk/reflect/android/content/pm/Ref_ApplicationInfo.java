package com.calvitia.sdk.reflect.android.content.pm;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

/** Mirror of android.content.pm.ApplicationInfo (its hidden fields). */
public final class Ref_ApplicationInfo {
    public static Class<?> TYPE = ClassDef.init(Ref_ApplicationInfo.class, "android.content.pm.ApplicationInfo");
    public static FieldDef<String> primaryCpuAbi;
}
