package com.calvitia.sdk.hook;

/**
 * Working state of the string decoders of the SDK's hooks (their tables are empty in this
 * build): the lock it holds and the counters it steps.
 */
public final class ShiftDecodeState {
    public static char current;
    public static final Object lock = new Object();
    public static int position;
    public static int rotation;

    private ShiftDecodeState() {
    }
}
