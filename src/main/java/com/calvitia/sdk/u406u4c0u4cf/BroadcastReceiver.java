package com.calvitia.sdk.u406u4c0u4cf;

/**
 * Working state of the string decoder of this package's hooks (their tables are empty in this
 * build): the lock it holds and the counters it steps.
 */
public final class BroadcastReceiver {
    public static int index;
    public static int length;
    public static final Object lock = new Object();

    private BroadcastReceiver() {
    }
}
