package com.calvitia.sdk.u406u4c0u4cf;

/**
 * Service hook of this package: hooks are registered in {@code registerHooks()} through
 * {@code addHook}.
 */
public class ServiceHook extends com.calvitia.sdk.hook.ServiceProxy {

    public ServiceHook(Object baseObject) {
        super(baseObject);
    }
}
