package com.calvitia.sdk.internal;

/**
 * Working state of the server binder's string decoder (its table is empty in this build): the lock
 * it holds and the position it steps.
 */
public final class DecryptState {
    public static int position;
    public static final Object lock = new Object();

    private DecryptState() {
    }
}
