package com.calvitia.sdk.hook;

/**
 * Working state of the string decoder of this package's hooks (their tables are empty in this
 * build): the lock it holds and the counters it steps.
 */
public final class StringKeyState {
    public static final Object LOCK = new Object();
    public static int index;
    public static int key;

    private StringKeyState() {
    }
}
