package com.calvitia.sdk.hooks;

/**
 * Working state of the string decoders of the SDK's hooks (their tables are empty in this
 * build): the lock it holds and the counters it steps.
 */
public final class PairCipherState {
    public static int first;
    public static int firstColumn;
    public static int firstRow;
    public static int index;
    public static final Object lock = new Object();
    public static int second;
    public static int secondColumn;
    public static int secondRow;

    private PairCipherState() {
    }
}
