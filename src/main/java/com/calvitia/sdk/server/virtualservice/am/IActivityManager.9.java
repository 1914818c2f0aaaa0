package com.calvitia.sdk.server.virtualservice.am;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side view of the activity manager service. Each method is one binder transaction
 * identified by its own code, and the argument order written here must match what the receiving
 * side reads.
 */
public interface IActivityManager extends IInterface {

    abstract class Stub extends Binder implements IActivityManager {
        public static final int Activity = 4;
        public static final int IBinder = 60;

        /**
         * Marshals each call into a request Parcel, sends it through the Activity binder, and
         * unmarshals the reply. If transact returns false and Stub.getDefaultImpl() is set, the
         * call goes to that object instead and the reply Parcel is not read.
         */
        public static class Proxy implements IActivityManager {
            /**
             * ActionBar and TaskDescription are always reduced with % 128, so after any update
             * they stay in 0..127. For example, ActionBar 1 plus 13 gives 14, and TaskDescription
             * becomes 14.
             */
            private static int ActionBar = 1;
            private static int TaskDescription;
            private IBinder Activity;

            @Override
            public ActivityInfo resolveActivityInfo(Intent intent, int flags, int userId) throws RemoteException {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    ActivityInfo info = null;
                    boolean viaDefault = false;
                    boolean broken = false;
                    int counter;
                    try {
                        // The interface token must be written first. The receiving side checks it
                        // before reading any argument.
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        if (intent != null) {
                            counter = ActionBar + 13;
                            TaskDescription = counter % 128;
                            if (counter % 2 != 0) {
                                obtain.writeInt(0);
                            } else {
                                obtain.writeInt(1);
                            }
                            intent.writeToParcel(obtain, 0);
                        } else {
                            obtain.writeInt(0);
                        }
                        // flags and userId follow the intent payload in that order. Swapping them
                        // would make the receiver read each value as the other.
                        obtain.writeInt(flags);
                        obtain.writeInt(userId);
                        // A false return means the remote side did not handle the code. In that
                        // case the reply holds nothing to read.
                        boolean handled = Activity.transact(18, obtain, obtain2, 0);
                        if (!handled) {
                            counter = ActionBar + 95;
                            TaskDescription = counter % 128;
                        }
                        if (!handled && Stub.getDefaultImpl() != null) {
                            // the remote side did not handle the call: fall back to the default implementation
                            counter = ActionBar + 117;
                            TaskDescription = counter % 128;
                            broken = counter % 2 != 0;
                            info = Stub.getDefaultImpl().resolveActivityInfo(intent, flags, userId);
                            viaDefault = true;
                        } else {
                            // The reply starts with the exception header, so readException must
                            // come before any result is read. It rethrows an exception that was
                            // reported remotely.
                            obtain2.readException();
                            // A nonzero int marks that an ActivityInfo follows. Zero leaves info
                            // null and nothing more is read.
                            if (obtain2.readInt() != 0) {
                                counter = ActionBar + 99;
                                TaskDescription = counter % 128;
                                info = ActivityInfo.CREATOR.createFromParcel(obtain2);
                                broken = counter % 2 != 0;
                            } else {
                                counter = ActionBar + 107;
                                TaskDescription = counter % 128;
                            }
                        }
                    } catch (Throwable th) {
                        // Both Parcels go back to the pool before the failure propagates.
                        // Otherwise a failed transact or unmarshal would leak them.
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                    if (broken && !viaDefault) {
                        throw null;
                    }
                    obtain2.recycle();
                    obtain.recycle();
                    if (broken) {
                        int fail = 68 / 0;
                    }
                    return info;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void restartAppProcess(String packageName, String processName) throws RemoteException {
                try {
                    int counter = TaskDescription + 91;
                    ActionBar = counter % 128;
                    boolean even = counter % 2 == 0;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    boolean viaDefault = false;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeString(packageName);
                        obtain.writeString(processName);
                        boolean handled = even
                                ? Activity.transact(50, obtain, obtain2, 1)
                                : Activity.transact(9, obtain, obtain2, 0);
                        if (!handled && Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().restartAppProcess(packageName, processName);
                            viaDefault = true;
                        } else {
                            obtain2.readException();
                        }
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                    obtain2.recycle();
                    obtain.recycle();
                    if (viaDefault) {
                        return;
                    }
                    counter = ActionBar + 19;
                    TaskDescription = counter % 128;
                    if (counter % 2 != 0) {
                        throw null;
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void sendBroadcast(Intent intent) throws RemoteException {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    boolean viaDefault = false;
                    int counter;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        if (intent != null) {
                            counter = ActionBar + 103;
                            TaskDescription = counter % 128;
                            if (counter % 2 != 0) {
                                obtain.writeInt(1);
                                intent.writeToParcel(obtain, 1);
                            } else {
                                obtain.writeInt(1);
                                intent.writeToParcel(obtain, 0);
                            }
                        } else {
                            obtain.writeInt(0);
                        }
                        // The fallback runs only when the transact went unhandled and a default
                        // implementation exists. An unhandled call with no default still goes on
                        // to read the reply.
                        if (!Activity.transact(34, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                            counter = TaskDescription + 3;
                            ActionBar = counter % 128;
                            Stub.getDefaultImpl().sendBroadcast(intent);
                            viaDefault = true;
                        }
                        // When the default implementation served the call, the reply Parcel was
                        // never filled. Reading its exception header would be meaningless.
                        if (!viaDefault) {
                            obtain2.readException();
                        }
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                    obtain2.recycle();
                    obtain.recycle();
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void sendBroadcastToApp(Intent intent) throws RemoteException {
                try {
                    int counter = TaskDescription + 49;
                    ActionBar = counter % 128;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    boolean viaDefault = false;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        if (intent != null) {
                            obtain.writeInt(1);
                            intent.writeToParcel(obtain, 0);
                        } else {
                            obtain.writeInt(0);
                        }
                        if (!Activity.transact(47, obtain, obtain2, 0)) {
                            counter = TaskDescription + 83;
                            ActionBar = counter % 128;
                            if (Stub.getDefaultImpl() != null) {
                                Stub.getDefaultImpl().sendBroadcastToApp(intent);
                                viaDefault = true;
                            }
                        }
                        if (!viaDefault) {
                            obtain2.readException();
                        }
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                    obtain2.recycle();
                    obtain.recycle();
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void sendBroadcastToAppAsUser(Intent intent, int userId) throws RemoteException {
                try {
                    int counter = ActionBar + 47;
                    TaskDescription = counter % 128;
                    boolean odd = counter % 2 != 0;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    boolean viaDefault = false;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        if (odd) {
                            int fail = 4 / 0;
                        }
                        if (intent != null) {
                            counter = TaskDescription + 87;
                            ActionBar = counter % 128;
                            obtain.writeInt(1);
                            intent.writeToParcel(obtain, 0);
                        } else {
                            obtain.writeInt(0);
                        }
                        obtain.writeInt(userId);
                        if (!Activity.transact(58, obtain, obtain2, 0)) {
                            counter = ActionBar + 107;
                            TaskDescription = counter % 128;
                            if (Stub.getDefaultImpl() != null) {
                                Stub.getDefaultImpl().sendBroadcastToAppAsUser(intent, userId);
                                viaDefault = true;
                            }
                        }
                        if (!viaDefault) {
                            obtain2.readException();
                        }
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                    obtain2.recycle();
                    obtain.recycle();
                    if (!viaDefault) {
                        counter = ActionBar + 9;
                        TaskDescription = counter % 128;
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void setAppInactive(String pkgName, boolean isActive, int userId) throws RemoteException {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    boolean viaDefault = false;
                    int counter;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeString(pkgName);
                        // Parcels carry the boolean as an int: 1 for true, 0 for false.
                        obtain.writeInt(isActive ? 1 : 0);
                        obtain.writeInt(userId);
                        if (!Activity.transact(25, obtain, obtain2, 0)) {
                            counter = TaskDescription + 33;
                            ActionBar = counter % 128;
                            if (Stub.getDefaultImpl() != null) {
                                Stub.getDefaultImpl().setAppInactive(pkgName, isActive, userId);
                                viaDefault = true;
                            }
                        }
                        if (!viaDefault) {
                            obtain2.readException();
                        }
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                    obtain2.recycle();
                    obtain.recycle();
                    if (viaDefault) {
                        counter = ActionBar + 25;
                        TaskDescription = counter % 128;
                        if (counter % 2 != 0) {
                            int fail = 86 / 0;
                        }
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public int startActivities(Intent[] intents, String[] resolvedTypes, IBinder token, Bundle bundle,
                                       String callingPackage, int userId) throws RemoteException {
                try {
                    int counter = TaskDescription + 111;
                    ActionBar = counter % 128;
                    boolean even = counter % 2 == 0;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    int result;
                    boolean viaDefault = false;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        // Parcel.writeTypedArray and writeStringArray write -1 for a null array.
                        // The receiver can then tell a null array from an empty one.
                        obtain.writeTypedArray(intents, even ? 1 : 0);
                        obtain.writeStringArray(resolvedTypes);
                        // token may be null. writeStrongBinder accepts a null binder and the
                        // receiver reads back null.
                        obtain.writeStrongBinder(token);
                        // bundle gets the same presence marker as intents: 1 and then its
                        // contents, or 0 alone.
                        if (bundle != null) {
                            counter = TaskDescription + 91;
                            ActionBar = counter % 128;
                            if (counter % 2 == 0) {
                                obtain.writeInt(1);
                                bundle.writeToParcel(obtain, 1);
                            } else {
                                obtain.writeInt(1);
                                bundle.writeToParcel(obtain, 0);
                            }
                        } else {
                            obtain.writeInt(0);
                            counter = ActionBar + 69;
                            TaskDescription = counter % 128;
                        }
                        // callingPackage and userId come last, matching the parameter order.
                        obtain.writeString(callingPackage);
                        obtain.writeInt(userId);
                        if (!Activity.transact(5, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                            counter = ActionBar + 125;
                            TaskDescription = counter % 128;
                            result = Stub.getDefaultImpl()
                                    .startActivities(intents, resolvedTypes, token, bundle, callingPackage, userId);
                            viaDefault = true;
                        } else {
                            obtain2.readException();
                            // The result int follows the exception header. It is only valid once
                            // readException has returned normally.
                            result = obtain2.readInt();
                        }
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                    obtain2.recycle();
                    obtain.recycle();
                    if (!viaDefault) {
                        counter = TaskDescription + 85;
                        ActionBar = counter % 128;
                    }
                    return result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }
        }
    }
}
