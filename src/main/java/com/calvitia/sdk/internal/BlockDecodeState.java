package com.calvitia.sdk.internal;

/**
 * Working state of the server provider's block string decoder: the lock it holds, the index it
 * steps and the two halves of a block. The decoder's key table is empty in this build, and its key
 * schedule and round function are not in the tree; they are not written here (no decoder is
 * rebuilt). With the empty tables the decoder never reaches them: it fails first, on the length of
 * the string it is asked for.
 */
public final class BlockDecodeState {
    public static int index;
    public static int left;
    public static int right;
    public static final Object lock = new Object();

    private BlockDecodeState() {
    }

    public static void permuteKeys(int[] keys) {
        throw new UnsupportedOperationException("the block decoder's key schedule is not in the tree");
    }

    public static int roundFunction(int half) {
        throw new UnsupportedOperationException("the block decoder's round function is not in the tree");
    }
}
