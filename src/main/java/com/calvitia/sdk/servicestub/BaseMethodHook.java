package com.calvitia.sdk.servicestub;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.servicehook.MethodHook;

import java.lang.reflect.Method;

/**
 * Method hook of the service stubs ({@link BaseServiceProxy}): its override point is
 * {@link #onCall}, which calls through by default.
 */
public class BaseMethodHook extends MethodHook {

    @Override
    public Object call(Object who, Method method, Object... args) throws Throwable {
        return onCall(who, method, args);
    }

    public Object onCall(Object who, Method method, Object... args) throws Throwable {
        return super.call(who, method, args);
    }

    /** Puts the host's package in place of the package-name arguments before a system call. */
    public static void prepareArgs(Object[] args) {
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof String) {
                args[i] = HostContext.getPackageName();
            }
        }
    }

    /** Answers with a fixed value without calling the system. */
    public static class ValueHook extends BaseMethodHook {
        private final Object value;

        public ValueHook(Object value) {
            this.value = value;
        }

        @Override
        public Object onCall(Object who, Method method, Object... args) {
            return value;
        }
    }
}
