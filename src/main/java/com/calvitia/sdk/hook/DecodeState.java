package com.calvitia.sdk.hook;

/**
 * Working state of the string decoder of this package's hooks (their tables are empty in this
 * build): the lock it holds and the counters it steps.
 */
public final class DecodeState {
    public static final Object LOCK = new Object();
    public static char current;
    public static int position;

    private DecodeState() {
    }
}
