package com.calvitia.sdk.servicestub;

/**
 * Switch of the service stubs' hooks: while off, every call goes straight to the system.
 */
public final class HookConfig {
    private static final HookConfig INSTANCE = new HookConfig();

    private volatile boolean hookEnabled = true;

    private HookConfig() {
    }

    public static HookConfig getInstance() {
        return INSTANCE;
    }

    public boolean isHookEnabled() {
        return hookEnabled;
    }

    public void setHookEnabled(boolean enabled) {
        hookEnabled = enabled;
    }
}
