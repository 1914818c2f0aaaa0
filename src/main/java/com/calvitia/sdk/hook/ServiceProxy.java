package com.calvitia.sdk.hook;

/**
 * Service hook whose hooks are registered in {@link #registerHooks()} through {@link #addHook}.
 */
public class ServiceProxy extends ServiceHook {

    public ServiceProxy(Object baseObject) {
        super(baseObject);
    }

    public ServiceProxy(Object baseObject, boolean allInterfaces) {
        super(baseObject, allInterfaces);
    }

    @Override
    public void onBindMethods() {
        registerHooks();
    }

    public void registerHooks() {
    }

    public void addHook(String name, MethodHook hook) {
        addMethodHook(name, hook);
    }
}
