package com.calvitia.sdk.proxy;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.servicehook.MethodConsumer;

import java.lang.reflect.Method;

/**
 * Method hook of this package. {@link #beforeInvoke} may answer the call itself (its result goes
 * to the consumer); else {@link #onInvoke} runs {@link #beforeCall} (false skips the call) and
 * {@link #call}, which calls through by default.
 */
public class MethodHook extends com.calvitia.sdk.hook.MethodHook {

    @Override
    public Object invoke(Object who, Method method, Object... args) throws Throwable {
        MethodConsumer consumer = new MethodConsumer();
        if (beforeInvoke(who, method, args, consumer)) {
            return consumer.getResult();
        }
        return onInvoke(who, method, args);
    }

    @Override
    public Object onInvoke(Object who, Method method, Object... args) throws Throwable {
        if (!beforeCall(who, method, args)) {
            return null;
        }
        return call(who, method, args);
    }

    public boolean beforeInvoke(Object who, Method method, Object[] args, MethodConsumer consumer) {
        return false;
    }

    public boolean beforeCall(Object who, Method method, Object... args) {
        return true;
    }

    public Object call(Object who, Method method, Object... args) throws Throwable {
        return method.invoke(who, args);
    }

    /** Puts the host's package in place of the package-name arguments before a system call. */
    public static void prepareArgs(Object[] args) {
        replaceCallingPackages(args);
    }

    /** Same as {@link #prepareArgs}. */
    public static void adjustArgs(Object[] args) {
        replaceCallingPackages(args);
    }

    /**
     * Drops the work sources from the arguments: they name guest uids, which the system does not
     * know, so the call is charged to the host.
     */
    public static void arrayFilter(Object[] args) {
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof android.os.WorkSource) {
                args[i] = null;
            }
        }
    }

    /** Calls through unchanged. */
    public static class DefaultHook extends MethodHook {
    }

    /** Calls through unchanged. */
    public static class PlainHook extends MethodHook {
    }

    /** Calls through unchanged. */
    public static class SimpleHook extends MethodHook {
    }

    /** Calls through as the host: the calling package (the first String) becomes the host's. */
    public static class Standard extends MethodHook {
        @Override
        public boolean beforeCall(Object who, Method method, Object... args) {
            int index = indexOfType(args, String.class);
            if (index >= 0) {
                args[index] = HostContext.getPackageName();
            }
            return true;
        }
    }

    /** Calls through as the host (see {@link Standard}). */
    public static class StandardHook extends Standard {
    }

    /** Calls through as the host (see {@link Standard}). */
    public static class CommonHook extends Standard {
    }

    /** Calls through as the host, with every package-name argument the host's. */
    public static class Special extends MethodHook {
        @Override
        public boolean beforeCall(Object who, Method method, Object... args) {
            replaceCallingPackages(args);
            return true;
        }
    }

    /** Calls through with the host's package at the given argument index. */
    public static class IndexedArgHook extends MethodHook {
        private final int index;

        public IndexedArgHook(int index) {
            this.index = index;
        }

        @Override
        public boolean beforeCall(Object who, Method method, Object... args) {
            if (args != null && index < args.length && args[index] instanceof String) {
                args[index] = HostContext.getPackageName();
            }
            return true;
        }
    }

    /** Answers with a fixed value without calling the system. */
    public static class ValueHook extends MethodHook {
        private final Object value;

        public ValueHook(Object value) {
            this.value = value;
        }

        @Override
        public Object call(Object who, Method method, Object... args) {
            return value;
        }
    }
}
