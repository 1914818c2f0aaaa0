package com.calvitia.sdk.application;

import com.calvitia.sdk.servicehook.MethodHook;

import java.lang.reflect.Method;

/**
 * The host's override of a method of a hooked service. It gets the SDK's own hook of the method
 * (or null), an inner override to wrap (or null), and the real call's target and arguments.
 */
public interface MethodOverrideHandler {
    Object doInvokeWrap(MethodHook hook, MethodOverrideHandler inner, Object target, Method method,
                        Object[] args) throws Throwable;
}
