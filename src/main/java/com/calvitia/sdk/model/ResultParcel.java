package com.calvitia.sdk.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The answer of an install or uninstall: a code (0 is success), a message and optional data.
 */
public class ResultParcel implements Parcelable {
    public static final int CODE_SUCCEED = 0;

    public static final Parcelable.Creator<ResultParcel> CREATOR = new Parcelable.Creator<ResultParcel>() {

        @Override
        public ResultParcel createFromParcel(Parcel parcel) {
            return new ResultParcel(parcel);
        }

        @Override
        public ResultParcel[] newArray(int size) {
            return new ResultParcel[size];
        }
    };

    private final int code;
    private final String message;
    private final Bundle data;

    public ResultParcel(int code, String message) {
        this(code, message, null);
    }

    public ResultParcel(int code, String message, Bundle data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    protected ResultParcel(Parcel parcel) {
        this.code = parcel.readInt();
        this.message = parcel.readString();
        this.data = parcel.readBundle(getClass().getClassLoader());
    }

    public boolean isSucceed() {
        return code == CODE_SUCCEED;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Bundle getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
        parcel.writeString(message);
        parcel.writeBundle(data);
    }

    @Override
    public String toString() {
        return "ResultParcel{code=" + code + ", message=" + message + "}";
    }
}
