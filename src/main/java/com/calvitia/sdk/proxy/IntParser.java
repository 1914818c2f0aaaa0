package com.calvitia.sdk.proxy;

/** Reads a stub slot number as the SDK writes it into its names (two hex digits, StubNames.toHex). */
public final class IntParser {
    private IntParser() {
    }

    public static int parse(String text) {
        return Integer.parseInt(text.trim(), 16);
    }
}
