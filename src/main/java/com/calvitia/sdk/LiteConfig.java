package com.calvitia.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SDK's settings that the host may give before it starts: an Instrumentation class that
 * guest activities are run through, and extra services (name to class name) that the server
 * registers beside its own.
 */
public final class LiteConfig {
    private static final LiteConfig INSTANCE = new LiteConfig();

    private String instrumentationProxyClassName;
    private final Map<String, String> customServiceClassNames = new LinkedHashMap<>();

    private LiteConfig() {
    }

    public static LiteConfig get() {
        return INSTANCE;
    }

    /**
     * Null when the host gives none: guest activities then run through the SDK's own
     * instrumentation only.
     */
    public String getInstrumentationProxyClassName() {
        return instrumentationProxyClassName;
    }

    public Map<String, String> getCustomServiceClassNames() {
        return customServiceClassNames;
    }
}
