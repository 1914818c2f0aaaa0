package com.calvitia.sdk.u406u4c0u4cf;

import com.calvitia.sdk.servicehook.MethodHook;

import java.util.HashMap;
import java.util.Map;

/**
 * Hook of a content provider's binder interface: its method hooks go into {@link #methodHooks} in
 * {@code registerHooks()}.
 */
public class ContentProviderHook extends com.calvitia.sdk.hook.ServiceProxy {
    protected final Map<String, MethodHook> methodHooks = new HashMap<>();

    public ContentProviderHook(Object provider, boolean allInterfaces) {
        super(provider, allInterfaces);
    }

    @Override
    protected com.calvitia.sdk.hook.MethodHook lookupMethodHook(String name) {
        MethodHook hook = methodHooks.get(name);
        return hook != null ? hook : super.lookupMethodHook(name);
    }

    /** Method hook of the provider's calls; it calls through by default. */
    public class ProviderMethodHook extends MethodHook {
    }
}
