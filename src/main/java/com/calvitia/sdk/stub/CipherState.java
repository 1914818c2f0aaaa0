package com.calvitia.sdk.stub;

/**
 * Working state of the string decoder of this package's hooks (their tables are empty in this
 * build): the lock it holds and the counters it steps.
 */
public final class CipherState {
    public static final Object lock = new Object();
    public static int position;
    public static char lastValue;

    private CipherState() {
    }
}
