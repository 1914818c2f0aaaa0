package com.calvitia.sdk.client.virtualservice;

import com.calvitia.sdk.application.MethodOverrideHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The overrides that the host registers for methods of the hooked services, by service key (see
 * {@link com.calvitia.sdk.servicehook.ServiceInvocationHandler#getOverrideKey()}) and method name:
 * handlers that replace the SDK's handling, and wrappers that run around everything else.
 */
public final class MethodOverrideRegistry {
    private static final Map<String, MethodOverrideHandler> HANDLERS = new ConcurrentHashMap<>();
    private static final Map<String, MethodOverrideHandler> WRAPPERS = new ConcurrentHashMap<>();

    private MethodOverrideRegistry() {
    }

    public static void registerHandler(String key, String methodName, MethodOverrideHandler handler) {
        HANDLERS.put(key + '#' + methodName, handler);
    }

    public static void registerWrapperHandler(String key, String methodName, MethodOverrideHandler handler) {
        WRAPPERS.put(key + '#' + methodName, handler);
    }

    public static MethodOverrideHandler getHandler(String key, String methodName) {
        return HANDLERS.get(key + '#' + methodName);
    }

    public static MethodOverrideHandler getWrapperHandler(String key, String methodName) {
        return WRAPPERS.get(key + '#' + methodName);
    }
}
