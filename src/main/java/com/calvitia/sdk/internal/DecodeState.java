package com.calvitia.sdk.internal;

/**
 * Working state of the permission service's string decoder (its table is empty in this build):
 * the lock it holds and the counters it steps.
 */
public final class DecodeState {
    public static int index;
    public static int length;
    public static final Object lock = new Object();

    private DecodeState() {
    }
}
