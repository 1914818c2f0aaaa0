package com.calvitia.sdk.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Settings the host keeps for one guest package in the server's configuration service. */
public class PackageConfiguration implements Parcelable {
    private final Bundle extras;

    public PackageConfiguration() {
        extras = new Bundle();
    }

    protected PackageConfiguration(Parcel in) {
        extras = in.readBundle(PackageConfiguration.class.getClassLoader());
    }

    public Bundle getExtras() {
        return extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(extras);
    }

    public static final Creator<PackageConfiguration> CREATOR = new Creator<PackageConfiguration>() {
        @Override
        public PackageConfiguration createFromParcel(Parcel in) {
            return new PackageConfiguration(in);
        }

        @Override
        public PackageConfiguration[] newArray(int size) {
            return new PackageConfiguration[size];
        }
    };
}
