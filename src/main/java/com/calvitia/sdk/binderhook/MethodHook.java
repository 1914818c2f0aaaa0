package com.calvitia.sdk.binderhook;

/**
 * Method hook of the binder hooks ({@link BinderServiceHook}); its override point is
 * {@link #call}, which calls through by default ({@link com.calvitia.sdk.hook.MethodProxy}).
 */
public class MethodHook extends com.calvitia.sdk.hook.MethodProxy {
}
