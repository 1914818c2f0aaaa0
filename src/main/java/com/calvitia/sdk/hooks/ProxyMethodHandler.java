package com.calvitia.sdk.hooks;

import com.calvitia.sdk.servicehook.MethodHook;

import java.lang.reflect.Method;

/**
 * Method hook of this package's service hooks; its override point is {@link #onCall}, which calls
 * through by default.
 */
public class ProxyMethodHandler extends MethodHook {

    @Override
    public Object call(Object who, Method method, Object... args) throws Throwable {
        return onCall(who, method, args);
    }

    public Object onCall(Object who, Method method, Object... args) throws Throwable {
        return super.call(who, method, args);
    }
}
