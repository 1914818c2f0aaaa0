/*
 * Holds a reusable bag of typed argument slots and keeps a small free pool so instances can be
 * reused instead of allocated each time. obtain pops an instance from a singly linked free list,
 * or allocates one, while holding a global lock, and recycle clears the slots and pushes the
 * instance back. A separate state field, guarded by the instance's own monitor, lets markDone move
 * a waiting instance to done and wake any threads waiting on it.
 */
package com.calvitia.sdk.server.virtualservice.job;

public final class JobArgs {

    /**
     * Once ten instances are pooled, recycled extras are cleared but not linked, and are left for
     * garbage collection.
     */
    private static final int MAX_POOL_SIZE = 10;

    private static final Object sPoolLock = new Object();
    private static JobArgs sPool;
    private static int sPoolSize;

    public static final int STATE_INIT = 0;
    public static final int STATE_WAITING = 1;
    public static final int STATE_DONE = 2;

    /**
     * clearForReuse does not reset this, and recycle only pools instances still in STATE_INIT, so
     * every pooled instance is in that state.
     */
    public int mState = STATE_INIT;

    public int mInt0;
    public int mInt1;
    public int mInt2;

    public int mInt3;
    public int mInt4;
    public int mInt5;

    public long mLong0;
    public long mLong1;

    public Object mObject0;
    public Object mObject1;
    public Object mObject2;
    public Object mObject3;
    public Object mObject4;
    public Object mObject5;
    public Object mObject6;

    /**
     * Set while the instance sits in the free list, so a second recycle of the same instance fails
     * instead of linking it into the list twice.
     */
    private boolean mInPool;

    private JobArgs mNext;

    private JobArgs() {}

    public static JobArgs obtain() {
        synchronized (sPoolLock) {
            if (sPoolSize > 0) {
                JobArgs args = sPool;
                sPool = args.mNext;
                args.mNext = null;
                args.mInPool = false;
                sPoolSize -= 1;
                return args;
            } else {
                return new JobArgs();
            }
        }
    }

    private void clearForReuse() {
        mObject0 = null;
        mObject1 = null;
        mObject2 = null;
        mObject3 = null;
        mObject4 = null;
        mObject5 = null;
        mObject6 = null;
        mInt0 = 0;
        mInt1 = 0;
        mInt2 = 0;
        mInt3 = 0;
        mInt4 = 0;
        mInt5 = 0;
        mLong0 = 0;
        mLong1 = 0;
    }

    public void recycle() {
        if (mInPool) {
            throw new IllegalStateException("Already recycled.");
        }

        // Instances that were marked waiting or done are not pooled at all, which keeps another
        // thread that may still be waiting on one from seeing it reused.
        if (mState != STATE_INIT) {
            return;
        }

        synchronized (sPoolLock) {
            clearForReuse();
            if (sPoolSize < MAX_POOL_SIZE) {
                mNext = sPool;
                mInPool = true;
                sPool = this;
                sPoolSize += 1;
            }
        }
    }

    public void markDone() {
        // Uses the instance monitor, not sPoolLock, so notifyAll reaches threads blocked in wait
        // on this same object. The state must be STATE_WAITING first, so calling it twice throws.
        synchronized (this) {
            if (mState != STATE_WAITING) {
                throw new IllegalStateException("Not waiting");
            }
            mState = STATE_DONE;
            notifyAll();
        }
    }
}
