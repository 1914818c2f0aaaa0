/*
 * Wraps a platform android.app.job.JobWorkItem so it can travel through a Parcel as one nested
 * parcelable. writeToParcel writes the wrapped item, and the Parcel constructor reads it back from
 * the same position. The nested creator class rebuilds single instances and arrays for the
 * Parcelable machinery, and the wrapped item can also be supplied directly through a constructor
 * or the setter.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.os.Parcel;
import android.os.Parcelable;

public class JobWorkItem implements Parcelable {
    private static int sIndex = 1;
    private static int sCounter;
    /**
     * Reads exactly one parcelable, mirroring the single writeParcelable call in writeToParcel, so
     * the two must stay in the same order. The platform class's own loader is passed so the
     * framework type resolves; if a null item was written, the field ends up null.
     */
    public JobWorkItem(Parcel parcel) {
        this.workItem = (android.app.job.JobWorkItem) parcel.readParcelable(android.app.job.JobWorkItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<JobWorkItem> CREATOR = new WorkItemCreator();

    static {
        int i = sCounter + 93;
        sIndex = i % 128;
        int i2 = i % 2;
    }

    /**
     * Leaves the wrapped item null until setWorkItem is called; such an instance still parcels,
     * writing a null entry that reads back as null.
     */
    public JobWorkItem() {
    }

    public JobWorkItem(android.app.job.JobWorkItem jobWorkItem) {
        this.workItem = jobWorkItem;
    }

    @Override
    public int describeContents() {
        int i = sCounter;
        int i2 = i + 53;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        int i4 = i + 73;
        sIndex = i4 % 128;
        int i5 = i4 % 2;
        // Reports no special contents such as file descriptors for this wrapper.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int i2 = sIndex + 85;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
        // The write flags are passed through unchanged to the wrapped item's own writing.
        parcel.writeParcelable(this.workItem, i);
        int i4 = sCounter + 73;
        sIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * The only state that is parceled; it may be null.
     */
    private android.app.job.JobWorkItem workItem;

    public android.app.job.JobWorkItem getWorkItem() {
        int i = sCounter;
        int i2 = i + 59;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        android.app.job.JobWorkItem jobWorkItem = this.workItem;
        int i4 = i + 57;
        sIndex = i4 % 128;
        if ((i4 % 2 == 0 ? '\n' : (char) 7) != 7) {
            throw null;
        }
        return jobWorkItem;
    }

    public void setWorkItem(android.app.job.JobWorkItem jobWorkItem) {
        int i = sCounter + 79;
        int i1 = sIndex = i % 128;
        int i2 = i % 2;
        this.workItem = jobWorkItem;
        int i3 = i1 + 15;
        sCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Each Creator method delegates to a helper: createFromParcel calls createItem, which builds
     * the object through the Parcel constructor, and newArray calls newItemArray.
     */
    static class WorkItemCreator implements Parcelable.Creator<JobWorkItem> {

        private static int sCounter;
        private static int sIndex = 1;

        public JobWorkItem createItem(Parcel parcel) {
            JobWorkItem jobWorkItem = new JobWorkItem(parcel);
            int i = sIndex + 125;
            sCounter = i % 128;
            if ((i % 2 != 0 ? 'T' : (char) 22) == 22) {
                return jobWorkItem;
            }
            throw null;
        }

        public JobWorkItem[] newItemArray(int i) {
            int i2 = sCounter;
            int i3 = i2 + 33;
            sIndex = i3 % 128;
            int i4 = i3 % 2;
            // Every element starts null; the framework fills the slots when it reads an array of
            // these objects.
            JobWorkItem[] jobWorkItemArr = new JobWorkItem[i];
            int i5 = i2 + 99;
            sIndex = i5 % 128;
            if ((i5 % 2 != 0 ? 'R' : (char) 21) == 'R') {
                return jobWorkItemArr;
            }
            throw null;
        }

        @Override // android.os.Parcelable.Creator
        public JobWorkItem createFromParcel(Parcel parcel) {
            int i = sIndex + 81;
            sCounter = i % 128;
            int i2 = i % 2;
            JobWorkItem createItem = createItem(parcel);
            int i3 = sCounter + 119;
            sIndex = i3 % 128;
            if (i3 % 2 != 0) {
                return createItem;
            }
            throw null;
        }

        @Override // android.os.Parcelable.Creator
        public JobWorkItem[] newArray(int i) {
            int i2 = sIndex + 87;
            sCounter = i2 % 128;
            int i3 = i2 % 2;
            JobWorkItem[] newItemArray = newItemArray(i);
            int i4 = sIndex + 7;
            sCounter = i4 % 128;
            int i5 = i4 % 2;
            return newItemArray;
        }
    }
}
