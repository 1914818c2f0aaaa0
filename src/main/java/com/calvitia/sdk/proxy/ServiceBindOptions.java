package com.calvitia.sdk.proxy;

/**
 * How the server binds a guest service: as which virtual user, and whether the guest's process
 * may be started for it.
 */
public class ServiceBindOptions {
    public final int userId;
    public final boolean startProcess;

    public ServiceBindOptions(int userId, boolean startProcess) {
        this.userId = userId;
        this.startProcess = startProcess;
    }

    /** User 0, starting the process when it is not running. */
    public static ServiceBindOptions defaultOptions() {
        return new ServiceBindOptions(0, true);
    }
}
