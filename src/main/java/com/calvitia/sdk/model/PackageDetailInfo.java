package com.calvitia.sdk.model;

import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An installed virtual package as the package service describes it to the host: its PackageInfo,
 * the user it belongs to, the referrer that installed it, its ABIs and install times.
 */
public class PackageDetailInfo implements Parcelable {
    public static final Parcelable.Creator<PackageDetailInfo> CREATOR = new Parcelable.Creator<PackageDetailInfo>() {

        @Override
        public PackageDetailInfo createFromParcel(Parcel parcel) {
            return new PackageDetailInfo(parcel);
        }

        @Override
        public PackageDetailInfo[] newArray(int size) {
            return new PackageDetailInfo[size];
        }
    };

    public String packageName;
    public PackageInfo packageInfo;
    public String referrer;
    public int userId;
    public String primaryCpuAbiString;
    public String secondaryCpuAbiString;
    public long firstInstallTime;
    public long lastUpdateTime;

    public PackageDetailInfo() {
    }

    protected PackageDetailInfo(Parcel parcel) {
        packageName = parcel.readString();
        packageInfo = parcel.readParcelable(PackageInfo.class.getClassLoader());
        referrer = parcel.readString();
        userId = parcel.readInt();
        primaryCpuAbiString = parcel.readString();
        secondaryCpuAbiString = parcel.readString();
        firstInstallTime = parcel.readLong();
        lastUpdateTime = parcel.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(packageName);
        parcel.writeParcelable(packageInfo, flags);
        parcel.writeString(referrer);
        parcel.writeInt(userId);
        parcel.writeString(primaryCpuAbiString);
        parcel.writeString(secondaryCpuAbiString);
        parcel.writeLong(firstInstallTime);
        parcel.writeLong(lastUpdateTime);
    }
}
