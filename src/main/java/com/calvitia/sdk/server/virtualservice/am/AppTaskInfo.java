package com.calvitia.sdk.server.virtualservice.am;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** One task of a guest app: the user it runs as, the intent it started with, its base and top activity. */
public class AppTaskInfo implements Parcelable {
    public final int userId;
    public final Intent baseIntent;
    public final ComponentName baseActivity;
    public final ComponentName topActivity;

    public AppTaskInfo(int userId, Intent baseIntent, ComponentName baseActivity, ComponentName topActivity) {
        this.userId = userId;
        this.baseIntent = baseIntent;
        this.baseActivity = baseActivity;
        this.topActivity = topActivity;
    }

    protected AppTaskInfo(Parcel in) {
        userId = in.readInt();
        baseIntent = in.readParcelable(Intent.class.getClassLoader());
        baseActivity = in.readParcelable(ComponentName.class.getClassLoader());
        topActivity = in.readParcelable(ComponentName.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userId);
        dest.writeParcelable(baseIntent, flags);
        dest.writeParcelable(baseActivity, flags);
        dest.writeParcelable(topActivity, flags);
    }

    public static final Creator<AppTaskInfo> CREATOR = new Creator<AppTaskInfo>() {
        @Override
        public AppTaskInfo createFromParcel(Parcel in) {
            return new AppTaskInfo(in);
        }

        @Override
        public AppTaskInfo[] newArray(int size) {
            return new AppTaskInfo[size];
        }
    };
}
