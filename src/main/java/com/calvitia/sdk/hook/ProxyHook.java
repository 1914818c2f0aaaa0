package com.calvitia.sdk.hook;

/**
 * Service hook whose hooks are registered in {@link #installHooks()} through {@link #addHook}; it is
 * installed like any {@link com.calvitia.sdk.servicehook.ProxyHook}.
 */
public class ProxyHook extends com.calvitia.sdk.servicehook.ProxyHook {

    public ProxyHook(Object baseObject) {
        super(baseObject);
    }

    @Override
    public void onBindMethods() {
        installHooks();
    }

    public void installHooks() {
    }

    public void addHook(String name, MethodHook hook) {
        addMethodHook(name, hook);
    }
}
