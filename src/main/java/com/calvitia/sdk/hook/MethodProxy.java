package com.calvitia.sdk.hook;

import com.calvitia.sdk.context.HostContext;

import java.lang.reflect.Method;

/**
 * Method hook whose override point is {@link #call}; by default it calls through.
 */
public class MethodProxy extends MethodHook {

    @Override
    public Object onInvoke(Object who, Method method, Object... args) throws Throwable {
        return call(who, method, args);
    }

    public Object call(Object who, Method method, Object... args) throws Throwable {
        return method.invoke(who, args);
    }

    /** The index of the first argument of the given type, or -1. */
    public static int findArgIndex(Object[] args, Class<?> type) {
        return indexOfType(args, type);
    }

    /** Puts the host's package in place of the calling-package argument (the first String). */
    public static void replaceCallingPackage(Object[] args) {
        int index = indexOfType(args, String.class);
        if (index >= 0) {
            args[index] = HostContext.getPackageName();
        }
    }

    /** Puts the host's package at {@code index} when a package name stands there. */
    public static void replacePackageAtIndex(Object[] args, int index) {
        if (args != null && index >= 0 && index < args.length && args[index] instanceof String) {
            args[index] = HostContext.getPackageName();
        }
    }

    /** Calls through unchanged. */
    public static class Simple extends MethodProxy {
    }

    /** Calls through with the host's package at the given argument index. */
    public static class ArgIndexed extends MethodProxy {
        private final int index;

        public ArgIndexed(int index) {
            this.index = index;
        }

        @Override
        public Object invoke(Object who, Method method, Object... args) throws Throwable {
            replacePackageAtIndex(args, index);
            return super.invoke(who, method, args);
        }
    }

    /** Calls through with the host's uid at the given argument index. */
    public static class Positional extends MethodProxy {
        private final int index;

        public Positional(int index) {
            this.index = index;
        }

        @Override
        public Object invoke(Object who, Method method, Object... args) throws Throwable {
            if (args != null && index < args.length && args[index] instanceof Integer) {
                args[index] = HostContext.getUid();
            }
            return super.invoke(who, method, args);
        }
    }

    /** Answers with a fixed value without calling the system. */
    public static class ReturnValue extends MethodProxy {
        private final Object value;

        public ReturnValue(Object value) {
            this.value = value;
        }

        @Override
        public Object call(Object who, Method method, Object... args) {
            return value;
        }
    }

    /** Calls through unchanged. */
    public static class DefaultCall extends MethodProxy {
    }

    /** Calls the original method unchanged. */
    public static class OriginalCall extends MethodProxy {
    }

    /** Calls through as the host: the calling package becomes the host's. */
    public static class HostCall extends MethodProxy {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            replaceCallingPackage(args);
            return super.call(who, method, args);
        }
    }
}
