/*
 * Intercepts every call on a wrapped service object and decides, per call, whether a registered
 * method hook may run, then routes the call through override handlers, the hook, or the original
 * method. invoke looks up the hook and clears its enabled flag when there is no hook, when the
 * client is not yet initialised in an app process, or when the global hook switch is off. It
 * brackets the call with beforeInvoke and afterInvoke, which are paired by a session id, and with
 * a Trace section. dispatchInvoke chooses the first available handler. An exception thrown by the
 * target method reaches the caller as itself, not wrapped.
 */
package com.calvitia.sdk.servicestub;

import android.os.Trace;

import com.calvitia.sdk.application.MethodOverrideHandler;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.virtualservice.MethodOverrideRegistry;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.servicehook.MethodHook;
import com.calvitia.sdk.servicehook.ServiceInvocationHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BaseServiceProxy extends ServiceInvocationHandler {
    /**
     * Counters shared by all instances; every update in this class stores the sum modulo 128, so
     * they stay in 0..127.
     */
    private static int opCountA = 1;
    private static int opCountB;

    public BaseServiceProxy(Object obj) {
        super(obj);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] originalArgs) throws Throwable {
        String simpleName = null;
        String name = null;
        try {
            // When getMethodHook yields null, enabled starts false, and only registry handlers or
            // the original method can serve the call.
            MethodHook stateListAnimator = getMethodHook(method);
            simpleName = baseObject.getClass().getName();
            name = method.getName();

            Trace.beginSection(simpleName + "." + method.getName());
            boolean enabled = (stateListAnimator != null);
            // In an app process the hook stays off until VirtualClient reports init, and the
            // HookConfig switch can turn every hook off at once.
            if (HostContext.isAppProcess() && !VirtualClient.getInst().hasInit()) {
                enabled = false;
            }
            if (!HookConfig.getInstance().isHookEnabled()) {
                enabled = false;
            }

            if (stateListAnimator != null) {
                int i = opCountB + 31;
                opCountA = i % 128;
                if (i % 2 == 0) {
                    stateListAnimator.isEnabled();
                    throw null;
                }
                if (stateListAnimator.isEnabled()) {
                    int i2 = opCountA + 65;
                    opCountB = i2 % 128;
                    enabled = enabled && i2 % 2 == 0;
                }
            }

            MethodOverrideHandler overrideHandler = MethodOverrideRegistry.getHandler(getOverrideKey(), method.getName());
            MethodOverrideHandler fallbackHandler = MethodOverrideRegistry.getWrapperHandler(getOverrideKey(), method.getName());
            // hasOverride goes to beforeInvoke and afterInvoke, and is false only when the hook is
            // disabled and both registry lookups are null; a wrapper handler alone keeps it true.
            boolean hasOverride = true;
            if (!enabled) {
                int i3 = opCountA + 75;
                opCountB = i3 % 128;
                if (overrideHandler == null && fallbackHandler == null) {
                    hasOverride = false;
                }
            }

            // The session id is passed unchanged to afterInvoke so the two callbacks can be
            // matched.
            long sessionId = beforeInvoke(simpleName, name, originalArgs, hasOverride);

            // Clearing the hook here makes dispatchInvoke skip it, while the override handlers,
            // looked up whatever enabled is, are still honoured.
            if (!enabled) {
                stateListAnimator = null;
            } else {
                int i4 = opCountA + 9;
                opCountB = i4 % 128;
            }

            Object result = dispatchInvoke(overrideHandler, fallbackHandler, stateListAnimator, baseObject, method, originalArgs);
            afterInvoke(simpleName, name, originalArgs, result, hasOverride, sessionId);
            Trace.endSection();
            return result;
        } catch (InvocationTargetException e) {
            onInvokeError(simpleName, name, originalArgs, e);
            Trace.endSection();
            throw e.getTargetException();
        }
    }

    // The wrapper handler runs first, then the override handler, then the hook, then the original method.
    private Object dispatchInvoke(MethodOverrideHandler overrideHandler, MethodOverrideHandler fallbackHandler, MethodHook hookHandler, Object originalObj, Method invokeMethod, Object[] originalArgs) throws Throwable {
        // A wrapper handler also receives the override handler so it can chain to it, while a lone
        // override handler gets null in that slot.
        if (fallbackHandler != null) {
            return fallbackHandler.doInvokeWrap(hookHandler, overrideHandler, originalObj, invokeMethod, originalArgs);
        }
        if (overrideHandler != null) {
            return overrideHandler.doInvokeWrap(hookHandler, null, originalObj, invokeMethod, originalArgs);
        }
        if (hookHandler == null) {
            // With no handlers and no active hook, the method runs reflectively on baseObject with
            // the caller's arguments.
            return invokeMethod.invoke(baseObject, originalArgs);
        }
        int i = opCountB + 83;
        opCountA = i % 128;
        // originalObj is the baseObject that invoke passed in, so the hook sees the real service.
        Object invokeResult = hookHandler.call(originalObj, invokeMethod, originalArgs);
        int i2 = opCountA + 55;
        opCountB = i2 % 128;
        if (i2 % 2 != 0) {
            int temp = 31 / 0;
        }
        return invokeResult;
    }
}
