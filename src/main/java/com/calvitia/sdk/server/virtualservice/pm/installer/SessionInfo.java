/*
 * Holds the state of one package-install session as a Parcelable, so it can be written to and
 * rebuilt from a Parcel, and turns it into a platform PackageInstaller.SessionInfo through
 * reflected field handles. writeToParcel and the Parcel constructor share one fixed field order
 * that both must keep. toSessionInfo creates an empty platform object and copies fields into it,
 * skipping any whose reflected handle is null.
 */
package com.calvitia.sdk.server.virtualservice.pm.installer;

import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.calvitia.sdk.reflect.BooleanFieldDef;
import com.calvitia.sdk.reflect.IntFieldDef;
import com.calvitia.sdk.reflect.android.content.pm.Ref_PackageInstaller;

public class SessionInfo implements Parcelable {

    /**
     * Sentinel for "no parent session"; it is the default for mParentSessionId.
     */
    public static final int SESSION_ID_INVALID = -1;

    /**
     * Shared empty array used so that both a new instance and one read from a Parcel hold an empty
     * child list instead of null.
     */
    private static final int[] EMPTY_INT_ARRAY = new int[0];

    public int mSessionId;
    public String mInstallerPackageName;
    public String mResolvedBaseCodePath;
    public float mProgress;
    public boolean mSealed;
    public boolean mActive;

    public int mMode;
    public int mState;
    public long mSizeBytes;
    public String mAppPackageName;
    public Bitmap mAppIcon;
    public CharSequence mAppLabel;
    public int mInstallReason;

    public boolean mIsMultiPackage;
    public boolean mIsStaged;

    public int mParentSessionId = SESSION_ID_INVALID;
    public int[] mChildSessionIds = EMPTY_INT_ARRAY;

    public boolean mIsCommitted;

    /**
     * Builds the platform object with its reflected no-argument constructor, then sets each field;
     * any optional field whose handle is null keeps the platform object's own default.
     */
    public PackageInstaller.SessionInfo toSessionInfo() {
        PackageInstaller.SessionInfo sessionInfo = Ref_PackageInstaller.SessionInfo.ctor.newInstance();
        // The child-ID handle can be null like the optional ones below, so it is guarded the same
        // way.
        if (Ref_PackageInstaller.SessionInfo.childSessionIds != null) {
            Ref_PackageInstaller.SessionInfo.childSessionIds.set(sessionInfo, mChildSessionIds);
        }
        Ref_PackageInstaller.SessionInfo.sessionId.set(sessionInfo, mSessionId);
        Ref_PackageInstaller.SessionInfo.installerPackageName.set(sessionInfo, mInstallerPackageName);
        Ref_PackageInstaller.SessionInfo.resolvedBaseCodePath.set(sessionInfo, mResolvedBaseCodePath);
        Ref_PackageInstaller.SessionInfo.progress.set(sessionInfo, mProgress);
        Ref_PackageInstaller.SessionInfo.sealed.set(sessionInfo, mSealed);
        Ref_PackageInstaller.SessionInfo.active.set(sessionInfo, mActive);
        Ref_PackageInstaller.SessionInfo.mode.set(sessionInfo, mMode);
        Ref_PackageInstaller.SessionInfo.sizeBytes.set(sessionInfo, mSizeBytes);
        Ref_PackageInstaller.SessionInfo.appPackageName.set(sessionInfo, mAppPackageName);
        Ref_PackageInstaller.SessionInfo.appIcon.set(sessionInfo, mAppIcon);
        Ref_PackageInstaller.SessionInfo.appLabel.set(sessionInfo, mAppLabel);
        // The following fields may not exist on every platform version
        IntFieldDef installReason = Ref_PackageInstaller.SessionInfo.installReason;
        if (installReason != null) {
            installReason.set(sessionInfo, mInstallReason);
        }
        IntFieldDef parentSessionId = Ref_PackageInstaller.SessionInfo.parentSessionId;
        if (parentSessionId != null) {
            parentSessionId.set(sessionInfo, mParentSessionId);
        }
        BooleanFieldDef isStaged = Ref_PackageInstaller.SessionInfo.isStaged;
        if (isStaged != null) {
            isStaged.set(sessionInfo, mIsStaged);
        }
        BooleanFieldDef isMultiPackage = Ref_PackageInstaller.SessionInfo.isMultiPackage;
        if (isMultiPackage != null) {
            isMultiPackage.set(sessionInfo, mIsMultiPackage);
        }
        BooleanFieldDef isCommitted = Ref_PackageInstaller.SessionInfo.isCommitted;
        if (isCommitted != null) {
            isCommitted.set(sessionInfo, mIsCommitted);
        }
        return sessionInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mSessionId);
        dest.writeString(mInstallerPackageName);
        dest.writeString(mResolvedBaseCodePath);
        dest.writeFloat(mProgress);
        // The first two flags are written as bytes and the last three as ints, so each reader call
        // must use the same width.
        dest.writeByte(mSealed ? (byte) 1 : (byte) 0);
        dest.writeByte(mActive ? (byte) 1 : (byte) 0);

        dest.writeInt(mMode);
        dest.writeInt(mInstallReason);
        dest.writeInt(mParentSessionId);
        dest.writeLong(mSizeBytes);
        dest.writeString(mAppPackageName);
        // When mAppIcon is null, writeParcelable writes a null marker, so the reader gets null
        // back.
        dest.writeParcelable(mAppIcon, flags);
        // The label is flattened to a String, so any styling spans are lost and it comes back as a
        // String.
        dest.writeString(mAppLabel != null ? mAppLabel.toString() : null);
        dest.writeInt(mIsMultiPackage ? 1 : 0);
        dest.writeInt(mIsStaged ? 1 : 0);
        dest.writeInt(mIsCommitted ? 1 : 0);
        // A null array is written as length -1, which createIntArray reads back as null; the
        // constructor turns that into EMPTY_INT_ARRAY.
        dest.writeIntArray(mChildSessionIds);
    }

    /**
     * Leaves every field at its default, e.g. no parent (-1) and no children, for the caller to
     * fill in.
     */
    public SessionInfo() {
    }

    public SessionInfo(Parcel source) {
        mSessionId = source.readInt();
        mInstallerPackageName = source.readString();
        mResolvedBaseCodePath = source.readString();
        mProgress = source.readFloat();
        // Any nonzero byte counts as true, while the later int flags are true only when exactly 1.
        mSealed = source.readByte() != 0;
        mActive = source.readByte() != 0;

        mMode = source.readInt();
        mInstallReason = source.readInt();
        mParentSessionId = source.readInt();
        mSizeBytes = source.readLong();
        mAppPackageName = source.readString();
        // Uses Bitmap's class loader so the parcelled icon can be resolved back into a Bitmap.
        mAppIcon = (Bitmap) source.readParcelable(Bitmap.class.getClassLoader());
        mAppLabel = source.readString();
        mIsMultiPackage = source.readInt() == 1;
        mIsStaged = source.readInt() == 1;
        mIsCommitted = source.readInt() == 1;
        mChildSessionIds = source.createIntArray();
        if (mChildSessionIds == null) {
            mChildSessionIds = EMPTY_INT_ARRAY;
        }
    }

    /**
     * Parcelable requires this static CREATOR; it rebuilds instances through the Parcel
     * constructor.
     */
    public static final Creator<SessionInfo> CREATOR =
            new Creator<SessionInfo>() {
                @Override
                public SessionInfo createFromParcel(Parcel source) {
                    return new SessionInfo(source);
                }

                @Override
                public SessionInfo[] newArray(int size) {
                    return new SessionInfo[size];
                }
            };
}
