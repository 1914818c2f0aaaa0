package com.calvitia.sdk.binderhook;

import java.lang.reflect.Method;

/**
 * Method hook of the binder hooks ({@link BinderServiceHook}); its override point is
 * {@link #call}, which calls through by default.
 */
public class MethodHook extends com.calvitia.sdk.hook.MethodHook {

    @Override
    public Object onInvoke(Object who, Method method, Object... args) throws Throwable {
        return call(who, method, args);
    }

    public Object call(Object who, Method method, Object[] args) throws Throwable {
        return method.invoke(who, args);
    }
}
