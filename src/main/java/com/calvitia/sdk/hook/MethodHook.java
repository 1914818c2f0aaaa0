package com.calvitia.sdk.hook;

import android.os.UserHandle;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;

import java.lang.reflect.Method;

/**
 * Hook of one method of a hooked service (see {@link ServiceHook}). By default it calls the real
 * method on the real object: {@link #invoke} goes to {@link #onInvoke}, which calls through; a
 * subclass overrides either and calls super for the real call. Errors of the real method come out
 * as the {@link java.lang.reflect.InvocationTargetException} of the reflective call.
 */
public class MethodHook {

    public MethodHook() {
    }

    public boolean isEnabled() {
        return true;
    }

    public Object invoke(Object who, Method method, Object... args) throws Throwable {
        return onInvoke(who, method, args);
    }

    public Object onInvoke(Object who, Method method, Object... args) throws Throwable {
        return method.invoke(who, args);
    }

    /** The index of the first argument that is an instance of {@code type}, or -1. */
    public static int indexOfType(Object[] args, Class<?> type) {
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                if (type.isInstance(args[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** Puts the host's package in place of every package-name argument (a String). */
    public static void replaceCallingPackages(Object[] args) {
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof String) {
                args[i] = HostContext.getPackageName();
            }
        }
    }

    /**
     * Before a content-service notify goes to the system: the caller is the host, so the calling
     * package becomes the host's and the user handle the host's user.
     */
    public static void prepareNotifyArgs(Object[] args) {
        prepareRegisterArgs(args);
        replaceCallingPackages(args);
    }

    /**
     * Before an observer registration goes to the system: the user handle becomes the host's user.
     * It is the int before the trailing target-SDK int (Android 8.0 on), or the last int of older
     * signatures, where an int before it is a flags int.
     */
    public static void prepareRegisterArgs(Object[] args) {
        int index = args == null ? -1 : args.length - 1;
        while (index >= 0 && !(args[index] instanceof Integer)) {
            index--;
        }
        if (index < 0) {
            return;
        }
        if (index > 0 && args[index - 1] instanceof Integer && AndroidVersionCompat.isOreo()) {
            index--;
        }
        args[index] = UserHandle.myUserId();
    }

    /** Calls through unchanged. */
    public static class Stub extends MethodHook {
    }

    /** Calls through unchanged; the base of hooks that decide for themselves whether to call. */
    public static class Extended extends MethodHook {
    }

    /** Calls through with the package-name arguments set to the host's package. */
    public static class ArgsHook extends MethodHook {
        @Override
        public Object onInvoke(Object who, Method method, Object... args) throws Throwable {
            replaceCallingPackages(args);
            return super.onInvoke(who, method, args);
        }
    }

    /** Calls through with the first argument, the calling package, set to the host's package. */
    public static class CallerHook extends MethodHook {
        @Override
        public Object onInvoke(Object who, Method method, Object... args) throws Throwable {
            if (args != null && args.length > 0 && args[0] instanceof String) {
                args[0] = HostContext.getPackageName();
            }
            return super.onInvoke(who, method, args);
        }
    }

    /** Calls through with the host's uid in place of the first int argument (the caller's uid). */
    public static class InfoHook extends MethodHook {
        @Override
        public Object onInvoke(Object who, Method method, Object... args) throws Throwable {
            int index = indexOfType(args, Integer.class);
            if (index >= 0) {
                args[index] = HostContext.getUid();
            }
            return super.onInvoke(who, method, args);
        }
    }

    /** Answers with a fixed value without calling the system. */
    public static class ConstantResult extends MethodHook {
        private final Object value;

        public ConstantResult(Object value) {
            this.value = value;
        }

        @Override
        public Object onInvoke(Object who, Method method, Object... args) {
            return value;
        }
    }
}
