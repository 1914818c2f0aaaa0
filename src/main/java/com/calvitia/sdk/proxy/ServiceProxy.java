package com.calvitia.sdk.proxy;

/**
 * Service hook of this package: hooks are registered in {@code registerHooks()} (or
 * {@code onBindMethods()}) through {@code addHook} or {@code addMethodHook}.
 */
public class ServiceProxy extends com.calvitia.sdk.hook.ServiceProxy {

    public ServiceProxy(Object baseObject) {
        super(baseObject);
    }
}
