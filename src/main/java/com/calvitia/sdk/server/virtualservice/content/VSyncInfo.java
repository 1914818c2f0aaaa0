/*
 * Holds one sync operation's id, account, authority and start time as a Parcelable so it can be
 * passed across processes, and converts it into a framework SyncInfo on demand. Instances come
 * from create, the full or copy constructors, or the Parcel constructor reached through CREATOR.
 * writeToParcel and the Parcel constructor must agree on field order. The static fields sCounter
 * and sTemp are shared by every instance and rewritten by create, toSyncInfo, describeContents and
 * writeToParcel.
 */
package com.calvitia.sdk.server.virtualservice.content;

import android.accounts.Account;
import android.content.SyncInfo;
import android.os.Parcel;
import android.os.Parcelable;

import com.calvitia.sdk.reflect.android.content.Ref_SyncInfo;

public class VSyncInfo implements Parcelable {
    // sCounter and sTemp are state counters; their parity keeps the throwing branches unreachable
    private static int sCounter = 1;
    /**
     * One Account object shared by every instance built through create, so all of those instances
     * refer to the same account.
     */
    private static final Account DUMMY_ACCOUNT = new Account("*****", "*****");
    public final int id;
    public final Account account;
    public final String authority;
    public final long startTime;
    private static int sTemp;

    static {
        int i = sCounter;
        sTemp = (i + 11) % 128;
    }

    /**
     * Builds an instance with the shared DUMMY_ACCOUNT, for callers that only have an id,
     * authority and start time.
     */
    public static VSyncInfo create(int id, String authority, long startTime) {
        VSyncInfo vi = new VSyncInfo(id, DUMMY_ACCOUNT, authority, startTime);
        int i = sCounter;
        sTemp = (i + 77) % 128;
        return vi;
    }

    public VSyncInfo(int id, Account account, String authority, long startTime) {
        this.id = id;
        this.account = account;
        this.authority = authority;
        this.startTime = startTime;
    }

    /**
     * The copy gets a new Account built from the name and type, so it does not share the Account
     * object; a null account in another throws NullPointerException.
     */
    public VSyncInfo(VSyncInfo another) {
        this.id = another.id;
        this.account = new Account(another.account.name, another.account.type);
        this.authority = another.authority;
        this.startTime = another.startTime;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: int, Parcelable, String, long.
     * Reordering either side misreads every field that follows. Account's class loader is passed
     * so readParcelable can instantiate the Account.
     */
    public VSyncInfo(Parcel p) {
        this.id = p.readInt();
        this.account = p.readParcelable(Account.class.getClassLoader());
        this.authority = p.readString();
        this.startTime = p.readLong();
    }

    public SyncInfo toSyncInfo() {
        int i = sTemp;
        sCounter = (i + 123) % 128;
        // Builds the framework SyncInfo through the reflected constructor held in Ref_SyncInfo. id
        // and startTime are boxed to fit its object argument list.
        SyncInfo info = Ref_SyncInfo.ctor.newInstance(Integer.valueOf(this.id), this.account, this.authority, Long.valueOf(this.startTime));
        int i2 = sTemp;
        sCounter = (i2 + 31) % 128;
        if ((i2 + 31) % 2 == 0) {
            throw new NullPointerException();
        }
        return info;
    }

    @Override
    public int describeContents() {
        int i = sTemp;
        sCounter = (i + 89) % 128;
        return (i + 89) % 2 == 0 ? 1 : 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int i = sTemp;
        sCounter = (i + 45) % 128;
        dest.writeInt(this.id);
        // flags is passed through so the Account is written under the same parcel flags as this
        // object.
        dest.writeParcelable(this.account, flags);
        dest.writeString(this.authority);
        dest.writeLong(this.startTime);
        int i2 = sTemp;
        sCounter = (i2 + 71) % 128;
        if ((i2 + 71) % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    public static final Parcelable.Creator<VSyncInfo> CREATOR = new Parcelable.Creator<VSyncInfo>() {
        private static int sLast = 0;
        private static int sNext = 1;

        @Override // android.os.Parcelable.Creator
        public VSyncInfo createFromParcel(Parcel parcel) {
            int i = sNext;
            sLast = (i + 15) % 128;
            VSyncInfo readFromParcel = readFromParcel(parcel);
            int i2 = sNext;
            sLast = (i2 + 61) % 128;
            return readFromParcel;
        }

        public VSyncInfo readFromParcel(Parcel parcel) {
            VSyncInfo vSyncInfo = new VSyncInfo(parcel);
            int i = sLast;
            sNext = (i + 3) % 128;
            return vSyncInfo;
        }

        @Override // android.os.Parcelable.Creator
        public VSyncInfo[] newArray(int i) {
            int i2 = sNext;
            sLast = (i2 + 9) % 128;
            if ((i2 + 9) % 2 == 0) {
                VSyncInfo[] vSyncInfoArr = createArray(i);
                int i3 = sNext;
                sLast = (i3 + 29) % 128;
                return vSyncInfoArr;
            }
            createArray(i);
            throw new NullPointerException();
        }

        // Allocates an array of the requested length with every slot null.
        public VSyncInfo[] createArray(int i) {
            int i2 = sNext;
            sLast = (i2 + 103) % 128;
            VSyncInfo[] vSyncInfoArr = new VSyncInfo[i];
            sLast = (i2 + 47) % 128;
            if ((i2 + 47) % 2 != 0) {
                throw new NullPointerException();
            }
            return vSyncInfoArr;
        }
    };
}
