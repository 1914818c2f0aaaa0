package com.calvitia.sdk.servicehook;

import com.calvitia.sdk.hook.ServiceHook;
import com.calvitia.sdk.logger.AppLogger;

import android.os.SystemClock;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Service hook whose subclasses dispatch the calls themselves (overriding {@link #invoke}) around
 * the {@link MethodHook}s registered for it, with a trace of each call in the SDK's log.
 */
public class ServiceInvocationHandler extends ServiceHook {
    protected final Object baseObject;

    public ServiceInvocationHandler(Object baseObject) {
        super(baseObject);
        this.baseObject = baseObject;
    }

    public MethodHook getMethodHook(Method method) {
        return (MethodHook) getMethodHook(method.getName());
    }

    /** The key under which the host's overrides of this service's methods are registered. */
    public String getOverrideKey() {
        return getClass().getName();
    }

    /** Marks the start of a call; returns the start time that {@link #afterInvoke} takes. */
    public long beforeInvoke(String className, String methodName, Object[] args, boolean hooked) {
        return SystemClock.elapsedRealtimeNanos();
    }

    public void afterInvoke(String className, String methodName, Object[] args, Object result, boolean hooked,
                            long startTime) {
        if (hooked && AppLogger.isCanPrintln()) {
            AppLogger.d(className + "." + methodName + " -> " + result + " in "
                    + (SystemClock.elapsedRealtimeNanos() - startTime) / 1000 + " us");
        }
    }

    public void onInvokeError(String className, String methodName, Object[] args, InvocationTargetException e) {
        AppLogger.w(className + "." + methodName + " failed", e.getTargetException());
    }
}
