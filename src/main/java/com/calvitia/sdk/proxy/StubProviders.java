package com.calvitia.sdk.proxy;

/**
 * Each stub process slot of the host has its own stub provider, whose authority ends in the slot's
 * number in two hex digits (as StubNames.getAuthorityForIndex builds it).
 */
public final class StubProviders {
    private StubProviders() {
    }

    public static String getAuthoritySuffix(int stubId) {
        return String.format("%02x", stubId);
    }
}
