package f.a.a.timeout;

/**
 * A timer which interrupts a particular Thread after a specified delay.
 */
public class InterruptTimer implements Runnable {
    /**
     * Each timer sleeps on its own thread; interrupting that thread ends the sleep before the
     * target is touched.
     */
    private final Thread target;
    private final long delayMillis;

    /**
     * Construct a timer to interrupt the specified thread after the given delay
     * @param target the thread to interrupt
     * @param delayMillis the delay in milliseconds
     */
    private InterruptTimer(Thread target, long delayMillis) {
        this.target = target;
        this.delayMillis = delayMillis;
    }

    /**
     * Start a timer to interrupt the current thread after a specified delay
     * @param delayMillis the delay in milliseconds
     * @return the timer thread, or null if the delay is not positive
     */
    public static Thread interruptCurrentAfter(long delayMillis) {
        return interruptAfter(Thread.currentThread(), delayMillis);
    }

    /**
     * Start a timer to interrupt the specified thread after a specified delay
     * @param thread to interrupt
     * @param delayMillis the delay in milliseconds
     * @return the timer thread, or null if the delay is not positive
     */
    public static Thread interruptAfter(Thread thread, long delayMillis) {
        Thread t = null;
        // A delay of 0 or less starts no thread and returns null; cancelInterrupt accepts that
        // null.
        if (delayMillis > 0) {
            final InterruptTimer timer = new InterruptTimer(thread, delayMillis);
            t = new Thread(timer, InterruptTimer.class.getSimpleName());
            // Daemon, so a pending timer never keeps the JVM alive.
            t.setDaemon(true);
            t.start();
        }
        return t;
    }

    /**
     * Interrupts the timer thread so that it no longer interrupts its target.
     * @param t a Thread returned by interruptAfter or interruptCurrentAfter.
     */
    public static void cancelInterrupt(Thread t) {
        if (t != null) {
            // Has no effect once the sleep has finished; by then the target may already be
            // interrupted.
            t.interrupt();
        }
    }

    @Override
    public void run() {
        try {
            Thread.sleep(delayMillis);
            target.interrupt();
        }
        catch (InterruptedException e) { }
    }
}
