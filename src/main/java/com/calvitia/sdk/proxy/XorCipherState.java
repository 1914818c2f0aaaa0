package com.calvitia.sdk.proxy;

/**
 * Working state of the string decoder of this package's hooks (their tables are empty in this
 * build): the lock it holds and the counters it steps.
 */
public final class XorCipherState {
    public static final Object lock = new Object();
    public static int position;
    public static int seed;

    private XorCipherState() {
    }
}
