package com.calvitia.sdk.internal;

/**
 * Working state of the server provider's XOR string decoder (its strings are empty in this build):
 * the lock it holds, the key and the index it steps.
 */
public final class XorDecodeState {
    public static int index;
    public static int key;
    public static final Object lock = new Object();

    private XorDecodeState() {
    }
}
