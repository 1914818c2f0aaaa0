/*
 * Defines a Binder IPC contract for reading and writing one global ConfigurationContext and a
 * PackageConfiguration per package name. Stub runs on the serving side: it decodes each incoming
 * transaction by its code, reads the arguments in a fixed order, calls the abstract methods a
 * subclass implements, and writes the result back into the reply parcel. Proxy runs on the calling
 * side and does the reverse: it writes the interface token and arguments, calls transact with the
 * same codes, then reads an exception header and an optional object. asInterface chooses between
 * an in-process object and a new Proxy. Proxy uses a process-wide fallback, set at most once
 * through setDefaultImpl, when transact returns false. Each class also keeps a pair of static
 * counters in the range 0..127 that most methods advance.
 */
package com.calvitia.sdk.server.customservice.config;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.PackageConfiguration;

/**
 * Each method corresponds to one transaction code, and the boolean parameter is sent as the int 1
 * or 0.
 */
public interface IConfigurationManager extends IInterface {
    ConfigurationContext getConfiguration() throws RemoteException;

    PackageConfiguration getPackageConfiguration(String packageName) throws RemoteException;

    void setConfiguration(ConfigurationContext configurationContext, boolean flag) throws RemoteException;

    void setPackageConfiguration(String packageName, PackageConfiguration packageConfiguration, boolean flag) throws RemoteException;

    public static abstract class Stub extends Binder implements IConfigurationManager {
        /**
         * onTransact compares against the literals 1 to 4 rather than these constants, so a
         * renumbering here must also be made there and in every Proxy transact call.
         */
        public static final int TRANSACTION_getConfiguration = 2;
        public static final int TRANSACTION_getPackageConfiguration = 4;
        public static final int TRANSACTION_setConfiguration = 1;
        public static final int TRANSACTION_setPackageConfiguration = 3;

        // Counters whose parity selects between the paths below
        private static int callCounter = 0;
        private static int stateCounter = 1;
        /**
         * Proxy writes this string as the first item of every request, and Stub checks it with
         * enforceInterface before reading any argument, so both sides must use the same value.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.customservice.config.IConfigurationManager";

        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface in asInterface return this
            // object directly to callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when the binder lives in this process
         * and implements the interface, and otherwise a new Proxy that wraps the binder. Callers
         * therefore cannot rely on getting the same Proxy instance twice.
         */
        public static IConfigurationManager asInterface(IBinder binder) {
            int count = callCounter;
            // (a & b) + (a | b) always equals a + b. For count 3: (3 & 5) + (3 | 5) = 1 + 7 = 8,
            // so stateCounter becomes 8. Because both counters start small and are reduced modulo
            // 128, the sums stay far from int overflow.
            int next = (count & 5) + (count | 5);
            stateCounter = next % 128;
            if (binder == null) {
                int state = stateCounter;
                // (a ^ b) + ((a & b) << 1) is another way of writing a + b, so this is state + 23
                // reduced to 0..127.
                next = (state ^ 23) + ((state & 23) << 1);
                callCounter = next % 128;
                next = callCounter + 121;
                stateCounter = next % 128;
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface != null) {
                next = callCounter + 17;
                stateCounter = next % 128;
                // A local interface of some other type is not returned; control falls through to
                // wrapping the binder in a Proxy.
                if (localInterface instanceof IConfigurationManager) {
                    return (IConfigurationManager) localInterface;
                }
            }
            Proxy proxy = new Proxy(binder);
            count = callCounter;
            // ((a | b) << 1) - (a ^ b) equals a + b. For count 30: (127 << 1) - 117 = 254 - 117 =
            // 137 = 30 + 107, and 137 % 128 stores 9.
            next = ((count | 107) << 1) - (count ^ 107);
            stateCounter = next % 128;
            return proxy;
        }

        /**
         * Reads the shared fallback held in Proxy.sDefaultImpl, which every Proxy method consults
         * when transact reports the call was not handled.
         */
        public static IConfigurationManager getDefaultImpl() {
            int state = stateCounter;
            int next = (state ^ 123) + ((state & 123) << 1);
            callCounter = next % 128;
            IConfigurationManager iConfigurationManager = Proxy.sDefaultImpl;
            next = callCounter + 2 - 1;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                return iConfigurationManager;
            }
            throw null;
        }

        /**
         * Installs the process-wide fallback. The first non-null argument is stored and reported
         * with true; a null argument stores nothing and returns false, so a later call can still
         * install one.
         */
        public static boolean setDefaultImpl(IConfigurationManager iConfigurationManager) {
            int count = callCounter;
            int next = (count & 53) + (count | 53);
            stateCounter = next % 128;
            // A second installation is refused once a fallback exists, whatever the argument is.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            count = callCounter;
            next = count + 57;
            stateCounter = next % 128;
            if (iConfigurationManager != null) {
                count += 75;
                stateCounter = count % 128;
                Proxy.sDefaultImpl = iConfigurationManager;
                int current = callCounter;
                next = (current & 99) + (current | 99);
                stateCounter = next % 128;
                if (next % 2 != 0) {
                    return true;
                }
                throw null;
            }
            count += 29;
            stateCounter = count % 128;
            return false;
        }

        /**
         * Serving-side dispatcher. Each branch must read the request in exactly the order the
         * matching Proxy method wrote it. It returns true for the four known codes and the
         * descriptor query, and passes anything else to Binder.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // A descriptor query is answered with the DESCRIPTOR string alone. There is no token
            // check and no exception header.
            if (code == 1598968902) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            int next = callCounter + 30 - 1;
            stateCounter = next % 128;
            // These defaults are what the implementation receives when the caller sent a 0
            // presence marker or a false flag.
            PackageConfiguration packageConfiguration = null;
            ConfigurationContext configurationContext = null;
            boolean flag = false;
            if (code == 1) {
                // enforceInterface consumes the leading token and rejects a parcel whose token
                // does not match DESCRIPTOR, before any argument is read.
                data.enforceInterface(DESCRIPTOR);
                // A nullable parcelable travels as an int marker, 0 for null and non-zero for
                // present, followed by the object only when it is present.
                if (data.readInt() != 0) {
                    next = stateCounter + 65;
                    callCounter = next % 128;
                    if (next % 2 != 0) {
                        ConfigurationContext.CREATOR.createFromParcel(data);
                        throw null;
                    }
                    configurationContext = ConfigurationContext.CREATOR.createFromParcel(data);
                    int state = stateCounter;
                    next = (state ^ 95) + ((state & 95) << 1);
                    callCounter = next % 128;
                }
                if (data.readInt() != 0) {
                    next = callCounter + 125;
                    stateCounter = next % 128;
                    flag = true;
                }
                // writeNoException puts the success header into the reply, which
                // Proxy.setConfiguration checks with readException. No other data follows for a
                // void call.
                setConfiguration(configurationContext, flag);
                reply.writeNoException();
                return true;
            }
            if (code == 2) {
                data.enforceInterface(DESCRIPTOR);
                ConfigurationContext configuration = getConfiguration();
                reply.writeNoException();
                // The result is encoded as a presence int and then the object. Flag 1 is
                // Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the object as a return
                // value rather than an argument.
                if (configuration != null) {
                    reply.writeInt(1);
                    configuration.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                next = stateCounter + 53;
                callCounter = next % 128;
                if (next % 2 == 0) {
                    return true;
                }
                throw null;
            }
            if (code == 3) {
                data.enforceInterface(DESCRIPTOR);
                // Request order for code 3 is token, package name, presence marker, optional
                // PackageConfiguration, flag int, as written by Proxy.setPackageConfiguration.
                String packageName = data.readString();
                if (data.readInt() != 0) {
                    packageConfiguration = PackageConfiguration.CREATOR.createFromParcel(data);
                }
                if (data.readInt() != 0) {
                    int count = callCounter;
                    next = (count & 89) + (count | 89);
                    stateCounter = next % 128;
                    if (next % 2 != 0) {
                        flag = true;
                    }
                } else {
                    next = callCounter + 52 - 1;
                    stateCounter = next % 128;
                }
                setPackageConfiguration(packageName, packageConfiguration, flag);
                reply.writeNoException();
                int state = stateCounter;
                next = (state & 79) + (state | 79);
                callCounter = next % 128;
                return true;
            }
            // Codes other than 1 to 4 and the descriptor query are handled by Binder's own
            // onTransact.
            if (code != 4) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // The package name is the only argument for code 4. The reply layout is the same as
            // for code 2: header, presence int, optional object.
            PackageConfiguration packageConfiguration2 = getPackageConfiguration(data.readString());
            reply.writeNoException();
            if (packageConfiguration2 != null) {
                reply.writeInt(1);
                packageConfiguration2.writeToParcel(reply, 1);
            } else {
                reply.writeInt(0);
            }
            return true;
        }

        /**
         * The Stub is itself the Binder object, so it hands out itself.
         */
        @Override
        public IBinder asBinder() {
            int next = stateCounter + 68 - 1;
            callCounter = next % 128;
            if (next % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            return this;
        }

        /**
         * Calling-side implementation that turns each interface call into a transact on the
         * wrapped binder and decodes the reply.
         */
        public static class Proxy implements IConfigurationManager {
            // Counters whose parity selects between the paths below
            private static int callCounter = 1;
            private static int stateCounter = 0;
            /**
             * Fallback shared by every Proxy instance in the process. It is written only through
             * Stub.setDefaultImpl and read through Stub.getDefaultImpl.
             */
            public static IConfigurationManager sDefaultImpl;
            /**
             * The remote binder given at construction. Every request goes through its transact
             * method.
             */
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                int next = callCounter + 93;
                stateCounter = next % 128;
                IBinder iBinder = this.mRemote;
                next = stateCounter + 49;
                callCounter = next % 128;
                if (next % 2 != 0) {
                    return iBinder;
                }
                throw null;
            }

            /**
             * Reports the same DESCRIPTOR that Stub registers and checks.
             */
            public String getInterfaceDescriptor() {
                int state = stateCounter;
                callCounter = (state + 121) % 128;
                callCounter = (state + 23) % 128;
                return Stub.DESCRIPTOR;
            }

            @Override
            public ConfigurationContext getConfiguration() throws RemoteException {
                // One parcel carries the request and the other receives the reply. Both are
                // recycled in the finally block on every exit, including fallback returns and
                // thrown exceptions.
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // If transact returns false and a fallback is installed, the call is repeated
                    // on the fallback and the reply parcel is never read.
                    if (!this.mRemote.transact(2, parcelObtain, parcelObtain2, 0) && Stub.getDefaultImpl() != null) {
                        ConfigurationContext configurationContext = Stub.getDefaultImpl().getConfiguration();
                        int next = stateCounter + 25;
                        callCounter = next % 128;
                        if (next % 2 == 0) {
                            throw null;
                        }
                        return configurationContext;
                    }
                    // readException has to come first because Stub writes the exception header
                    // before the presence int. It rethrows a failure reported by the serving side.
                    parcelObtain2.readException();
                    ConfigurationContext configurationContext = null;
                    if (parcelObtain2.readInt() != 0) {
                        int next = stateCounter + 11;
                        callCounter = next % 128;
                        configurationContext = ConfigurationContext.CREATOR.createFromParcel(parcelObtain2);
                    }
                    return configurationContext;
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }

            @Override
            public PackageConfiguration getPackageConfiguration(String packageName) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The package name goes right after the token, which is where Stub reads it
                    // for code 4.
                    parcelObtain.writeString(packageName);
                    if (!this.mRemote.transact(4, parcelObtain, parcelObtain2, 0) && Stub.getDefaultImpl() != null) {
                        int next = stateCounter + 95;
                        callCounter = next % 128;
                        PackageConfiguration packageConfiguration = Stub.getDefaultImpl().getPackageConfiguration(packageName);
                        if (next % 2 == 0) {
                            throw new ArithmeticException("/ by zero");
                        }
                        return packageConfiguration;
                    }
                    parcelObtain2.readException();
                    // A 0 marker gives null without reading further. Any other value means a
                    // PackageConfiguration follows.
                    PackageConfiguration packageConfiguration = parcelObtain2.readInt() != 0
                            ? PackageConfiguration.CREATOR.createFromParcel(parcelObtain2) : null;
                    int next = callCounter + 55;
                    stateCounter = next % 128;
                    return packageConfiguration;
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }

            @Override
            public void setConfiguration(ConfigurationContext configurationContext, boolean flag) throws RemoteException {
                int next = stateCounter + 45;
                callCounter = next % 128;
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null context is sent as marker 0 with no object, and Stub then passes null
                    // to setConfiguration. Otherwise marker 1 is followed by the object written
                    // with flags 0, as an argument.
                    if (configurationContext == null) {
                        parcelObtain.writeInt(0);
                    } else {
                        next = stateCounter + 13;
                        callCounter = next % 128;
                        parcelObtain.writeInt(1);
                        configurationContext.writeToParcel(parcelObtain, 0);
                    }
                    // The boolean is encoded as 1 or 0, matching Stub's check of data.readInt() !=
                    // 0.
                    parcelObtain.writeInt(flag ? 1 : 0);
                    // The fallback is only consulted when transact returns false. With no fallback
                    // installed, control continues to readException.
                    if (!this.mRemote.transact(1, parcelObtain, parcelObtain2, 0)) {
                        next = stateCounter + 51;
                        callCounter = next % 128;
                        if (Stub.getDefaultImpl() != null) {
                            next = callCounter + 39;
                            stateCounter = next % 128;
                            Stub.getDefaultImpl().setConfiguration(configurationContext, flag);
                            if (next % 2 != 0) {
                                throw null;
                            }
                            return;
                        }
                    }
                    // For a void call only the header is read. A failure on the serving side comes
                    // back here as a thrown exception.
                    parcelObtain2.readException();
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }

            @Override
            public void setPackageConfiguration(String packageName, PackageConfiguration packageConfiguration, boolean flag) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    parcelObtain.writeString(packageName);
                    if (packageConfiguration == null) {
                        parcelObtain.writeInt(0);
                    } else {
                        int next = stateCounter + 63;
                        callCounter = next % 128;
                        if (next % 2 == 0) {
                            parcelObtain.writeInt(0);
                            packageConfiguration.writeToParcel(parcelObtain, 1);
                        } else {
                            parcelObtain.writeInt(1);
                            packageConfiguration.writeToParcel(parcelObtain, 0);
                        }
                    }
                    parcelObtain.writeInt(flag ? 1 : 0);
                    // When the call was delivered, or when no fallback exists, only the reply
                    // header is checked. Otherwise the call is forwarded to the fallback with the
                    // same three arguments.
                    if (this.mRemote.transact(3, parcelObtain, parcelObtain2, 0) || Stub.getDefaultImpl() == null) {
                        parcelObtain2.readException();
                        return;
                    }
                    int next = stateCounter + 9;
                    callCounter = next % 128;
                    Stub.getDefaultImpl().setPackageConfiguration(packageName, packageConfiguration, flag);
                    if (next % 2 == 0) {
                        throw null;
                    }
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }
        }
    }

    /**
     * Fallback-style implementation whose getters return null and whose setters keep no data. Its
     * methods only advance its own pair of counters.
     */
    class Default implements IConfigurationManager {
        // Counters whose parity selects between the paths below
        private static int callCounter = 1;
        private static int stateCounter = 0;

        @Override
        public IBinder asBinder() {
            // Only the second assignment to callCounter lasts. It stores (stateCounter + 105)
            // modulo 128, and that same sum decides the branch.
            int state = stateCounter;
            callCounter = (state + 51) % 128;
            int next = state + 105;
            callCounter = next % 128;
            if (next % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
            return null;
        }

        @Override
        public ConfigurationContext getConfiguration() throws RemoteException {
            int count = callCounter;
            stateCounter = (count + 119) % 128;
            stateCounter = (count + 117) % 128;
            return null;
        }

        @Override
        public PackageConfiguration getPackageConfiguration(String packageName) throws RemoteException {
            int count = callCounter;
            stateCounter = (count + 89) % 128;
            int next = count + 19;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            return null;
        }

        @Override
        public void setConfiguration(ConfigurationContext configurationContext, boolean flag) throws RemoteException {
            int next = callCounter + 59;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                return;
            }
            throw null;
        }

        @Override
        public void setPackageConfiguration(String packageName, PackageConfiguration packageConfiguration, boolean flag) throws RemoteException {
            // The package name, configuration and flag are discarded. Only stateCounter changes.
            int next = callCounter + 51;
            stateCounter = next % 128;
        }
    }
}
