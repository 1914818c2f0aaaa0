package com.calvitia.sdk.proxy;

/**
 * Working state of the string decoders of the SDK's hooks (their tables are empty in this
 * build): the lock it holds and the counters it steps.
 */
public final class ByteCipherState {
    public static int count;
    public static char current;
    public static int index;
    public static final Object lock = new Object();
    public static int position;
    public static char previous;
    public static int sourceIndex;

    private ByteCipherState() {
    }
}
