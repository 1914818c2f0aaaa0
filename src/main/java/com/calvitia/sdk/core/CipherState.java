package com.calvitia.sdk.core;

/**
 * Working state of the string decoders of the SDK's hooks (their tables are empty in this
 * build): the lock it holds and the counters it steps.
 */
public final class CipherState {
    public static final Object lock = new Object();
    public static int index;
    public static char last;

    private CipherState() {
    }
}
