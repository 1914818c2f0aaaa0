package com.calvitia.sdk.server.virtualservice.am;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** What a guest's PendingIntent stands for: its token, the package that made it and the intent it wraps. */
public class IntentSenderData implements Parcelable {
    public final IBinder token;
    public final String creator;
    public final Intent intent;
    public final int userId;

    public IntentSenderData(IBinder token, String creator, Intent intent, int userId) {
        this.token = token;
        this.creator = creator;
        this.intent = intent;
        this.userId = userId;
    }

    protected IntentSenderData(Parcel in) {
        token = in.readStrongBinder();
        creator = in.readString();
        intent = in.readParcelable(Intent.class.getClassLoader());
        userId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(token);
        dest.writeString(creator);
        dest.writeParcelable(intent, flags);
        dest.writeInt(userId);
    }

    public static final Creator<IntentSenderData> CREATOR = new Creator<IntentSenderData>() {
        @Override
        public IntentSenderData createFromParcel(Parcel in) {
            return new IntentSenderData(in);
        }

        @Override
        public IntentSenderData[] newArray(int size) {
            return new IntentSenderData[size];
        }
    };
}
