package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.ResultParcel;

/**
 * Binder interface to the virtual package manager service. Proxy turns each call into a Parcel
 * sent under a fixed transaction code, so argument order and codes must stay in step with the
 * receiving side.
 */
public interface IPackageManager extends IInterface {
    abstract class Stub extends Binder implements IPackageManager {
        public static final int IBinder = 59;

        /**
         * Client side of the interface. Every call goes through the binder held in
         * StateListAnimator, which must be set before any method is used.
         */
        public static class Proxy implements IPackageManager {
            // Counters updated on every call; their parity picks the path a call takes.
            private static int Application = 1;
            private static int TaskDescription;
            private IBinder StateListAnimator;

            @Override
            public String getReferrer(String packageName) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        // The token must equal the descriptor the receiving stub enforces,
                        // otherwise the remote side rejects the call before reading any argument.
                        // All methods here send the same string.
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(packageName);
                        // transact returns false only when the remote side did not handle code 10.
                        // Only then is the default implementation consulted, and if none is set
                        // the reply is still read. The code must match the number the receiving
                        // side assigns to getReferrer.
                        if (!this.StateListAnimator.transact(10, _data, _reply, 0)) {
                            int i = Application + 19;
                            // Every step adds a positive constant to a value already reduced
                            // modulo 128, so both counters stay within 0..127 and the sums never
                            // overflow. For example, 1 + 19 = 20 is stored as 20, and 120 + 19 =
                            // 139 is stored as 11.
                            TaskDescription = i % 128;
                            if (i % 2 != 0) {
                                IPackageManager.Stub.getDefaultImpl();
                                throw null;
                            }
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                return IPackageManager.Stub.getDefaultImpl().getReferrer(packageName);
                            }
                        }
                        // readException rethrows any exception the remote side wrote ahead of the
                        // result. It must run before readString, or the exception header would be
                        // taken for the result.
                        _reply.readException();
                        String _result = _reply.readString();
                        int i2 = Application + 21;
                        TaskDescription = i2 % 128;
                        return _result;
                    } finally {
                        // Both parcels are recycled on every exit, including fallback returns and
                        // thrown exceptions, so neither may be touched after this point.
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    // Every throwable, including ones the signature does not declare, is handed to
                    // rethrow$, and whatever that returns is thrown.
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public ServiceInfo getServiceInfo(ComponentName component, int flags, int userId) throws RemoteException {
                try {
                    int i = Application + 29;
                    TaskDescription = i % 128;
                    if (i % 2 == 0) {
                        Parcel _data = Parcel.obtain();
                        Parcel _reply = Parcel.obtain();
                        ServiceInfo _result = null;
                        try {
                            _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            // A leading 0 or 1 tells the reader whether a ComponentName follows. A
                            // null component is sent as the 0 alone.
                            if (component == null) {
                                _data.writeInt(0);
                            } else {
                                _data.writeInt(1);
                                component.writeToParcel(_data, 0);
                            }
                            // flags and userId come after the component in this fixed order. The
                            // receiving side reads them in the same order, so swapping them would
                            // swap their meaning.
                            _data.writeInt(flags);
                            _data.writeInt(userId);
                            if (!this.StateListAnimator.transact(31, _data, _reply, 0)
                                    && IPackageManager.Stub.getDefaultImpl() != null) {
                                int i2 = TaskDescription + 35;
                                Application = i2 % 128;
                                return IPackageManager.Stub.getDefaultImpl().getServiceInfo(component, flags, userId);
                            }
                            _reply.readException();
                            // A nonzero marker means a ServiceInfo follows. Zero leaves the result
                            // null.
                            if (_reply.readInt() != 0) {
                                _result = ServiceInfo.CREATOR.createFromParcel(_reply);
                                int i2 = TaskDescription + 103;
                                Application = i2 % 128;
                            }
                            return _result;
                        } finally {
                            _reply.recycle();
                            _data.recycle();
                        }
                    }
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        throw null;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public String getServerPackageName() throws RemoteException {
                try {
                    int r3 = Application + 3;
                    TaskDescription = r3 % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // This call carries no arguments, only the interface token.
                        if (!this.StateListAnimator.transact(12, _data, _reply, 0)) {
                            int i2 = Application + 79;
                            TaskDescription = i2 % 128;
                            if (i2 % 2 != 0) {
                                IPackageManager.Stub.getDefaultImpl();
                                throw null;
                            }
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                return IPackageManager.Stub.getDefaultImpl().getServerPackageName();
                            }
                        }
                        _reply.readException();
                        // A null string written by the remote side comes back as null.
                        String _result = _reply.readString();
                        int i = TaskDescription + 87;
                        Application = i % 128;
                        return _result;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public boolean isPackageInstalled(String packageName) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // isPackageInstalled is sent under code 3 with the package name as its
                        // only argument.
                        _data.writeString(packageName);
                        if (!this.StateListAnimator.transact(3, _data, _reply, 0)) {
                            int i = Application + 107;
                            TaskDescription = i % 128;
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                int i2 = Application + 61;
                                TaskDescription = i2 % 128;
                                return IPackageManager.Stub.getDefaultImpl().isPackageInstalled(packageName);
                            }
                        }
                        _reply.readException();
                        // The boolean travels as an int, and any nonzero value counts as true.
                        return _reply.readInt() != 0;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public int getUidForSharedUser(String sharedUserName) throws RemoteException {
                try {
                    int i = Application + 23;
                    TaskDescription = i % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // The shared user name is the only argument. The uid in the reply is
                        // returned as read, with no range check.
                        _data.writeString(sharedUserName);
                        // The counter parity selects the transaction code and flags.
                        boolean transacted;
                        if (i % 2 != 0) {
                            transacted = this.StateListAnimator.transact(21, _data, _reply, 1);
                        } else {
                            transacted = this.StateListAnimator.transact(9, _data, _reply, 0);
                        }
                        if (!transacted && IPackageManager.Stub.getDefaultImpl() != null) {
                            int _result = IPackageManager.Stub.getDefaultImpl().getUidForSharedUser(sharedUserName);
                            int i1 = TaskDescription + 71;
                            Application = i1 % 128;
                            return _result;
                        }
                        _reply.readException();
                        return _reply.readInt();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public ResultParcel installPackageFromConfig(String configName, String processName, String userName) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // The three strings are written in parameter order. Reordering them
                        // changes which value the remote side sees. Parcel.writeString also
                        // accepts null.
                        _data.writeString(configName);
                        _data.writeString(processName);
                        _data.writeString(userName);
                        if (!this.StateListAnimator.transact(53, _data, _reply, 0)
                                && IPackageManager.Stub.getDefaultImpl() != null) {
                            int i2 = Application + 61;
                            TaskDescription = i2 % 128;
                            return IPackageManager.Stub.getDefaultImpl().installPackageFromConfig(configName, processName, userName);
                        }
                        _reply.readException();
                        // Same null marker as the other parcelable results: zero yields null,
                        // nonzero means a ResultParcel follows.
                        ResultParcel _result = _reply.readInt() != 0 ? ResultParcel.CREATOR.createFromParcel(_reply) : null;
                        int i = TaskDescription + 27;
                        Application = i % 128;
                        if (i % 2 == 0) {
                            // always throws ArithmeticException
                            int trap = 67 / 0;
                        }
                        return _result;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public ResultParcel installPackageFromBaseApk(String baseApkName, int userId) throws RemoteException {
                try {
                    ResultParcel _result = null;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // The name goes first and userId second, matching the order the receiving
                        // side reads.
                        _data.writeString(baseApkName);
                        _data.writeInt(userId);
                        if (!this.StateListAnimator.transact(68, _data, _reply, 0)
                                && IPackageManager.Stub.getDefaultImpl() != null) {
                            int i2 = TaskDescription + 117;
                            Application = i2 % 128;
                            if (i2 % 2 != 0) {
                                return IPackageManager.Stub.getDefaultImpl().installPackageFromBaseApk(baseApkName, userId);
                            }
                            IPackageManager.Stub.getDefaultImpl().installPackageFromBaseApk(baseApkName, userId);
                            throw null;
                        }
                        _reply.readException();
                        // When the marker is zero the result stays null.
                        if (_reply.readInt() != 0) {
                            _result = ResultParcel.CREATOR.createFromParcel(_reply);
                        } else {
                            int i = Application + 85;
                            TaskDescription = i % 128;
                        }
                        return _result;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public ResultParcel installPackage(String firstPackage, InstallConfig config, String installerPackageName) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(firstPackage);
                        // A 0 or 1 marker precedes the optional InstallConfig. When it is present,
                        // the config writes itself right after the marker, so the installer name's
                        // position in the parcel depends on whether a config was sent.
                        if (config == null) {
                            _data.writeInt(0);
                        } else {
                            _data.writeInt(1);
                            config.writeToParcel(_data, 0);
                            int i = TaskDescription + 95;
                            Application = i % 128;
                        }
                        // The installer package name is always the last argument, written after
                        // the config or after the lone 0.
                        _data.writeString(installerPackageName);
                        if (!this.StateListAnimator.transact(1, _data, _reply, 0)) {
                            int i = TaskDescription + 97;
                            Application = i % 128;
                            boolean hasDefault;
                            if (i % 2 != 0) {
                                hasDefault = IPackageManager.Stub.getDefaultImpl() != null;
                            } else {
                                IPackageManager defaultImpl = IPackageManager.Stub.getDefaultImpl();
                                // always throws ArithmeticException
                                int trap = 31 / 0;
                                hasDefault = defaultImpl != null;
                            }
                            if (hasDefault) {
                                int i2 = Application + 9;
                                TaskDescription = i2 % 128;
                                if (i2 % 2 == 0) {
                                    return IPackageManager.Stub.getDefaultImpl().installPackage(firstPackage, config, installerPackageName);
                                }
                                IPackageManager.Stub.getDefaultImpl().installPackage(firstPackage, config, installerPackageName);
                                throw null;
                            }
                        }
                        _reply.readException();
                        ResultParcel _result = null;
                        // Only a nonzero marker produces a ResultParcel. Otherwise the method
                        // returns null.
                        if (_reply.readInt() != 0) {
                            int i = TaskDescription + 113;
                            Application = i % 128;
                            _result = ResultParcel.CREATOR.createFromParcel(_reply);
                        }
                        return _result;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public boolean isPackageInstallationInProgress(String packageName) throws RemoteException {
                try {
                    boolean z = false;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // The package name is sent under code 54, which is distinct from the code
                        // 3 used by isPackageInstalled.
                        _data.writeString(packageName);
                        if (!this.StateListAnimator.transact(54, _data, _reply, 0)) {
                            int i = Application + 69;
                            TaskDescription = i % 128;
                            if (i % 2 != 0) {
                                IPackageManager.Stub.getDefaultImpl();
                                throw null;
                            }
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                return IPackageManager.Stub.getDefaultImpl().isPackageInstallationInProgress(packageName);
                            }
                        }
                        _reply.readException();
                        // Any nonzero reply means an installation is in progress. Zero keeps the
                        // false default.
                        if (_reply.readInt() != 0) {
                            int i1 = TaskDescription + 63;
                            Application = i1 % 128;
                            z = true;
                        }
                        return z;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }
        }
    }
}
