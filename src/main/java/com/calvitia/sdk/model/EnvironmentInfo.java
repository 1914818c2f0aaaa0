/*
 * Holds a set of directory path strings and carries them across processes as a Parcel or stores
 * them as JSON. The Parcel writer and both Parcel readers share one fixed order, in which the Obb
 * path comes before the Media path, unlike the field declarations. A new field must go at the same
 * position in writeToParcel, the Parcel constructor and readFromParcel, or every later field is
 * read into the wrong slot. JSON uses the field names as keys.
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class EnvironmentInfo implements Parcelable, JSONModel {
    /**
     * Required by the Parcelable contract; unparcelling goes through the Parcel constructor.
     */
    public static final Parcelable.Creator<EnvironmentInfo> CREATOR = new Parcelable.Creator<EnvironmentInfo>() {

        @Override // android.os.Parcelable.Creator
        public EnvironmentInfo createFromParcel(Parcel parcel) {
            return new EnvironmentInfo(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public EnvironmentInfo[] newArray(int size) {
            return new EnvironmentInfo[size];
        }
    };
    /**
     * The only path not marked deprecated; it is read and written first in every Parcel and JSON
     * step.
     */
    public String dataAppDir;
    @Deprecated
    public String dataDir;
    @Deprecated
    public String externalDataDir;
    @Deprecated
    public String externalMediaDir;
    @Deprecated
    public String externalObbDir;
    @Deprecated
    public String sdcardExternalDataDir;
    @Deprecated
    public String sdcardExternalMediaDir;
    @Deprecated
    public String sdcardExternalObbDir;

    @Override // android.os.Parcelable
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public EnvironmentInfo() {
    }

    @Override // com.calvitia.sdk.model.JSONModel
    public void readFromJSONObject(JSONObject jsonObject) throws JSONException {
        // A null object leaves every field unchanged rather than clearing it.
        if (jsonObject != null) {
            this.dataAppDir = JSONModel.getStringOrNull(jsonObject, "dataAppDir");
            this.dataDir = JSONModel.getStringOrNull(jsonObject, "dataDir");
            this.externalDataDir = JSONModel.getStringOrNull(jsonObject, "externalDataDir");
            this.externalObbDir = JSONModel.getStringOrNull(jsonObject, "externalObbDir");
            this.externalMediaDir = JSONModel.getStringOrNull(jsonObject, "externalMediaDir");
            this.sdcardExternalDataDir = JSONModel.getStringOrNull(jsonObject, "sdcardExternalDataDir");
            this.sdcardExternalObbDir = JSONModel.getStringOrNull(jsonObject, "sdcardExternalObbDir");
            this.sdcardExternalMediaDir = JSONModel.getStringOrNull(jsonObject, "sdcardExternalMediaDir");
        }
    }

    /**
     * Uses the same order as the Parcel constructor, so an existing instance can be refilled
     * instead of creating a new one.
     */
    public void readFromParcel(Parcel parcel) {
        this.dataAppDir = parcel.readString();
        this.dataDir = parcel.readString();
        this.externalDataDir = parcel.readString();
        this.externalObbDir = parcel.readString();
        this.externalMediaDir = parcel.readString();
        this.sdcardExternalDataDir = parcel.readString();
        this.sdcardExternalObbDir = parcel.readString();
        this.sdcardExternalMediaDir = parcel.readString();
    }

    @Override // com.calvitia.sdk.model.JSONModel
    public JSONObject toJSONObject() throws JSONException {
        // putOpt skips null values, so null paths are left out of the JSON instead of being
        // written as JSON null.
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("dataAppDir", this.dataAppDir);
        jsonObject.putOpt("dataDir", this.dataDir);
        jsonObject.putOpt("externalDataDir", this.externalDataDir);
        jsonObject.putOpt("externalObbDir", this.externalObbDir);
        jsonObject.putOpt("externalMediaDir", this.externalMediaDir);
        jsonObject.putOpt("sdcardExternalDataDir", this.sdcardExternalDataDir);
        jsonObject.putOpt("sdcardExternalObbDir", this.sdcardExternalObbDir);
        jsonObject.putOpt("sdcardExternalMediaDir", this.sdcardExternalMediaDir);
        return jsonObject;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // writeString also records null, so null fields survive the round trip as long as the
        // readers keep this exact order.
        parcel.writeString(this.dataAppDir);
        parcel.writeString(this.dataDir);
        parcel.writeString(this.externalDataDir);
        parcel.writeString(this.externalObbDir);
        parcel.writeString(this.externalMediaDir);
        parcel.writeString(this.sdcardExternalDataDir);
        parcel.writeString(this.sdcardExternalObbDir);
        parcel.writeString(this.sdcardExternalMediaDir);
    }

    /**
     * Reads the fields in writeToParcel order.
     */
    public EnvironmentInfo(Parcel parcel) {
        this.dataAppDir = parcel.readString();
        this.dataDir = parcel.readString();
        this.externalDataDir = parcel.readString();
        this.externalObbDir = parcel.readString();
        this.externalMediaDir = parcel.readString();
        this.sdcardExternalDataDir = parcel.readString();
        this.sdcardExternalObbDir = parcel.readString();
        this.sdcardExternalMediaDir = parcel.readString();
    }
}
