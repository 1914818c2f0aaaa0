package com.calvitia.sdk.server.virtualservice.am;

import android.content.pm.ProviderInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * This is the binder contract for the virtual activity manager service. Every proxy call writes
 * this interface's name as the token ahead of its arguments.
 */
public interface IActivityManager extends IInterface {
    public static abstract class Stub extends Binder implements IActivityManager {
        public static final int Activity = 4;
        public static final int IBinder = 60;
        private static int PersistableBundle;
        private static int UserHandle = 1;

        @Override // android.os.IInterface
        public IBinder asBinder() {
            // Each counter update is a non-negative sum taken modulo 128, so both counters stay
            // within 0..127.
            int step = PersistableBundle + 65;
            UserHandle = step % 128;
            int next = UserHandle + 109;
            PersistableBundle = next % 128;
            if (next % 2 == 0) {
                return this;
            }
            throw null;
        }

        /**
         * This is the client side of the contract. Each call is marshalled into a Parcel and sent
         * through the binder given to the constructor, so transaction codes and write order must
         * match what the receiving side unmarshals.
         */
        public static class Proxy implements IActivityManager {
            private static int ActionBar = 1;
            private static int TaskDescription;
            public static IActivityManager sDefaultImpl;
            private IBinder Activity;

            /**
             * The binder is stored as given, and every call transacts on it.
             */
            public Proxy(IBinder binder) {
                this.Activity = binder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                int step = TaskDescription + 43;
                ActionBar = step % 128;
                if (step % 2 != 0) {
                    IBinder binder = this.Activity;
                    int next = ActionBar + 121;
                    TaskDescription = next % 128;
                    return binder;
                }
                throw null;
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public boolean broadcastFinish(IBinder token) throws RemoteException {
                int step = ActionBar + 19;
                TaskDescription = step % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The descriptor is written first so the receiving side can check that the
                    // parcel belongs to this interface.
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    data.writeStrongBinder(token);
                    // transact returns false when the remote side did not handle the code. Only
                    // then, and only if a default implementation exists, is the call handed to it.
                    // With no default, execution falls through and reads the empty reply.
                    if (!this.Activity.transact(21, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().broadcastFinish(token);
                    }
                    // Exceptions the remote side wrote into the reply are rethrown here, before
                    // any result is read. This must come first to keep the reply read in order.
                    reply.readException();
                    boolean result = false;
                    // The boolean travels as an int, and any non-zero value means true. An empty
                    // reply reads as 0 and yields false.
                    if (reply.readInt() != 0) {
                        int next = TaskDescription + 111;
                        ActionBar = next % 128;
                        result = true;
                    } else {
                        int next = TaskDescription + 79;
                        ActionBar = next % 128;
                    }
                    return result;
                } finally {
                    // Both parcels are recycled on every exit from the try. That includes the
                    // early return through the default implementation and any exception thrown by
                    // transact.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public boolean bindProcess(String firstArg, String secondArg, String thirdArg) throws RemoteException {
                try {
                    int step = TaskDescription + 21;
                    ActionBar = step % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        // The strings are written in parameter order, and the receiver reads them
                        // back in that order. writeString accepts null values.
                        data.writeString(firstArg);
                        data.writeString(secondArg);
                        data.writeString(thirdArg);
                        if (!this.Activity.transact(55, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            int next = TaskDescription + 25;
                            ActionBar = next % 128;
                            boolean result = Stub.getDefaultImpl().bindProcess(firstArg, secondArg, thirdArg);
                            if (next % 2 == 0) {
                                // always throws ArithmeticException
                                int unused = 71 / 0;
                            }
                            return result;
                        }
                        reply.readException();
                        boolean result = false;
                        if (reply.readInt() != 0) {
                            int next = ActionBar + 25;
                            TaskDescription = next % 128;
                            result = true;
                        }
                        return result;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public int bindOrInitProcess(String firstArg, String secondArg, String thirdArg, int intArg) throws RemoteException {
                try {
                    int step = ActionBar + 33;
                    TaskDescription = step % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeString(firstArg);
                        data.writeString(secondArg);
                        data.writeString(thirdArg);
                        // intArg follows the three strings, so reordering any write would shift
                        // every field the receiver reads.
                        data.writeInt(intArg);
                        if (!this.Activity.transact(56, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            int next = TaskDescription + 107;
                            ActionBar = next % 128;
                            return Stub.getDefaultImpl().bindOrInitProcess(firstArg, secondArg, thirdArg, intArg);
                        }
                        reply.readException();
                        // The int from the reply is returned unchanged; its meaning is set by the
                        // receiving side.
                        return reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public IBinder acquireProviderClient(int userId, ProviderInfo providerInfo) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        // userId is written before the provider marker, and the receiver must read
                        // the fields in this same order.
                        data.writeInt(userId);
                        int next;
                        // A null ProviderInfo is sent as marker 0 with no body. Marker 1 means a
                        // parceled ProviderInfo follows, which lets the receiver restore null
                        // instead of an empty object.
                        if (providerInfo != null) {
                            int step = ActionBar + 97;
                            TaskDescription = step % 128;
                            data.writeInt(1);
                            providerInfo.writeToParcel(data, 0);
                            next = TaskDescription + 69;
                        } else {
                            data.writeInt(0);
                            next = TaskDescription + 117;
                        }
                        ActionBar = next % 128;
                        if (!this.Activity.transact(20, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().acquireProviderClient(userId, providerInfo);
                        }
                        reply.readException();
                        // The returned binder may be null if the remote side wrote none.
                        return reply.readStrongBinder();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public void addOrUpdateIntentSender(IntentSenderData senderData, int userId) throws RemoteException {
                try {
                    int step = TaskDescription + 31;
                    ActionBar = step % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        // This uses the same presence marker as ProviderInfo: 0 for null, or 1
                        // followed by the parceled data. userId is written after the object, so
                        // the receiver must read it last.
                        if (senderData != null) {
                            int before = ActionBar + 83;
                            TaskDescription = before % 128;
                            data.writeInt(1);
                            senderData.writeToParcel(data, 0);
                            int after = ActionBar + 35;
                            TaskDescription = after % 128;
                        } else {
                            data.writeInt(0);
                        }
                        data.writeInt(userId);
                        if (!this.Activity.transact(22, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().addOrUpdateIntentSender(senderData, userId);
                            int next = TaskDescription + 73;
                            ActionBar = next % 128;
                            if (next % 2 == 0) {
                                throw null;
                            }
                            return;
                        }
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public void activityCreated(IBinder firstToken, IBinder secondToken, int intArg) throws RemoteException {
                try {
                    // Example: with TaskDescription at 0, step is 107, which is odd, so the call
                    // goes out as code 12. With TaskDescription at 1, step is 108, which is even,
                    // so it goes out as code 21.
                    int step = TaskDescription + 107;
                    ActionBar = step % 128;
                    // the transaction code depends on the counter parity
                    int code = step % 2 == 0 ? 21 : 12;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeStrongBinder(firstToken);
                        data.writeStrongBinder(secondToken);
                        data.writeInt(intArg);
                        // Whichever code was picked above is the one the receiving side has to map
                        // back to activityCreated.
                        if (!this.Activity.transact(code, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().activityCreated(firstToken, secondToken, intArg);
                            return;
                        }
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    int next = TaskDescription + 109;
                    ActionBar = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public void activityDestroyed(IBinder token) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeStrongBinder(token);
                        // Flag 1 is FLAG_ONEWAY, so transact returns without waiting for the
                        // remote side. No reply parcel is obtained, and no remote exception can be
                        // read back here.
                        if (!this.Activity.transact(40, data, null, 1)) {
                            int step = ActionBar + 103;
                            TaskDescription = step % 128;
                            // The default implementation is consulted only inside the
                            // failed-transact branch. A call the remote side handled is never
                            // repeated locally.
                            if (Stub.getDefaultImpl() != null) {
                                Stub.getDefaultImpl().activityDestroyed(token);
                                int next = ActionBar + 19;
                                TaskDescription = next % 128;
                            }
                        }
                    } finally {
                        // Only the request parcel exists in this method, so it is the only one
                        // recycled.
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public void activityResumed(IBinder token) throws RemoteException {
                try {
                    // Example: with ActionBar at 0, step is 7, which is odd, so code 57 is used.
                    // With ActionBar at 1, step is 8, which is even, so code 37 is used.
                    int step = ActionBar + 7;
                    TaskDescription = step % 128;
                    // the transaction code depends on the counter parity
                    int code = step % 2 != 0 ? 57 : 37;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeStrongBinder(token);
                        if (!this.Activity.transact(code, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().activityResumed(token);
                            int next = TaskDescription + 117;
                            ActionBar = next % 128;
                            return;
                        }
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    int next = ActionBar + 97;
                    TaskDescription = next % 128;
                    if (next % 2 != 0) {
                        // always throws ArithmeticException
                        int unused = 53 / 0;
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public void activityFinish(IBinder token) throws RemoteException {
                try {
                    int step = TaskDescription + 109;
                    ActionBar = step % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeStrongBinder(token);
                        // This call passes flags 0 and waits for the reply, unlike
                        // activityDestroyed, so remote exceptions reach the caller through
                        // readException.
                        if (!this.Activity.transact(13, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            int next = TaskDescription + 53;
                            ActionBar = next % 128;
                            Stub.getDefaultImpl().activityFinish(token);
                            if (next % 2 == 0) {
                                throw null;
                            }
                            return;
                        }
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw rethrow$(t);
                }
            }
        }
    }
}
