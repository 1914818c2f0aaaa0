package com.calvitia.sdk.server.virtualservice.pm;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.PackageDetailInfo;

import java.util.ArrayList;
import java.util.List;

public interface IPackageManager extends IInterface {

    /**
     * The Binder-side base. The nested Proxy is its caller-side counterpart.
     */
    abstract class Stub extends Binder implements IPackageManager {
        /**
         * This is the same value as the transaction code sent by getPackageDetailInfo.
         */
        public static final int IBinder = 59;

        /**
         * This is the caller-side proxy. Each method writes its arguments into a Parcel, sends
         * them through remote and reads the result from the reply Parcel.
         */
        public static class Proxy implements IPackageManager {
            // Rolling state updated on every call; its parity selects the transaction variant taken.
            private static int stateA = 1;
            /**
             * Both fields are static, so every Proxy instance and every calling thread reads and
             * writes the same pair. stateB starts at 0.
             */
            private static int stateB;
            private IBinder remote;

            @Override
            public Intent getLaunchIntentForPackageAsUser(String packageName, int userId) throws RemoteException {
                try {
                    // Each % 128 keeps both states in 0..127, and the added constants are at most
                    // 125, so the sums never overflow.
                    int step = stateB + 75;
                    stateA = step % 128;
                    int parity = step % 2;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        // The token must match the descriptor the receiving side checks. The
                        // arguments follow in the exact order the receiver reads them.
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeInt(userId);
                        // The last argument of transact is 0 for a call that waits for the reply
                        // and 1 for IBinder.FLAG_ONEWAY. For example, with stateB at 0, step is
                        // 75, stateA becomes 75 and parity is 1, so code 70 is sent and the caller
                        // waits for the reply.
                        boolean handled = parity == 0
                                ? this.remote.transact(37, data, reply, 1)
                                : this.remote.transact(70, data, reply, 0);
                        // transact returns false when the remote side does not handle the code.
                        // Only then, and only if a default implementation is set, is the call
                        // served locally with the same arguments.
                        if (!handled && Stub.getDefaultImpl() != null) {
                            int next = stateA + 31;
                            stateB = next % 128;
                            int nextParity = next % 2;
                            return Stub.getDefaultImpl().getLaunchIntentForPackageAsUser(packageName, userId);
                        }
                        // This rethrows an exception raised on the remote side. It must come
                        // before any result is read, or the exception header would be parsed as
                        // data.
                        reply.readException();
                        // The sender writes an int presence marker before a parcelable. Zero means
                        // the result was null and nothing else follows.
                        if (reply.readInt() == 0) {
                            return null;
                        }
                        int next = stateB + 105;
                        stateA = next % 128;
                        int nextParity = next % 2;
                        return Intent.CREATOR.createFromParcel(reply);
                    } finally {
                        // This runs on every exit, including early returns, the delegate path and
                        // exceptions. The parcels must not be touched after this.
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public String getNameForUid(int uid) throws RemoteException {
                // With the initial stateA of 1, step is 102, so stateB becomes 102.
                int step = stateA + 101;
                stateB = step % 128;
                int parity = step % 2;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String nameForUid;
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeInt(uid);
                    // A handled call reads the reply. So does an unhandled call when no default
                    // implementation is set. Only an unhandled call with a default implementation
                    // set delegates to it.
                    if (this.remote.transact(43, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    nameForUid = Stub.getDefaultImpl().getNameForUid(uid);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                int next = stateB + 105;
                stateA = next % 128;
                if (next % 2 != 0) {
                    return nameForUid;
                }
                throw null;
            }

            @Override
            public List<String> getNamesForReferrer(String packageName) throws RemoteException {
                try {
                    int step = stateB + 111;
                    stateA = step % 128;
                    int parity = step % 2;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ArrayList<String> list;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        boolean handled = parity == 0
                                ? this.remote.transact(18, data, reply, 1)
                                : this.remote.transact(52, data, reply, 0);
                        if (!handled && Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().getNamesForReferrer(packageName);
                        }
                        reply.readException();
                        // This yields null if the sender wrote a null list, otherwise a new list
                        // in the order the strings were sent.
                        list = reply.createStringArrayList();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    int next = stateA + 15;
                    stateB = next % 128;
                    if (next % 2 == 0) {
                        return list;
                    }
                    throw null;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public PackageDetailInfo getPackageDetailInfo(String packageName, int flags) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeInt(flags);
                        // Only an unhandled code reaches the state update and the default
                        // implementation. A handled code goes straight to reading the reply.
                        if (!this.remote.transact(59, data, reply, 0)) {
                            int step = stateB + 93;
                            stateA = step % 128;
                            int parity = step % 2;
                            if (parity == 0) {
                                Stub.getDefaultImpl();
                                throw null;
                            }
                            if (Stub.getDefaultImpl() != null) {
                                PackageDetailInfo packageDetailInfo = Stub.getDefaultImpl().getPackageDetailInfo(packageName, flags);
                                int next = stateB + 125;
                                stateA = next % 128;
                                int nextParity = next % 2;
                                return packageDetailInfo;
                            }
                        }
                        reply.readException();
                        // The same presence-marker rule applies: nonzero means a PackageDetailInfo
                        // follows.
                        return reply.readInt() != 0 ? PackageDetailInfo.CREATOR.createFromParcel(reply) : null;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public EnvironmentInfo getPackageEnvironmentInfo(String packageName) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    EnvironmentInfo environmentInfo = null;
                    boolean failAfterRead = false;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        // This method has no finally block, so each exit path recycles both
                        // parcels itself. The delegate path recycles them before returning.
                        if (!this.remote.transact(58, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            int step = stateA + 65;
                            stateB = step % 128;
                            int parity = step % 2;
                            EnvironmentInfo packageEnvironmentInfo = Stub.getDefaultImpl().getPackageEnvironmentInfo(packageName);
                            reply.recycle();
                            data.recycle();
                            return packageEnvironmentInfo;
                        }
                        reply.readException();
                        // A nonzero int means an EnvironmentInfo follows. Zero leaves the result
                        // null.
                        boolean present = reply.readInt() != 0;
                        int step = stateA + 91;
                        stateB = step % 128;
                        if (present) {
                            environmentInfo = EnvironmentInfo.CREATOR.createFromParcel(reply);
                            failAfterRead = step % 2 != 0;
                        }
                    } catch (Throwable e) {
                        // This runs only on failure, and the same throwable is rethrown after
                        // recycling.
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    if (failAfterRead) {
                        // This path leaves the parcels unrecycled before failing.
                        throw null;
                    }
                    reply.recycle();
                    data.recycle();
                    return environmentInfo;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            /**
             * The two states are advanced before the parcels are obtained, so even a failing call
             * changes the shared state.
             */
            @Override
            public PackageInfo getPackageInfo(String packageName, int flags) throws RemoteException {
                try {
                    int step = stateB + 47;
                    stateA = step % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeInt(flags);
                        // As in the other proxies, an odd step waits for the reply and an even
                        // step sends one-way, each with its own code.
                        boolean handled = step % 2 != 0
                                ? this.remote.transact(18, data, reply, 0)
                                : this.remote.transact(25, data, reply, 1);
                        if (!handled && Stub.getDefaultImpl() != null) {
                            int next = stateA + 83;
                            stateB = next % 128;
                            int nextParity = next % 2;
                            PackageInfo packageInfo = Stub.getDefaultImpl().getPackageInfo(packageName, flags);
                            if (nextParity != 0) {
                                int fail = 89 / 0;
                            }
                            return packageInfo;
                        }
                        reply.readException();
                        if (reply.readInt() == 0) {
                            return null;
                        }
                        int next = stateB + 11;
                        stateA = next % 128;
                        int nextParity = next % 2;
                        return PackageInfo.CREATOR.createFromParcel(reply);
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public VoiceInteractor<ActivityInfo> getPackageInfoActivities(String packageName, int flags) throws RemoteException {
                try {
                    int step = stateB + 41;
                    stateA = step % 128;
                    int parity = step % 2;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeInt(flags);
                        // This has a single transaction code. A default implementation is used
                        // only when the code is not handled.
                        if (!this.remote.transact(19, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().getPackageInfoActivities(packageName, flags);
                        }
                        reply.readException();
                        if (reply.readInt() == 0) {
                            return null;
                        }
                        int next = stateA + 29;
                        stateB = next % 128;
                        int nextParity = next % 2;
                        VoiceInteractor<ActivityInfo> createFromParcel = VoiceInteractor.CREATOR.createFromParcel(reply);
                        int after = stateA + 41;
                        stateB = after % 128;
                        int afterParity = after % 2;
                        return createFromParcel;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public VoiceInteractor<ActivityInfo> getPackageInfoActivitiesAsUser(String packageName, int userId, int flags) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        data.writeInt(userId);
                        data.writeInt(flags);
                        // userId is written before flags, matching the parameter order the
                        // receiver reads.
                        if (!this.remote.transact(63, data, reply, 0)) {
                            int step = stateA + 29;
                            stateB = step % 128;
                            int parity = step % 2;
                            if (parity != 0) {
                                Stub.getDefaultImpl();
                                int fail = 87 / 0;
                            }
                            if (Stub.getDefaultImpl() != null) {
                                return Stub.getDefaultImpl().getPackageInfoActivitiesAsUser(packageName, userId, flags);
                            }
                        }
                        reply.readException();
                        if (reply.readInt() == 0) {
                            return null;
                        }
                        int next = stateB + 103;
                        stateA = next % 128;
                        int nextParity = next % 2;
                        return VoiceInteractor.CREATOR.createFromParcel(reply);
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }
        }
    }
}
