package com.calvitia.sdk.hooks;

/**
 * Hook of a system service object of this package (see {@link MethodProxyHook}).
 */
public class ServiceProxyHook extends MethodProxyHook {

    public ServiceProxyHook(Object baseObject, boolean allInterfaces) {
        super(baseObject, allInterfaces);
    }

    /** Calls the original method; subclasses work on its result in {@code onCall}. */
    public static class OriginalCallHandler extends ProxyMethodHandler {
    }
}
