package com.calvitia.sdk.u406u4c0u4cf;

import com.calvitia.sdk.hook.MethodHook;
import com.calvitia.sdk.hook.MethodProxy;

import java.lang.reflect.Method;

/**
 * Method hook of this package's hooks under the names they use: {@link #Application()} says whether
 * it is on, {@link #StateListAnimator} may rewrite the arguments (false skips the call) and
 * {@link #TaskDescription} (what {@code call} runs) makes the real call.
 */
public class Configuration extends com.calvitia.sdk.servicehook.MethodHook {

    @Override
    public boolean isEnabled() {
        return Application();
    }

    public boolean Application() {
        return true;
    }

    @Override
    public boolean beforeCall(Object who, Method method, Object... args) {
        return StateListAnimator(who, method, args);
    }

    public boolean StateListAnimator(Object who, Method method, Object... args) {
        return true;
    }

    @Override
    public Object call(Object who, Method method, Object... args) throws Throwable {
        return TaskDescription(who, method, args);
    }

    public Object TaskDescription(Object who, Method method, Object... args) throws Throwable {
        return super.call(who, method, args);
    }

    /** Puts the host's package in place of the calling-package argument (the first String). */
    public static void Application(Object[] args) {
        MethodProxy.replaceCallingPackage(args);
    }

    /** Answers with a fixed value without calling the system. */
    public static class Application extends MethodHook.ConstantResult {

        public Application(Object value) {
            super(value);
        }
    }
}
