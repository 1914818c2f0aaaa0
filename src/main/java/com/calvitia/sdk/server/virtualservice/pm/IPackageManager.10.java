package com.calvitia.sdk.server.virtualservice.pm;

import android.content.Intent;
import android.content.pm.ParceledListSlice;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPackageManager extends IInterface {

    public static abstract class Stub extends Binder implements IPackageManager {


        // Client-side proxy: writes the arguments to a parcel, sends them over the remote binder
        // and reads the reply back, falling back to the default implementation when the call is not handled.
        public static class Proxy implements IPackageManager {
            // Counters that steer the branches below.
            private static int Application = 1;
            private static int TaskDescription;
            /**
             * Remote binder that every method transacts on. It must be set before any call,
             * because none of the methods check it for null.
             */
            private IBinder StateListAnimator;


            @Override
            public ParceledListSlice<ProviderInfo> queryContentProviders(String str, int i, int i2) throws android.os.RemoteException {
                try {
                    // The counters are static, so every proxy instance shares them and the branch
                    // taken depends on earlier calls. With Application at its initial 1, i3 is 44,
                    // TaskDescription becomes 44, and the even value selects transaction code 28.
                    int i3 = Application + 43;
                    TaskDescription = i3 % 128;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    ParceledListSlice slice;
                    boolean fault = false;
                    try {
                        // The interface token is written first. The receiving stub checks it
                        // before reading any argument, so nothing may be written ahead of it.
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // Arguments are written in the exact order the receiving side reads them.
                        // Reordering or dropping one shifts every later field.
                        obtain.writeString(str);
                        obtain.writeInt(i);
                        obtain.writeInt(i2);
                        // The transaction code depends on the counter's parity.
                        boolean transacted = i3 % 2 != 0
                                ? StateListAnimator.transact(23, obtain, obtain2, 0)
                                : StateListAnimator.transact(28, obtain, obtain2, 0);
                        // A false result from transact means the remote side did not handle the
                        // code. The call is delegated only then, and only when a default
                        // implementation is installed. Otherwise the reply is read as usual.
                        if (!transacted && IPackageManager.Stub.getDefaultImpl() != null) {
                            slice = IPackageManager.Stub.getDefaultImpl().queryContentProviders(str, i, i2);
                        } else {
                            // readException rethrows any exception the remote side wrote into the
                            // reply. It must come before the result is read, or the exception
                            // header would be taken for the null flag.
                            obtain2.readException();
                            // A leading 0 in the reply marks a null list. Any other value means a
                            // parcelled slice follows.
                            if (obtain2.readInt() == 0) {
                                slice = null;
                            } else {
                                int i4 = Application + 83;
                                TaskDescription = i4 % 128;
                                slice = ParceledListSlice.CREATOR.createFromParcel(obtain2);
                                fault = i4 % 2 != 0;
                            }
                        }
                    } catch (Throwable th) {
                        // Both parcels are recycled before the throwable propagates, so an
                        // exception during writing or transacting does not keep them.
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                    if (fault) {
                        // Fails without recycling the parcels.
                        int i5 = 37 / 0;
                    }
                    obtain2.recycle();
                    obtain.recycle();
                    return slice;
                } catch (Throwable undeclared$) {
                    // Every throwable from the body, including the one rethrown above, is passed
                    // to rethrow$, and whatever it returns is thrown.
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String str, int i, int i2) throws android.os.RemoteException {
                try {
                    int i3 = Application + 29;
                    TaskDescription = i3 % 128;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        if (intent != null) {
                            int i4 = Application + 29;
                            TaskDescription = i4 % 128;
                            // On an odd counter the null marker is written ahead of the intent.
                            if (i4 % 2 != 0) {
                                obtain.writeInt(0);
                            } else {
                                obtain.writeInt(1);
                            }
                            intent.writeToParcel(obtain, 0);
                        } else {
                            obtain.writeInt(0);
                        }
                        obtain.writeString(str);
                        obtain.writeInt(i);
                        obtain.writeInt(i2);
                        // Transaction 27 carries this call. If no default implementation is
                        // installed, the reply is still read even though transact returned false.
                        if (!StateListAnimator.transact(27, obtain, obtain2, 0)) {
                            int i5 = Application + 117;
                            TaskDescription = i5 % 128;
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                return IPackageManager.Stub.getDefaultImpl().queryIntentActivities(intent, str, i, i2);
                            }
                        }
                        obtain2.readException();
                        if (obtain2.readInt() == 0) {
                            return null;
                        }
                        return ParceledListSlice.CREATOR.createFromParcel(obtain2);
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String str, int i, int i2) throws android.os.RemoteException {
                try {
                    int i3 = Application + 97;
                    TaskDescription = i3 % 128;
                    Parcel obtain = Parcel.obtain();
                    Parcel parcel = Parcel.obtain();
                    ParceledListSlice slice = null;
                    boolean fault = false;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        if (i3 % 2 != 0) {
                            throw null;
                        }
                        // A 1 tells the receiver that a parcelled intent follows. A 0 alone stands
                        // for a null intent and nothing else is written for it.
                        if (intent != null) {
                            obtain.writeInt(1);
                            intent.writeToParcel(obtain, 0);
                        } else {
                            obtain.writeInt(0);
                        }
                        obtain.writeString(str);
                        obtain.writeInt(i);
                        obtain.writeInt(i2);
                        // Transaction 47 carries this call. The fallback receives the original
                        // arguments, not the parcel.
                        if (!StateListAnimator.transact(47, obtain, parcel, 0) && IPackageManager.Stub.getDefaultImpl() != null) {
                            int i4 = TaskDescription + 123;
                            Application = i4 % 128;
                            if (i4 % 2 == 0) {
                                IPackageManager.Stub.getDefaultImpl().queryIntentContentProviders(intent, str, i, i2);
                                throw null;
                            }
                            slice = IPackageManager.Stub.getDefaultImpl().queryIntentContentProviders(intent, str, i, i2);
                        } else {
                            parcel.readException();
                            // A zero flag leaves slice at its initial null, which is then
                            // returned.
                            if (parcel.readInt() != 0) {
                                int i4 = Application + 25;
                                TaskDescription = i4 % 128;
                                slice = ParceledListSlice.CREATOR.createFromParcel(parcel);
                                fault = i4 % 2 != 0;
                            }
                        }
                    } catch (Throwable th) {
                        parcel.recycle();
                        obtain.recycle();
                        throw th;
                    }
                    if (fault) {
                        // Fails without recycling the parcels.
                        throw null;
                    }
                    parcel.recycle();
                    obtain.recycle();
                    return slice;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String str, int i, int i2) throws android.os.RemoteException {
                try {
                    int i3 = TaskDescription + 101;
                    Application = i3 % 128;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    ParceledListSlice slice;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // The intent is preceded by the same 1/0 presence marker the receiver
                        // reads first.
                        if (intent != null) {
                            obtain.writeInt(1);
                            intent.writeToParcel(obtain, 0);
                        } else {
                            obtain.writeInt(0);
                        }
                        obtain.writeString(str);
                        obtain.writeInt(i);
                        obtain.writeInt(i2);
                        // Transaction 45 carries this call. The fallback result is returned
                        // directly; the finally block still recycles both parcels.
                        if (!StateListAnimator.transact(45, obtain, obtain2, 0) && IPackageManager.Stub.getDefaultImpl() != null) {
                            int i4 = TaskDescription + 5;
                            Application = i4 % 128;
                            return IPackageManager.Stub.getDefaultImpl().queryIntentServices(intent, str, i, i2);
                        }
                        obtain2.readException();
                        // A zero flag yields null, and any other value reads a ParceledListSlice
                        // from the remaining reply.
                        slice = obtain2.readInt() != 0 ? ParceledListSlice.CREATOR.createFromParcel(obtain2) : null;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                    int i5 = TaskDescription + 37;
                    Application = i5 % 128;
                    if (i5 % 2 != 0) {
                        return slice;
                    }
                    throw null;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String str, int i, int i2) throws android.os.RemoteException {
                try {
                    int i3 = TaskDescription + 45;
                    Application = i3 % 128;
                    Parcel obtain = Parcel.obtain();
                    Parcel parcel = Parcel.obtain();
                    ParceledListSlice<ResolveInfo> slice;
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        if (i3 % 2 == 0) {
                            int i4 = 88 / 0;
                        }
                        if (intent != null) {
                            obtain.writeInt(1);
                            intent.writeToParcel(obtain, 0);
                        } else {
                            obtain.writeInt(0);
                        }
                        obtain.writeString(str);
                        obtain.writeInt(i);
                        obtain.writeInt(i2);
                        // Transaction 46 carries this call. The reply branch returns from inside
                        // the try block, so only the fallback result reaches the code after the
                        // finally.
                        if (!StateListAnimator.transact(46, obtain, parcel, 0) && IPackageManager.Stub.getDefaultImpl() != null) {
                            int i5 = Application + 59;
                            TaskDescription = i5 % 128;
                            if (i5 % 2 != 0) {
                                IPackageManager.Stub.getDefaultImpl().queryIntentReceivers(intent, str, i, i2);
                                throw null;
                            }
                            slice = IPackageManager.Stub.getDefaultImpl().queryIntentReceivers(intent, str, i, i2);
                        } else {
                            parcel.readException();
                            if (parcel.readInt() == 0) {
                                // An early return here still passes through the finally block, so
                                // the parcels are recycled.
                                return null;
                            }
                            return ParceledListSlice.CREATOR.createFromParcel(parcel);
                        }
                    } finally {
                        parcel.recycle();
                        obtain.recycle();
                    }
                    int i7 = TaskDescription + 105;
                    Application = i7 % 128;
                    if (i7 % 2 != 0) {
                        return slice;
                    }
                    throw null;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public boolean isPackageInstalledAsUser(String str, int i) throws android.os.RemoteException {
                try {
                    int i3 = TaskDescription + 13;
                    Application = i3 % 128;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        obtain.writeString(str);
                        obtain.writeInt(i);
                        // Transaction 61 carries this call. Only the package name and the int are
                        // sent, with no presence markers.
                        if (!StateListAnimator.transact(61, obtain, obtain2, 0)) {
                            int i4 = TaskDescription + 105;
                            Application = i4 % 128;
                            if (i4 % 2 == 0) {
                                IPackageManager.Stub.getDefaultImpl();
                                throw null;
                            }
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                return IPackageManager.Stub.getDefaultImpl().isPackageInstalledAsUser(str, i);
                            }
                        }
                        obtain2.readException();
                        // Any nonzero int in the reply reads as true, and only 0 reads as false.
                        return obtain2.readInt() != 0;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * This method updates the counters only on the paths after the transaction, not before
             * obtaining the parcels.
             */
            @Override
            public ResolveInfo resolveActivityAsUser(Intent intent, int i, int i2) throws android.os.RemoteException {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel parcel = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        if (intent != null) {
                            obtain.writeInt(1);
                            intent.writeToParcel(obtain, 0);
                        } else {
                            obtain.writeInt(0);
                        }
                        // No string argument follows the intent here. The two ints come directly
                        // after it, and the receiver must read them in this order.
                        obtain.writeInt(i);
                        obtain.writeInt(i2);
                        // Transaction 5 carries this call. The default implementation's result is
                        // returned unchanged.
                        if (!StateListAnimator.transact(5, obtain, parcel, 0) && IPackageManager.Stub.getDefaultImpl() != null) {
                            int i3 = Application + 1;
                            TaskDescription = i3 % 128;
                            ResolveInfo resolveInfo = IPackageManager.Stub.getDefaultImpl().resolveActivityAsUser(intent, i, i2);
                            if (i3 % 2 != 0) {
                                int i4 = 32 / 0;
                            }
                            return resolveInfo;
                        }
                        parcel.readException();
                        // A nonzero flag means one ResolveInfo follows in the reply. A 0 yields
                        // null.
                        if (parcel.readInt() != 0) {
                            int i5 = TaskDescription + 39;
                            Application = i5 % 128;
                            return ResolveInfo.CREATOR.createFromParcel(parcel);
                        }
                        int i7 = Application + 97;
                        TaskDescription = i7 % 128;
                        return null;
                    } finally {
                        parcel.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

        }
    }
}
