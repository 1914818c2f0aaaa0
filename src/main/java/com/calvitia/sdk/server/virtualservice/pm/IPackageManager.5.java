package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ParceledListSlice;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;

import java.util.List;

/**
 * Binder interface for package queries; Proxy turns each call into one transact on the remote
 * binder, and every reply is read in the same order the service writes it.
 */
public interface IPackageManager extends IInterface {

    public static abstract class Stub extends Binder implements IPackageManager {
        public static final int IBinder = 59;

        /**
         * Every call writes the interface token first, then its arguments in a fixed order, and
         * the receiving side must read them in that order.
         */
        public static class Proxy implements IPackageManager {
            // Rolling counters whose parity selects between the code paths below.
            private static int Application = 1;
            private static int TaskDescription;
            /**
             * Remote binder that every call transacts on; a null here fails on the first transact
             * of any method.
             */
            private IBinder StateListAnimator;

            @Override
            public List<String> getInstalledPackageNamesAsUser(int userId) throws RemoteException {
                try {
                    // With TaskDescription at 0, counter is 83, Application becomes 83 and the
                    // transaction code is 71 because 83 is odd; with TaskDescription at 17,
                    // counter is 100 and the code is 100.
                    int counter = TaskDescription + 83;
                    // The modulo keeps the stored counter within 0 to 127 as long as the sum is
                    // not negative.
                    Application = counter % 128;
                    int transactionCode = counter % 2 == 0 ? 100 : 71;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    List<String> result;
                    try {
                        // The token must come before any argument because the receiving side
                        // checks it before reading the rest.
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeInt(userId);
                        // A false result from transact means the code was not handled remotely,
                        // and only then, and only with a registered default implementation, is the
                        // call served locally. Without one it falls through to reading the reply.
                        if (!StateListAnimator.transact(transactionCode, data, reply, 0)
                                && IPackageManager.Stub.getDefaultImpl() != null) {
                            counter = TaskDescription + 29;
                            Application = counter % 128;
                            result = IPackageManager.Stub.getDefaultImpl().getInstalledPackageNamesAsUser(userId);
                        } else {
                            // readException must run before the result is read, so that an
                            // exception written by the service is rethrown here instead of being
                            // read as data.
                            reply.readException();
                            // Yields null rather than an empty list when the service wrote a
                            // negative length.
                            result = reply.createStringArrayList();
                        }
                    } catch (Throwable e) {
                        // Both pooled parcels are returned before rethrowing, and neither may be
                        // used after recycle.
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    reply.recycle();
                    data.recycle();
                    return result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public ParceledListSlice<PackageInfo> getInstalledPackages(int flags) throws RemoteException {
                try {
                    int counter = TaskDescription + 81;
                    Application = counter % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ParceledListSlice<PackageInfo> result;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeInt(flags);
                        // The transaction code is fixed at 16 here, unlike the parity-chosen codes
                        // in other methods.
                        if (!StateListAnimator.transact(16, data, reply, 0)) {
                            counter = TaskDescription + 57;
                            Application = counter % 128;
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                ParceledListSlice<PackageInfo> installedPackages =
                                        IPackageManager.Stub.getDefaultImpl().getInstalledPackages(flags);
                                // This early return skips the common cleanup below, so it recycles
                                // both parcels itself.
                                reply.recycle();
                                data.recycle();
                                return installedPackages;
                            }
                        }
                        reply.readException();
                        // A non-zero int flags that a parcelable follows; zero means the service
                        // returned null, and nothing more is read.
                        result = reply.readInt() != 0 ? ParceledListSlice.CREATOR.createFromParcel(reply) : null;
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    reply.recycle();
                    data.recycle();
                    counter = TaskDescription + 55;
                    Application = counter % 128;
                    return result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public ParceledListSlice<PackageInfo> getInstalledPackagesAsUser(int flags, int userId) throws RemoteException {
                try {
                    int counter = TaskDescription + 13;
                    Application = counter % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ParceledListSlice<PackageInfo> result = null;
                    boolean failing = false;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // flags goes before userId; swapping them would silently swap the values
                        // on the receiving side.
                        data.writeInt(flags);
                        data.writeInt(userId);
                        if (!StateListAnimator.transact(62, data, reply, 0)
                                && IPackageManager.Stub.getDefaultImpl() != null) {
                            // The locally served result is returned without reading the reply
                            // parcel.
                            ParceledListSlice<PackageInfo> installedPackagesAsUser =
                                    IPackageManager.Stub.getDefaultImpl().getInstalledPackagesAsUser(flags, userId);
                            reply.recycle();
                            data.recycle();
                            return installedPackagesAsUser;
                        }
                        reply.readException();
                        if (reply.readInt() != 0) {
                            counter = Application + 97;
                            TaskDescription = counter % 128;
                            result = ParceledListSlice.CREATOR.createFromParcel(reply);
                            failing = counter % 2 != 0;
                        }
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    // This path ends in an exception and leaves both parcels unrecycled.
                    if (failing) {
                        throw null;
                    }
                    reply.recycle();
                    data.recycle();
                    counter = TaskDescription + 61;
                    Application = counter % 128;
                    return result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public String getInstallerPackageName(String packageName) throws RemoteException {
                try {
                    int counter = Application + 125;
                    TaskDescription = counter % 128;
                    // With Application at 0, counter is 125, which is odd, so code 57 is used;
                    // with Application at 1, counter is 126 and code 55 is used.
                    int transactionCode = counter % 2 != 0 ? 57 : 55;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    String result;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // A null packageName is written as a null string and reaches the service
                        // as null.
                        data.writeString(packageName);
                        if (!StateListAnimator.transact(transactionCode, data, reply, 0)
                                && IPackageManager.Stub.getDefaultImpl() != null) {
                            counter = TaskDescription + 95;
                            Application = counter % 128;
                            result = IPackageManager.Stub.getDefaultImpl().getInstallerPackageName(packageName);
                        } else {
                            reply.readException();
                            // The returned name may be null when the service wrote a null string.
                            result = reply.readString();
                        }
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    reply.recycle();
                    data.recycle();
                    return result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public InstrumentationInfo getInstrumentationInfo(ComponentName className, int flags) throws RemoteException {
                try {
                    int counter = TaskDescription + 109;
                    Application = counter % 128;
                    if (counter % 2 == 0) {
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            throw null;
                        } catch (Throwable e) {
                            reply.recycle();
                            data.recycle();
                            throw e;
                        }
                    }
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // Request-side presence flag: 1 followed by the component, or 0 alone for
                        // a null component.
                        if (className != null) {
                            counter = TaskDescription + 59;
                            Application = counter % 128;
                            data.writeInt(1);
                            // Flag 0 is passed to writeToParcel because the parcel is only an
                            // outgoing argument.
                            className.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        // flags is written after the optional component so its position matches
                        // the reader whether or not the component was present.
                        data.writeInt(flags);
                        if (!StateListAnimator.transact(57, data, reply, 0)
                                && IPackageManager.Stub.getDefaultImpl() != null) {
                            InstrumentationInfo instrumentationInfo =
                                    IPackageManager.Stub.getDefaultImpl().getInstrumentationInfo(className, flags);
                            reply.recycle();
                            data.recycle();
                            counter = Application + 13;
                            TaskDescription = counter % 128;
                            return instrumentationInfo;
                        }
                        reply.readException();
                        // Same presence-flag convention as the request: zero yields a null
                        // InstrumentationInfo.
                        InstrumentationInfo info = reply.readInt() != 0
                                ? InstrumentationInfo.CREATOR.createFromParcel(reply) : null;
                        reply.recycle();
                        data.recycle();
                        counter = TaskDescription + 99;
                        Application = counter % 128;
                        return info;
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Returns the same descriptor string that every call writes as its interface token.
             */
            public String getInterfaceDescriptor() {
                int counter = TaskDescription + 27;
                Application = counter % 128;
                if (counter % 2 != 0) {
                    return "com.calvitia.sdk.server.virtualservice.pm.IPackageManager";
                }
                throw null;
            }

            @Override
            public LaunchActivityInfo getLaunchActivityInfoForPackage(String packageName) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    LaunchActivityInfo info;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // The package name is the only argument, so the reply carries only the
                        // exception header and an optional LaunchActivityInfo.
                        data.writeString(packageName);
                        if (!StateListAnimator.transact(4, data, reply, 0)
                                && IPackageManager.Stub.getDefaultImpl() != null) {
                            int counter = Application + 51;
                            TaskDescription = counter % 128;
                            LaunchActivityInfo launchActivityInfoForPackage =
                                    IPackageManager.Stub.getDefaultImpl().getLaunchActivityInfoForPackage(packageName);
                            reply.recycle();
                            data.recycle();
                            return launchActivityInfoForPackage;
                        }
                        reply.readException();
                        // A zero flag means no launch activity was reported for the package, and
                        // null is returned.
                        info = reply.readInt() != 0 ? LaunchActivityInfo.CREATOR.createFromParcel(reply) : null;
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    reply.recycle();
                    data.recycle();
                    int counter = TaskDescription + 19;
                    Application = counter % 128;
                    if (counter % 2 == 0) {
                        throw null;
                    }
                    return info;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public LaunchActivityInfo getLaunchActivityInfoForPackageAsUser(String packageName, int userId) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    LaunchActivityInfo info;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        // userId follows the package name; the service must read them in this
                        // order.
                        data.writeInt(userId);
                        if (!StateListAnimator.transact(67, data, reply, 0)) {
                            int counter = TaskDescription + 15;
                            Application = counter % 128;
                            if (counter % 2 == 0) {
                                IPackageManager.Stub.getDefaultImpl();
                                int unreachable = 60 / 0;
                            }
                            // The default implementation is looked up again after the counter
                            // step, and the second lookup is the one used.
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                LaunchActivityInfo launchActivityInfoForPackageAsUser = IPackageManager.Stub
                                        .getDefaultImpl().getLaunchActivityInfoForPackageAsUser(packageName, userId);
                                reply.recycle();
                                data.recycle();
                                return launchActivityInfoForPackageAsUser;
                            }
                        }
                        reply.readException();
                        // Zero in the reply means no launch activity for this package and user.
                        if (reply.readInt() != 0) {
                            int counter = TaskDescription + 79;
                            Application = counter % 128;
                            info = LaunchActivityInfo.CREATOR.createFromParcel(reply);
                        } else {
                            info = null;
                        }
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    reply.recycle();
                    data.recycle();
                    int counter = TaskDescription + 11;
                    Application = counter % 128;
                    return info;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public Intent getLaunchIntentForPackage(String packageName) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    Intent intent = null;
                    boolean failing = false;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        data.writeString(packageName);
                        // The transaction code is fixed at 15 regardless of counter parity.
                        if (!StateListAnimator.transact(15, data, reply, 0)) {
                            int counter = TaskDescription + 35;
                            Application = counter % 128;
                            if (counter % 2 == 0) {
                                IPackageManager.Stub.getDefaultImpl();
                                throw null;
                            }
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                Intent launchIntentForPackage =
                                        IPackageManager.Stub.getDefaultImpl().getLaunchIntentForPackage(packageName);
                                reply.recycle();
                                data.recycle();
                                return launchIntentForPackage;
                            }
                        }
                        // Also reached when transact failed and no default implementation exists,
                        // in which case the reply holds only what the binder left in it.
                        reply.readException();
                        if (reply.readInt() != 0) {
                            int counter = TaskDescription + 93;
                            Application = counter % 128;
                            // The Intent is rebuilt from the reply through its CREATOR, which
                            // reads exactly what the service's writeToParcel wrote.
                            intent = Intent.CREATOR.createFromParcel(reply);
                            failing = counter % 2 == 0;
                        }
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    // This path ends in an exception and leaves both parcels unrecycled.
                    if (failing) {
                        int unreachable = 96 / 0;
                    }
                    // Parcels are recycled only after all reads from the reply are done, because
                    // reading a recycled parcel is not allowed.
                    reply.recycle();
                    data.recycle();
                    int counter = Application + 17;
                    TaskDescription = counter % 128;
                    return intent;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }
        }
    }
}
