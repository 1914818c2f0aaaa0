package com.calvitia.sdk.u406u4c0u4cf;

/**
 * Working state of the string decoder of this package's hooks (their tables are empty in this
 * build): the lock it holds and the counters it steps.
 */
public final class StreamCipherState {
    public static int count;
    public static char current;
    public static final Object lock = new Object();
    public static int position;
    public static char previous;

    private StreamCipherState() {
    }
}
