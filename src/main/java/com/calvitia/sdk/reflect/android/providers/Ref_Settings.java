package com.calvitia.sdk.reflect.android.providers;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticMethodDef;

/** Mirror of android.provider.Settings. */
public final class Ref_Settings {
    public static Class<?> TYPE = ClassDef.init(Ref_Settings.class, "android.provider.Settings");

    /** Mirror of android.provider.Settings.Config (API 30 and later). */
    public static final class Config {
        public static Class<?> TYPE = ClassDef.init(Config.class, "android.provider.Settings$Config");
        public static StaticMethodDef<String> getString;
    }
}
