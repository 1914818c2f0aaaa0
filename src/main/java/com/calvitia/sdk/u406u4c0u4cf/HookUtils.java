package com.calvitia.sdk.u406u4c0u4cf;

import com.calvitia.sdk.hook.MethodHook;

/**
 * Helpers of this package's hooks.
 */
public final class HookUtils {

    private HookUtils() {
    }

    /** The index of the first argument of the given type, or -1. */
    public static int indexOfArgType(Object[] args, Class<?> type) {
        return MethodHook.indexOfType(args, type);
    }

    /** Method hook that calls through by default. */
    public static class MethodHandler extends MethodHook {
    }
}
