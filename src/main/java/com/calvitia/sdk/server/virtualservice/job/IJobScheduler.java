/*
 * Carries job-scheduling calls that are each tagged with a user id across a Binder boundary, using
 * the usual AIDL layout of one interface, a server-side Stub and a client-side Proxy. A caller
 * gets an IJobScheduler from Stub.asInterface. In another process, each Proxy method packs its
 * arguments into a Parcel, sends them under a numeric transaction code, and unpacks the reply. On
 * the serving side, Stub.onTransact reads the same fields in the same order, calls the concrete
 * implementation and writes the result back. An optional process-wide fallback, held in
 * Proxy.sDefaultImpl, takes over when the remote side does not handle a transaction.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.app.job.JobInfo;
import android.content.pm.ParceledListSlice;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method takes the user id as its first argument and sends it first in the parcel. A
 * concrete service subclasses Stub rather than implementing this interface directly, so that it
 * can receive transactions.
 */
public interface IJobScheduler extends IInterface {

    int enqueue(int userId, JobInfo jobInfo, android.app.job.JobWorkItem workItem) throws RemoteException;

    void cancel(int userId, int jobId) throws RemoteException;

    void cancelAll(int userId) throws RemoteException;

    ParceledListSlice getAllPendingJobs(int userId) throws RemoteException;

    JobInfo getPendingJob(int userId, int jobId) throws RemoteException;

    int schedule(int userId, JobInfo jobInfo) throws RemoteException;

    /**
     * Subclasses supply the six operations, and onTransact routes incoming transactions to them by
     * code.
     */
    public static abstract class Stub extends Binder implements IJobScheduler {

        /**
         * The proxy writes this string as the interface token on every call, and enforceInterface
         * on the serving side checks it, so both ends must use the same value.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.job.IJobScheduler";

        /**
         * These codes are the wire contract between Proxy and onTransact. Renumbering one on only
         * one side would send a call to the wrong method in the other process.
         */
        public static final int TRANSACTION_cancel = 3;
        public static final int TRANSACTION_cancelAll = 4;
        public static final int TRANSACTION_enqueue = 2;
        public static final int TRANSACTION_getAllPendingJobs = 5;
        public static final int TRANSACTION_getPendingJob = 6;
        public static final int TRANSACTION_schedule = 1;

        public static class Proxy
                implements IJobScheduler {
            /**
             * This is the binder of the remote service. Every call goes through its transact
             * method, and asBinder hands it back unchanged.
             */
            private IBinder mRemote;

            /**
             * The fallback is static, so one instance serves every Proxy in the process. It is
             * used only when transact returns false, and it can be set only once, through
             * Stub.setDefaultImpl.
             */
            public static IJobScheduler sDefaultImpl;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void cancel(int userId, int jobId) throws RemoteException {
                // Parcels come from a shared pool. The finally block returns both of them even
                // when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(userId);
                    data.writeInt(jobId);
                    // The reply is read when the remote side handled the call, or when there is no
                    // fallback to try. Only an unhandled transaction with a fallback set goes to
                    // getDefaultImpl.
                    if (this.mRemote.transact(TRANSACTION_cancel, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        // If the serving side reported an exception, readException rethrows it
                        // here in the caller.
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().cancel(userId, jobId);
                } finally {
                    // Recycling the reply and then the data also covers the early return on the
                    // fallback path.
                    reply.recycle();
                    data.recycle();
                }
            }

            public void cancelAll(int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(userId);
                    if (this.mRemote.transact(TRANSACTION_cancelAll, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().cancelAll(userId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int enqueue(int userId, JobInfo jobInfo, android.app.job.JobWorkItem workItem) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(userId);
                    // Each nullable Parcelable is preceded by a presence flag, 0 for null and 1
                    // followed by its fields. onTransact reads that flag before it decides whether
                    // to call CREATOR.
                    if (jobInfo == null) {
                        data.writeInt(0);
                    } else {
                        data.writeInt(1);
                        jobInfo.writeToParcel(data, 0);
                    }
                    if (workItem == null) {
                        data.writeInt(0);
                    } else {
                        data.writeInt(1);
                        workItem.writeToParcel(data, 0);
                    }
                    // On success the reply holds the exception header followed by the int result
                    // written by onTransact.
                    if (this.mRemote.transact(TRANSACTION_enqueue, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().enqueue(userId, jobInfo, workItem);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public ParceledListSlice getAllPendingJobs(int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(userId);
                    // The test is written in a different form from cancel, but the outcome is the
                    // same. The fallback is used only when transact fails and a default is set;
                    // otherwise the reply is read.
                    boolean flag = (this.mRemote.transact(TRANSACTION_getAllPendingJobs, data, reply, 0));
                    if (!flag) {
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().getAllPendingJobs(userId);
                        }
                    }
                    reply.readException();
                    ParceledListSlice parceledListSlice;
                    // A leading 0 means the service returned null. Otherwise a ParceledListSlice
                    // follows, written with the return-value flag.
                    if (reply.readInt() != 0) {
                        parceledListSlice = ParceledListSlice.CREATOR.createFromParcel(reply);
                    } else {
                        parceledListSlice = null;
                    }
                    return parceledListSlice;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public JobInfo getPendingJob(int userId, int jobId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(userId);
                    data.writeInt(jobId);
                    // Two cases reach the else branch. Either the remote side handled the call, or
                    // there is no fallback. A JobInfo is then rebuilt only if the presence flag is
                    // non-zero.
                    if ((!(this.mRemote.transact(TRANSACTION_getPendingJob, data, reply, 0))) && (Stub.getDefaultImpl() != null)) {
                        return Stub.getDefaultImpl().getPendingJob(userId, jobId);
                    } else {
                        reply.readException();
                        JobInfo jobInfo;
                        if (reply.readInt() == 0) {
                            jobInfo = null;
                        } else {
                            jobInfo = JobInfo.CREATOR.createFromParcel(reply);
                        }
                        return jobInfo;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public int schedule(int userId, JobInfo jobInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(userId);
                    if (jobInfo == null) {
                        data.writeInt(0);
                    } else {
                        data.writeInt(1);
                        jobInfo.writeToParcel(data, 0);
                    }
                    // If transact returns false and no default is set, the method still reads the
                    // reply and returns its int.
                    boolean successful = (this.mRemote.transact(TRANSACTION_schedule, data, reply, 0));
                    if (!successful) {
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().schedule(userId, jobInfo);
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static IJobScheduler getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        /**
         * A second call throws, even when it passes null. A call with null before any default
         * exists leaves the field empty and returns false.
         */
        public static boolean setDefaultImpl(IJobScheduler impl) {
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl == null) {
                return false;
            }
            Stub.Proxy.sDefaultImpl = impl;
            return true;
        }

        public Stub() {
            // Registering the descriptor lets queryLocalInterface find this object when the binder
            // is used inside its own process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A binder that is local to the process, and is registered under this descriptor, is
         * returned directly so that calls skip parceling. Any other binder is wrapped in a new
         * Proxy. A null binder gives null.
         */
        public static IJobScheduler asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IJobScheduler) {
                return (IJobScheduler) iin;
            }
            return new Stub.Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The framework's interface query is answered with the descriptor alone, before any
            // token check.
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_schedule: {
                    // This checks the token the proxy wrote, so a parcel built for another
                    // interface is rejected before any field is read.
                    data.enforceInterface(DESCRIPTOR);
                    int userId = data.readInt();
                    JobInfo jobInfo = null;
                    // Reads are in the same order the proxy used for writing: the user id, then
                    // the JobInfo presence flag and the JobInfo fields.
                    if (data.readInt() != 0) {
                        jobInfo = JobInfo.CREATOR.createFromParcel(data);
                    }
                    int result = this.schedule(userId, jobInfo);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_enqueue: {
                    data.enforceInterface(DESCRIPTOR);
                    int userId = data.readInt();
                    JobInfo jobInfo;
                    if (data.readInt() != 0) {
                        jobInfo = JobInfo.CREATOR.createFromParcel(data);
                    } else {
                        jobInfo = null;
                    }
                    android.app.job.JobWorkItem workItem = null;
                    if (data.readInt() != 0) {
                        workItem = android.app.job.JobWorkItem.CREATOR.createFromParcel(data);
                    }
                    int result = this.enqueue(userId, jobInfo, workItem);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_cancel:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments from left to right, so the first readInt gives
                    // userId and the second gives jobId, matching the order the proxy wrote them.
                    this.cancel(data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_cancelAll:
                    data.enforceInterface(DESCRIPTOR);
                    this.cancelAll(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getAllPendingJobs: {
                    data.enforceInterface(DESCRIPTOR);
                    ParceledListSlice result = this.getAllPendingJobs(data.readInt());
                    reply.writeNoException();
                    if (result == null) {
                        reply.writeInt(0);
                    } else {
                        reply.writeInt(1);
                        // The flag value 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which
                        // marks the object as being written as a return value.
                        result.writeToParcel(reply, 1);
                    }
                    return true;
                }
                case TRANSACTION_getPendingJob: {
                    data.enforceInterface(DESCRIPTOR);
                    JobInfo result = this.getPendingJob(data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (result == null) {
                        reply.writeInt(0);
                    } else {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 1);
                    }
                    return true;
                }
                default:
                    // Unknown codes go to Binder's own handling, which can return false. A proxy
                    // that receives false falls back to its default, if one is set.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    /**
     * Every operation here does nothing: the methods return 0 or null, and cancellations are
     * ignored. It is a ready-made candidate for setDefaultImpl, or a base to override selectively.
     */
    class Default implements IJobScheduler {

        public void cancel(int userId, int jobId) throws RemoteException {
        }

        public void cancelAll(int userId) throws RemoteException {
        }

        public int enqueue(int userId, JobInfo job, android.app.job.JobWorkItem work) throws RemoteException {
            return 0;
        }

        public JobInfo getPendingJob(int userId, int jobId) throws RemoteException {
            return null;
        }

        public int schedule(int userId, JobInfo job) throws RemoteException {
            return 0;
        }

        public ParceledListSlice getAllPendingJobs(int userId) throws RemoteException {
            return null;
        }

        /**
         * There is no binder behind this object, so it cannot be passed across processes.
         */
        public IBinder asBinder() {
            return null;
        }
    }
}
