/*
 * Carries a component's ActivityInfo together with its IntentFilter list across a Parcel.
 * writeToParcel writes the ActivityInfo as a Parcelable and then the filters as a typed list. The
 * Parcel constructor reads them back in that same order, using ActivityInfo's class loader and
 * IntentFilter.CREATOR. CREATOR produces instances and arrays by forwarding to that constructor
 * and to createArray.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReceiverInfo implements Parcelable {
    private static int actionCounter = 1;
    private static int receiverCounter;
    /**
     * The component's ActivityInfo, written first to the parcel; it may be null, since
     * writeParcelable and readParcelable both accept a null value.
     */
    public ActivityInfo Activity;

    static {
        int counter = actionCounter + 101;
        receiverCounter = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Stores both references as given; the caller's filter list object becomes this instance's
     * list.
     */
    public ReceiverInfo(ActivityInfo activityInfo, List<IntentFilter> filters) {
        this.Activity = activityInfo;
        this.Application = filters;
    }

    /**
     * Reads in the order writeToParcel writes: the ActivityInfo with its own class loader first,
     * then the filters through IntentFilter.CREATOR.
     */
    public ReceiverInfo(Parcel parcel) {
        this.Activity = (ActivityInfo) parcel.readParcelable(ActivityInfo.class.getClassLoader());
        this.Application = parcel.createTypedArrayList(IntentFilter.CREATOR);
    }

    /**
     * Filters written after the ActivityInfo as a typed list; on reading, createTypedArrayList
     * builds a new ArrayList of IntentFilter from the parcel.
     */
    public List<IntentFilter> Application;

    @Override
    public int describeContents() {
        // The result is 0 on every call, so no special-contents flags are reported for this
        // object.
        int counter = receiverCounter + 5;
        int next = actionCounter = counter % 128;
        int parity = counter % 2;
        int counter2 = next + 121;
        receiverCounter = counter2 % 128;
        int parity2 = counter2 % 2;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int counter = actionCounter + 87;
        receiverCounter = counter % 128;
        if ((counter % 2 != 0 ? 63 : 25) == 25) {
            // The order must match the Parcel constructor: the ActivityInfo first, then the filter
            // list.
            parcel.writeParcelable(this.Activity, flags);
            parcel.writeTypedList(this.Application);
            return;
        }
        parcel.writeParcelable(this.Activity, flags);
        parcel.writeTypedList(this.Application);
        throw null;
    }

    public static final Creator<ReceiverInfo> CREATOR = new Creator() {
        private static int creatorActionCounter = 1;
        private static int creatorStateCounter;

        public ReceiverInfo fromParcel(Parcel parcel) {
            ReceiverInfo receiverInfo = new ReceiverInfo(parcel);
            int counter = creatorStateCounter + 27;
            creatorActionCounter = counter % 128;
            int parity = counter % 2;
            return receiverInfo;
        }

        public ReceiverInfo[] createArray(int size) {
            int base = creatorStateCounter;
            int counter = base + 53;
            creatorActionCounter = counter % 128;
            int parity = counter % 2;
            int flag = parity == 0 ? 1 : 0;
            // Entries of the new array start out null; the framework fills them as it reads each
            // element.
            ReceiverInfo[] receiverInfoArr = new ReceiverInfo[size];
            if (flag == 0) {
                base += 59;
                creatorActionCounter = base % 128;
                if ((base % 2 != 0 ? 0 : 1) != 0) {
                    int unused = 58 / 0;
                    return receiverInfoArr;
                }
                return receiverInfoArr;
            }
            throw null;
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            int counter = creatorStateCounter + 53;
            creatorActionCounter = counter % 128;
            int parity = counter % 2;
            ReceiverInfo fromParcel = fromParcel(parcel);
            int counter2 = creatorStateCounter + 15;
            creatorActionCounter = counter2 % 128;
            int parity2 = counter2 % 2;
            return fromParcel;
        }

        @Override
        public Object[] newArray(int size) {
            int counter = creatorStateCounter + 81;
            creatorActionCounter = counter % 128;
            int parity = counter % 2;
            ReceiverInfo[] createArray = createArray(size);
            int counter2 = creatorActionCounter + 83;
            creatorStateCounter = counter2 % 128;
            int parity2 = counter2 % 2;
            return createArray;
        }
    };
}
