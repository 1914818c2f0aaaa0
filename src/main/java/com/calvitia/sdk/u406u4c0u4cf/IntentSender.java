package com.calvitia.sdk.u406u4c0u4cf;

import com.calvitia.sdk.hook.MethodHook;

/**
 * Service hook of this package under the names its hooks use: they register in
 * {@link #registerMethods()} through {@link #addMethod}.
 */
public class IntentSender extends ServiceHook {

    public IntentSender(Object baseObject) {
        super(baseObject);
    }

    @Override
    public void registerHooks() {
        registerMethods();
    }

    public void registerMethods() {
    }

    public void addMethod(String name, MethodHook hook) {
        addHook(name, hook);
    }
}
