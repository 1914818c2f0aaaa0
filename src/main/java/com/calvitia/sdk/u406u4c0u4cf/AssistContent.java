package com.calvitia.sdk.u406u4c0u4cf;

/**
 * Working state of the string decoder of this package's hooks (their tables are empty in this
 * build): the lock it holds and the counters it steps.
 */
public final class AssistContent {
    public static int decodeIndex;
    public static final Object decodeLock = new Object();

    private AssistContent() {
    }
}
