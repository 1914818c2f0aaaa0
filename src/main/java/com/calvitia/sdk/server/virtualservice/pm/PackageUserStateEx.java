/*
 * Holds three per-user flags for a package (installed, hidden and notLaunched) and moves them
 * between a JSON object and an Android Parcel. Both formats carry the same three values. JSON uses
 * the keys installed, hidden and notLaunched, and the Parcel uses three bytes in that fixed order,
 * where any nonzero byte reads as true. The Parcel constructor and writeToParcel are the
 * read/write pair, and CREATOR builds instances through that constructor, so a change to the byte
 * order in one of them needs the same change in the others.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvitia.sdk.model.JSONModel;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageUserStateEx implements Parcelable, JSONModel {
    private static int stateCounter = 1;
    private static int actionCounter;
    public static final int VERSION = 1;

    static {
        int counter = stateCounter + 41;
        actionCounter = counter % 128;
        int parity = counter % 2;
    }

    public boolean installed;

    /**
     * A default-built state has all three flags false, unlike readFromJSONObject, where a missing
     * installed key gives true.
     */
    public PackageUserStateEx() {
        this.installed = false;
        this.hidden = false;
        this.notLaunched = false;
    }

    @Override
    public void readFromJSONObject(JSONObject jsonObject) throws JSONException {
        int counter = actionCounter + 43;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {}
        // A JSON object without the installed key is read as installed, while hidden and
        // notLaunched fall back to false; for example an object holding only hidden set to true
        // gives installed=true, hidden=true, notLaunched=false.
        this.installed = jsonObject.optBoolean("installed", true);
        this.hidden = jsonObject.optBoolean("hidden", false);
        this.notLaunched = jsonObject.optBoolean("notLaunched", false);
        int counter2 = actionCounter + 109;
        stateCounter = counter2 % 128;
        int parity = counter2 % 2;
    }

    /**
     * Sets the three flags directly, with no defaults applied, so this is the only constructor
     * that can start with installed=true without going through JSON.
     */
    public PackageUserStateEx(boolean installed, boolean hidden, boolean notLaunched) {
        this.installed = installed;
        this.hidden = hidden;
        this.notLaunched = notLaunched;
    }

    public boolean hidden;
    public boolean notLaunched;

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // All three keys are written on every call, so readFromJSONObject on the result restores
        // the same flags, including installed=false, which would otherwise default to true.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("installed", this.installed);
        jsonObject.put("hidden", this.hidden);
        jsonObject.put("notLaunched", this.notLaunched);
        int counter = stateCounter + 105;
        actionCounter = counter % 128;
        int parity = counter % 2;
        return jsonObject;
    }

    /**
     * Consumes exactly three bytes: installed first, then hidden, then notLaunched. A written 1
     * and any other nonzero byte both read as true, and 0 reads as false.
     */
    public PackageUserStateEx(Parcel parcel) {
        this.installed = parcel.readByte() != 0;
        this.hidden = parcel.readByte() != 0;
        this.notLaunched = parcel.readByte() != 0;
    }

    /**
     * Consumes three bytes from the parcel in the same installed, hidden, notLaunched order as the
     * Parcel constructor, and assigns the matching field after each read.
     */
    public void TaskDescription(Parcel parcel) {
        int marker = parcel.readByte() != 0 ? 36 : 21;
        boolean notLaunchedValue = true;
        boolean installedValue;
        if (marker != 21) {
            int counter = stateCounter + 31;
            actionCounter = counter % 128;
            if (counter % 2 == 0) {
                installedValue = true;
            } else {
                installedValue = false;
            }
        } else {
            int counter = stateCounter + 9;
            actionCounter = counter % 128;
            int parity = counter % 2;
            installedValue = false;
        }
        this.installed = installedValue;
        boolean hiddenValue;
        if (parcel.readByte() != 0) {
            int counter = actionCounter + 27;
            stateCounter = counter % 128;
            if ((counter % 2 == 0 ? 0 : 34) != 0) {
                hiddenValue = true;
            } else {
                hiddenValue = false;
            }
        } else {
            hiddenValue = false;
        }
        this.hidden = hiddenValue;
        if (parcel.readByte() != 0) {
            int counter = stateCounter + 49;
            actionCounter = counter % 128;
            int parity = counter % 2;
        } else {
            notLaunchedValue = false;
        }
        this.notLaunched = notLaunchedValue;
    }

    @Override
    public int describeContents() {
        int counter = stateCounter + 91;
        actionCounter = counter % 128;
        return (counter % 2 != 0 ? 94 : 17) != 94 ? 0 : 1;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int counter = actionCounter + 119;
        stateCounter = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) == 0) {
            // Each flag becomes one byte, 1 for true and 0 for false, in the order the Parcel
            // constructor reads them back.
            parcel.writeByte(this.installed ? (byte) 1 : (byte) 0);
            parcel.writeByte(this.hidden ? (byte) 1 : (byte) 0);
            parcel.writeByte(this.notLaunched ? (byte) 1 : (byte) 0);
            int counter2 = stateCounter + 93;
            actionCounter = counter2 % 128;
            int parity = counter2 % 2;
            return;
        }
        parcel.writeByte(this.installed ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.hidden ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.notLaunched ? (byte) 1 : (byte) 0);
        throw null;
    }

    /**
     * Rebuilds instances through the Parcel constructor and allocates typed arrays for the
     * Parcelable framework; createFromParcel forwards to readFrom and newArray forwards to
     * createArray.
     */
    public static final Parcelable.Creator<PackageUserStateEx> CREATOR = new Parcelable.Creator() {
        private static int creatorActionCounter = 1;
        private static int creatorTaskCounter;

        public PackageUserStateEx readFrom(Parcel parcel) {
            PackageUserStateEx packageUserStateEx = new PackageUserStateEx(parcel);
            int counter = creatorActionCounter + 93;
            creatorTaskCounter = counter % 128;
            if ((counter % 2 != 0 ? 1 : 0) == 0) {
                return packageUserStateEx;
            }
            throw null;
        }

        public PackageUserStateEx[] createArray(int size) {
            int counter = creatorActionCounter + 7;
            int next = creatorTaskCounter = counter % 128;
            int parity = counter % 2;
            // Entries of the new array start out null; the framework fills them as it reads each
            // element.
            PackageUserStateEx[] array = new PackageUserStateEx[size];
            int counter2 = next + 41;
            creatorActionCounter = counter2 % 128;
            if ((counter2 % 2 == 0 ? 0 : 1) == 1) {
                return array;
            }
            throw null;
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            int counter = creatorTaskCounter + 45;
            creatorActionCounter = counter % 128;
            int flag = counter % 2 == 0 ? 1 : 0;
            PackageUserStateEx readFrom = readFrom(parcel);
            if (flag == 1) {
                int unused = 54 / 0;
            }
            int counter2 = creatorActionCounter + 87;
            creatorTaskCounter = counter2 % 128;
            int parity = counter2 % 2;
            return readFrom;
        }

        @Override
        public Object[] newArray(int size) {
            int counter = creatorTaskCounter + 103;
            creatorActionCounter = counter % 128;
            int parity = counter % 2;
            PackageUserStateEx[] createArray = createArray(size);
            int counter2 = creatorActionCounter + 59;
            creatorTaskCounter = counter2 % 128;
            int parity2 = counter2 % 2;
            return createArray;
        }
    };
}
