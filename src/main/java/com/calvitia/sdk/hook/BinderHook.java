package com.calvitia.sdk.hook;

/**
 * Service hook of a binder interface whose hooks are registered in {@link #install()} (by default
 * {@link #setUp()}) through {@link #hookMethod} or {@link #register}.
 */
public class BinderHook extends ServiceHook {

    public BinderHook(Object baseObject) {
        super(baseObject);
    }

    @Override
    public void onBindMethods() {
        install();
    }

    public void install() {
        setUp();
    }

    public void setUp() {
    }

    public void hookMethod(String name, MethodHook hook) {
        addMethodHook(name, hook);
    }

    public void register(String name, MethodHook hook) {
        addMethodHook(name, hook);
    }
}
