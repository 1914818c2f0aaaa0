package com.calvitia.sdk.internal;

/**
 * Working state of the string decoders of the permission service and the server binder (their
 * tables are empty in this build): the lock they hold and the counters they step.
 */
public final class DecodeState {
    public static char current;
    public static int index;
    public static int position;
    public static int length;
    public static final Object lock = new Object();

    private DecodeState() {
    }
}
