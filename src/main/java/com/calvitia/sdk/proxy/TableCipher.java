package com.calvitia.sdk.proxy;

/**
 * Working state of the string decoder of this package's hooks (their tables are empty in this
 * build): the lock it holds and the counters it steps.
 */
public final class TableCipher {
    public static int first;
    public static int firstColumn;
    public static int firstRow;
    public static int index;
    public static final Object lock = new Object();
    public static int second;
    public static int secondColumn;
    public static int secondRow;

    private TableCipher() {
    }
}
