package com.calvitia.sdk.reflect.android.content;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

/** Mirror of android.content.AttributionSource, which wraps an AttributionSourceState. */
public final class Ref_AttributionSource {
    public static Class<?> TYPE = ClassDef.init(Ref_AttributionSource.class, "android.content.AttributionSource");
    public static FieldDef<Object> mAttributionSourceState;

    public static Object mAttributionSourceState(Object attributionSource) {
        return mAttributionSourceState.get(attributionSource);
    }
}
