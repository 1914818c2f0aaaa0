package com.calvitia.sdk.reflect.android.content;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.IntFieldDef;

/** Mirror of android.content.AttributionSourceState: the identity a permission check is made for. */
public final class Ref_AttributionSourceState {
    public static Class<?> TYPE = ClassDef.init(Ref_AttributionSourceState.class, "android.content.AttributionSourceState");
    public static IntFieldDef uid;
    public static FieldDef<String> packageName;

    public static int getUid(Object state) {
        return uid.get(state);
    }

    public static void setUid(Object state, int value) {
        uid.set(state, value);
    }

    public static String getPackageName(Object state) {
        return packageName.get(state);
    }

    public static void setPackageName(Object state, String value) {
        packageName.set(state, value);
    }
}
