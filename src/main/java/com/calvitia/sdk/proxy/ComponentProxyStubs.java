package com.calvitia.sdk.proxy;

/**
 * Holder of the stub components that the host declares in its manifest for guest components; the
 * stub services are named after it ({@link StubNames#getServiceName}: {@code $ServiceNN},
 * {@code $ForegroundServiceNN}).
 */
public final class ComponentProxyStubs {

    private ComponentProxyStubs() {
    }
}
