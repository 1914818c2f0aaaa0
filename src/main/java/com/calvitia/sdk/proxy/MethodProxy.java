package com.calvitia.sdk.proxy;

/**
 * Service hook of this package whose hooks are registered in {@code registerHooks()}.
 */
public class MethodProxy extends ServiceProxy {

    public MethodProxy(Object baseObject) {
        super(baseObject);
    }
}
