package com.calvitia.sdk.hooks;

import com.calvitia.sdk.hook.ServiceHook;
import com.calvitia.sdk.servicehook.MethodHook;

import java.util.HashMap;
import java.util.Map;

/**
 * Service hook of this package: its hooks go into {@link #handlers} by method name, in
 * {@code onBindMethods}; {@link #getProxyInstance()} hands out the hooked object.
 */
public class MethodProxyHook extends ServiceHook {
    protected final Map<String, MethodHook> handlers = new HashMap<>();

    public MethodProxyHook(Object baseObject) {
        super(baseObject);
    }

    public MethodProxyHook(Object baseObject, boolean allInterfaces) {
        super(baseObject, allInterfaces);
    }

    @Override
    protected com.calvitia.sdk.hook.MethodHook lookupMethodHook(String name) {
        MethodHook handler = handlers.get(name);
        return handler != null ? handler : super.lookupMethodHook(name);
    }

    public Object getProxyInstance() {
        return getProxyObject();
    }
}
