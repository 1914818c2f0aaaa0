package com.calvitia.sdk.hooks;

import com.calvitia.sdk.servicehook.MethodHook;

import java.util.Map;

/**
 * Hook of a content provider's binder interface (see {@link MethodProxyHook}): its method hooks go
 * into {@link #methodHandlers} in {@link #initMethodHandlers()}.
 */
public class ProviderHook extends MethodProxyHook {
    protected final Map<String, MethodHook> methodHandlers = handlers;

    public ProviderHook(Object provider, boolean allInterfaces) {
        super(provider, allInterfaces);
    }

    @Override
    public void onBindMethods() {
        super.onBindMethods();
        initMethodHandlers();
    }

    public void initMethodHandlers() {
    }

    /** Method hook of the provider's calls; {@code call} makes the real call. */
    public class MethodHandler extends MethodHook {
    }
}
