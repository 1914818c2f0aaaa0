/*
 * Wraps ActivityManager.RunningServiceInfo in a Parcelable of its own so it can cross binder calls
 * as a distinct type. Writing and reading both delegate to the wrapped info's own parcel methods,
 * so the parcel layout is exactly that of RunningServiceInfo, and both sides must use this class
 * or that layout in the same order.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
import android.os.Parcel;
import android.os.Parcelable;

public class RunningServiceInfoEx implements Parcelable {

    private ActivityManager.RunningServiceInfo info;

    public RunningServiceInfoEx(ActivityManager.RunningServiceInfo info) {
        this.info = info;
    }

    /**
     * Replaces the held info with one read from the parcel's current position.
     */
    public void readInfo(Parcel in) {
        info = new ActivityManager.RunningServiceInfo();
        info.readFromParcel(in);
    }

    public ActivityManager.RunningServiceInfo getInfo() {
        return info;
    }


    @Override
    public int describeContents() {
        // No file descriptors are carried in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        info.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<RunningServiceInfoEx> CREATOR = new Parcelable.Creator<RunningServiceInfoEx>() {
        @Override
        public RunningServiceInfoEx createFromParcel(Parcel in) {
            return create(in);
        }

        @Override
        public RunningServiceInfoEx[] newArray(int size) {
            return createArray(size);
        }

        // Helper used by createFromParcel; the reading itself happens in the Parcel constructor
        // below.
        public RunningServiceInfoEx create(Parcel in) {
            return new RunningServiceInfoEx(in);
        }

        public RunningServiceInfoEx[] createArray(int size) {
            return new RunningServiceInfoEx[size];
        }
    };

    public RunningServiceInfoEx(Parcel in) {
        info = new ActivityManager.RunningServiceInfo();
        info.readFromParcel(in);
    }
}
