package com.calvitia.sdk.compat;

import android.content.pm.ParceledListSlice;

import java.lang.reflect.Method;
import java.util.List;

/** The framework's ParceledListSlice, the list type that several system service calls return. */
public final class ParceledListSliceCompat {

    private ParceledListSliceCompat() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ParceledListSlice create(List list) {
        return new ParceledListSlice(list);
    }

    public static boolean isReturnParceledListSlice(Method method) {
        return method != null && ParceledListSlice.class.isAssignableFrom(method.getReturnType());
    }
}
