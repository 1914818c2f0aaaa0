/*
 * Callback that passes a finished job's id back to its owner.
 */
package com.calvitia.sdk.server.virtualservice.job;

public interface JobFinishListener {
    void onJobFinished(int jobId);
}
