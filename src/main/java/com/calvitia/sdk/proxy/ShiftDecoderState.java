package com.calvitia.sdk.proxy;

/**
 * Working state of the string decoder of this package's hooks (their tables are empty in this
 * build): the lock it holds and the counters it steps.
 */
public final class ShiftDecoderState {
    public static int index;
    public static final Object lock = new Object();

    private ShiftDecoderState() {
    }
}
