package com.calvitia.sdk.servicestub;

/**
 * Working state of the string decoders of the SDK's hooks (their tables are empty in this
 * build): the lock it holds and the counters it steps.
 */
public final class XorCipherState {
    public static int index;
    public static int key;
    public static final Object lock = new Object();

    private XorCipherState() {
    }
}
