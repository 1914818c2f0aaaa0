package com.calvitia.sdk.compat;

import android.app.job.JobWorkItem;
import android.os.Parcel;

/**
 * A work item that the host scheduler dequeues is handed to the guest job as its own copy (made
 * through a parcel, so the delivery id that completeWork answers with stays the same).
 */
public final class JobWorkItemCompat {
    private JobWorkItemCompat() {
    }

    public static JobWorkItem convert(JobWorkItem item) {
        Parcel parcel = Parcel.obtain();
        try {
            item.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return JobWorkItem.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
