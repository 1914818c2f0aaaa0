/*
 * Fans network callbacks from the host connectivity service out to many local subscribers.
 * Construction starts a handler thread and files one host default-tracking request, and the
 * request the host returns serves as a template. requestNetwork clones that template and attaches
 * the caller to the default handler. listenForNetwork groups callers by capability and transport
 * bits and registers one host listener per group. Each ConnectivityHandler keeps the latest
 * "available" message, forwards every host message to its RequestRecords and replays the cached
 * one to new subscribers. Records are added and removed through tasks posted to the shared looper,
 * so mRecords is changed only on that thread.
 */
package com.calvitia.sdk.server.virtualservice.net;

import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostConnectivityManager;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.net.Ref_ConnectivityManager;
import com.calvitia.sdk.reflect.android.net.Ref_NetworkCapabilities;
import com.calvitia.sdk.reflect.android.net.Ref_NetworkRequest;
import com.calvitia.sdk.server.EventDispatcher;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class LiteConnectivityService extends IConnectivityManager.Stub {
    /**
     * Message "what" codes that handleMessage and sendMessage compare against; all five are taken
     * from the one host value read below.
     */
    public static final int CALLBACK_AVAILABLE;
    public static final int CALLBACK_LOST;
    public static final int CALLBACK_CAP_CHANGED;
    public static final int CALLBACK_IP_CHANGED;
    public static final int CALLBACK_BLK_CHANGED;
    // Shared step counters; on some parities the calls below throw.
    private static int sCounterA = 0;
    private static int sCounterB = 1;

    static {
        CALLBACK_AVAILABLE = Ref_ConnectivityManager.CALLBACK_AVAILABLE.get();
        // This always equals CALLBACK_AVAILABLE + 2. If bit 1 is clear, the XOR adds 2 and the
        // shift adds 0; if it is set, the XOR subtracts 2 and the shift adds 4. The other codes
        // are fixed offsets from CALLBACK_AVAILABLE: +4, +5 and +9.
        CALLBACK_LOST = (CALLBACK_AVAILABLE ^ 2) + ((CALLBACK_AVAILABLE & 2) << 1);
        // With a base of 1, for example, LOST is 3 and these three give 5, 6 and 10.
        CALLBACK_CAP_CHANGED = CALLBACK_AVAILABLE + 4;
        CALLBACK_IP_CHANGED = CALLBACK_AVAILABLE + 6 - 1;
        CALLBACK_BLK_CHANGED = CALLBACK_AVAILABLE + 10 - 1;
        sCounterB = (sCounterA + 3) % 128;
    }
    
    /**
     * Next id handed out by nextRequestId; the 1 set in the constructor is replaced in initHandler
     * by the host request's id plus 10000.
     */
    private int mRequestId;
    /**
     * Request the host returned for the default-tracking registration; listenForNetwork and
     * requestNetwork clone it and refuse to run while it is null.
     */
    private NetworkRequest mBaseNetworkRequest;
    /**
     * Handler behind the host default-network registration; every record made by requestNetwork is
     * attached here.
     */
    private ConnectivityHandler mHandler;
    /**
     * One handler per distinct capability/transport filter, each with its own host listener;
     * writes and iteration lock on the map itself.
     */
    private final HashMap<NetworkKey, ConnectivityHandler> mHandlers = new HashMap<>();
    private static LiteConnectivityService sInstance;

    /**
     * The thread must be started before initHandler asks it for a looper, because
     * HandlerThread.getLooper returns null for a thread that is not alive.
     */
    public LiteConnectivityService() {
        this.mRequestId = 1;
        this.mBaseNetworkRequest = null;
        HandlerThread handlerThread = new HandlerThread("connect-manager");
        handlerThread.start();
        this.initHandler(handlerThread);
    }

    /**
     * Looks up the ordinal of the hidden enum constant NetworkRequest.Type.TRACK_DEFAULT by
     * reflection and passes it to the host as the request type; if the class or constant cannot be
     * resolved, it logs and falls back to 2.
     */
    private int getTrackDefaultType() {
        int i;
        sCounterB = (((sCounterA | 0x1d) << 1) - (sCounterA ^ 0x1d)) % 128;
        try {
            i = Enum.valueOf((Class<Enum>) Class.forName("android.net.NetworkRequest$Type"), "TRACK_DEFAULT").ordinal();
        } catch (Exception e) {
            AppLogger.w(e);
            return 2;
        }
        int counter = sCounterB + 35;
        sCounterA = counter % 128;
        if (counter % 2 != 0) {
            int crash = 33 / 0;
        }
        return i;
    }

    /**
     * Static entry for copyParcelable: the second message is the source and the first is the
     * target that receives the entry for cls.
     */
    public static void forwardParcelable(LiteConnectivityService service, Message message, Message message2, Class cls) {
        int counter = sCounterB + 75;
        sCounterA = counter % 128;
        boolean fail = counter % 2 != 0;
        service.copyParcelable(message, message2, cls);
        if (fail) {
            int crash = 78 / 0;
        }
    }

    /**
     * Unlocked lookup first, then a second lookup under the lock, so two callers with equal keys
     * register with the host only once. A failed registration is not cached, so the next call for
     * that key tries the host again; until then it returns null.
     */
    private ConnectivityHandler getOrCreateHandler(NetworkKey networkKey, NetworkCapabilities networkCapabilities) {
        ConnectivityHandler connectivityHandler = this.mHandlers.get(networkKey);
        if (connectivityHandler == null) {
            synchronized (this.mHandlers) {
                connectivityHandler = this.mHandlers.get(networkKey);
                if (connectivityHandler == null) {
                    connectivityHandler = this.registerHandler(networkCapabilities);
                    AppLogger.d("call host listenForNetwork key: " + networkKey);
                    if (connectivityHandler != null) {
                        this.mHandlers.put(networkKey, connectivityHandler);
                    }
                }
            }
        }
        return connectivityHandler;
    }

    /**
     * The new handler shares the default handler's looper, so callbacks for every group run on one
     * thread. The attribution tag is read only on API 30 and up, where Context.getAttributionTag
     * exists, and an empty string is sent otherwise. The handler is returned only when the host
     * gives back a request; otherwise it is dropped and null is returned.
     */
    private ConnectivityHandler registerHandler(NetworkCapabilities networkCapabilities) {
        ConnectivityHandler connectivityHandler = new ConnectivityHandler(mHandler.getLooper());
        Messenger messenger = new Messenger(connectivityHandler);
        Binder binder = new Binder();
        String str = "";
        if (Build.VERSION.SDK_INT >= 30) {
            int counter = sCounterA + 123;
            sCounterB = counter % 128;
            if (counter % 2 == 0) {
                HostContext.getContext().getAttributionTag();
                throw new NullPointerException();
            }
            str = HostContext.getContext().getAttributionTag();
            sCounterB = (sCounterA + 31) % 128;
        }
        if (HostConnectivityManager.get().listenForNetwork(networkCapabilities, messenger, binder, 0, HostContext.getPackageName(), str) != null) {
            sCounterB = (sCounterA + 47) % 128;
            sCounterA = (sCounterB + 79) % 128;
            return connectivityHandler;
        }
        return null;
    }

    /**
     * Static entry for readParcelable that returns the bundle entry keyed by the simple name of
     * cls.
     */
    public static Object readParcelableFrom(LiteConnectivityService service, Message message, Class cls) {
        int counter = sCounterA + 79;
        sCounterB = counter % 128;
        boolean fail = counter % 2 == 0;
        Object readParcelable = service.readParcelable(message, cls);
        if (fail) {
            int crash = 65 / 0;
        }
        sCounterA = (sCounterB + 13) % 128;
        return readParcelable;
    }

    /**
     * Lazy singleton guarded by the class lock; the first call builds the service and so performs
     * the host registration in initHandler.
     */
    public static LiteConnectivityService getDefault() {
        synchronized (LiteConnectivityService.class) {
            if (sInstance == null) {
                sInstance = new LiteConnectivityService();
            }
        }
        return sInstance;
    }

    /**
     * Returns null for null capabilities, and also when the host listener for a new group cannot
     * be registered. Records made here carry legacy type -1 and receive callbacks from their
     * group's handler only.
     */
    @Override // com.calvitia.sdk.server.virtualservice.net.IConnectivityManager
    public NetworkRequest listenForNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder iBinder, String str) throws RemoteException {
        sCounterA = (sCounterB + 1) % 128;
        if (this.mBaseNetworkRequest == null) {
            throw new NullPointerException("baseNetworkRequest is null");
        }
        int counter = sCounterA + 77;
        sCounterB = counter % 128;
        if (counter % 2 == 0) {
            int crash = 24 / 0;
        }
        if (networkCapabilities == null) {
            sCounterA = (sCounterB + 119) % 128;
            return null;
        }
        // The copy constructor clones the template, so the returned request keeps the host-side
        // fields but gets a local id.
        NetworkRequest networkRequest = Ref_NetworkRequest.ctor.newInstance(this.mBaseNetworkRequest);
        Ref_NetworkRequest.requestId.set(networkRequest, nextRequestId());
        // Callers whose capability bits and transport bits both match get equal keys and share one
        // host listener; a difference in either field, such as a different transport, creates a
        // separate group.
        NetworkKey networkKey = new NetworkKey(Ref_NetworkCapabilities.mNetworkCapabilities.get(networkCapabilities), Ref_NetworkCapabilities.mTransportTypes.get(networkCapabilities));
        ConnectivityHandler orCreateHandler = getOrCreateHandler(networkKey, networkCapabilities);
        if (orCreateHandler == null) {
            return null;
        }
        // The new record first receives the group's cached state, if any, and then every later
        // callback.
        orCreateHandler.addRecord(networkRequest, new RequestRecord(networkRequest, messenger, networkCapabilities, iBinder, -1, orCreateHandler));
        int next = sCounterB + 105;
        sCounterA = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return networkRequest;
    }

    /**
     * Checks the default handler first and then each keyed handler under the map lock, stopping at
     * the first one that holds the request; returns false when none does. Keyed handlers stay in
     * the map after their last record is released, so their host listener stays registered.
     */
    @Override // com.calvitia.sdk.server.virtualservice.net.IConnectivityManager
    public boolean releaseNetworkRequest(NetworkRequest networkRequest) throws RemoteException {
        Objects.requireNonNull(this.mBaseNetworkRequest, "baseNetworkRequest is null");
        if (this.mHandler.release(networkRequest))
            return true;
        synchronized (this.mHandlers) {
            for (Map.Entry<NetworkKey, ConnectivityHandler> entry : this.mHandlers.entrySet()) {
                if (entry.getValue().release(networkRequest))
                    return true;
            }
            return false;
        }
    }

    /**
     * Clones the template, gives it a fresh id and the caller's legacy type, and attaches the
     * record to the default handler whatever capabilities are passed. Every such caller therefore
     * receives the default-network callbacks.
     */
    @Override // com.calvitia.sdk.server.virtualservice.net.IConnectivityManager
    public NetworkRequest requestNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder iBinder, int i, String str) throws RemoteException {
        int counter = sCounterA + 7;
        sCounterB = counter % 128;
        if (counter % 2 == 0) {
            int crash = 22 / 0;
        }
        if (this.mBaseNetworkRequest == null)
            throw new NullPointerException("baseNetworkRequest is null");
        NetworkRequest networkRequest = Ref_NetworkRequest.ctor.newInstance(this.mBaseNetworkRequest);
        Ref_NetworkRequest.requestId.set(networkRequest, nextRequestId());
        Ref_NetworkRequest.legacyType.set(networkRequest, i);
        RequestRecord requestRecord = new RequestRecord(networkRequest, messenger, networkCapabilities, iBinder, i, this.mHandler);
        this.mHandler.addRecord(networkRequest, requestRecord);
        sCounterB = (sCounterA + 109) % 128;
        return networkRequest;
    }

    /**
     * Receives the callbacks of one host registration on the shared looper and relays them to
     * every record it holds.
     */
    public class ConnectivityHandler extends Handler {
        private static int sCounterG;
        private static int sCounterH = 1;
        /**
         * Copy of the last AVAILABLE message, kept current by later capability, link and blocked
         * updates; null before any network and after LOST.
         */
        private Message mLastMessage = null;
        /**
         * Keyed by each subscriber's own request; changed only by the posted tasks from addRecord
         * and scheduleRemove.
         */
        private HashMap<NetworkRequest, RequestRecord> mRecords = new HashMap<>();

        public ConnectivityHandler(Looper looper) {
            super(looper);
        }

        private void removeRequest(NetworkRequest networkRequest) {
            sCounterG = (sCounterH + 55) % 128;
            this.mRecords.remove(networkRequest);
            int counter = sCounterH + 5;
            sCounterG = counter % 128;
            if (counter % 2 != 0) {
                throw new NullPointerException();
            }
        }

        /**
         * Called from binderDied on a binder thread; it moves the removal onto this handler's
         * looper.
         */
        public static void scheduleRemoveFor(ConnectivityHandler connectivityHandler, NetworkRequest networkRequest) {
            sCounterH = (sCounterG + 105) % 128;
            connectivityHandler.scheduleRemove(networkRequest);
            sCounterH = (sCounterG + 49) % 128;
        }

        private void putRecord(NetworkRequest networkRequest, RequestRecord requestRecord) {
            sCounterG = (sCounterH + 117) % 128;
            this.mRecords.put(networkRequest, requestRecord);
            sCounterH = (sCounterG + 101) % 128;
        }

        /**
         * Safe to call from any thread. The replay and the insertion run in one posted task on the
         * looper that also runs handleMessage, so no host callback can fall between them, and the
         * new subscriber sees each later message exactly once.
         */
        public void addRecord(NetworkRequest networkRequest, RequestRecord requestRecord) {
            sCounterH = (sCounterG + 101) % 128;
            // Replays the cached network state to the new subscriber on the looper thread, just
            // before the record is put. A null cache means no network is known yet, so nothing is sent.
            ConnectivityHandler handler = this;
            post(() -> {
                requestRecord.sendMessage(handler.mLastMessage);
                handler.putRecord(networkRequest, requestRecord);
            });
            sCounterG = (sCounterH + 95) % 128;
        }

        /**
         * First refreshes the Network in the cache from the incoming message, then updates the
         * cache according to the code, then forwards the message unchanged to every record,
         * including codes not matched here. For example, after AVAILABLE and then CAP_CHANGED, a
         * new subscriber is replayed one AVAILABLE message that carries the newer capabilities.
         */
        @Override // android.os.Handler
        public void handleMessage(Message message) {
            LiteConnectivityService.forwardParcelable(LiteConnectivityService.this, this.mLastMessage, message, Network.class);
            if (message.what == LiteConnectivityService.CALLBACK_AVAILABLE) {
                Message message2 = this.mLastMessage;
                if (message2 != null) {
                    sCounterH = (sCounterG + 59) % 128;
                    message2.recycle();
                }
                // The capabilities are read only to report when the host sent none; the message is
                // cached either way.
                NetworkCapabilities networkCapabilities = (NetworkCapabilities) LiteConnectivityService.readParcelableFrom(LiteConnectivityService.this, message, NetworkCapabilities.class);
                if (networkCapabilities == null) {
                    sCounterG = (sCounterH + 91) % 128;
                    EventDispatcher.reportWarning("LiteConnectivityService", "real networkCapabilities is null", null);
                }
                // Keeps a pooled copy, because the looper recycles the incoming message once
                // handleMessage returns.
                this.mLastMessage = Message.obtain(message);
                sCounterG = (sCounterH + 77) % 128;
            } else if (message.what == LiteConnectivityService.CALLBACK_CAP_CHANGED) {
                    // Keeps the cached capabilities current so that replays to later subscribers
                    // carry the latest ones.
                    LiteConnectivityService.forwardParcelable(LiteConnectivityService.this, this.mLastMessage, message, NetworkCapabilities.class);
            } else if (message.what == LiteConnectivityService.CALLBACK_IP_CHANGED) {
                int counter = sCounterG + 17;
                sCounterH = counter % 128;
                    // Same refresh for the link properties held in the cache.
                    LiteConnectivityService.forwardParcelable(LiteConnectivityService.this, this.mLastMessage, message, LinkProperties.class);
                if (counter % 2 == 0) {
                    int crash = 49 / 0;
                }
            } else if (message.what == LiteConnectivityService.CALLBACK_LOST) {
                sCounterG = (sCounterH + 73) % 128;
                Message message3 = this.mLastMessage;
                if (message3 != null) {
                    message3.recycle();
                    sCounterH = (sCounterG + 1) % 128;
                }
                // With no cache, subscribers that arrive after the network is lost are sent
                // nothing.
                this.mLastMessage = null;
            } else if (message.what == LiteConnectivityService.CALLBACK_BLK_CHANGED) {
                Message message4 = this.mLastMessage;
                if (message4 != null) {
                    // The blocked state in arg1 is copied into the cache so that a replay reports
                    // it.
                    message4.arg1 = message.arg1;
                }
            }
            for (Map.Entry<NetworkRequest, RequestRecord> entry : this.mRecords.entrySet()) {
                entry.getValue().sendMessage(message);
                sCounterG = (sCounterH + 31) % 128;
            }
            int counter = sCounterG + 29;
            sCounterH = counter % 128;
            if (counter % 2 == 0) {
                int crash = 90 / 0;
            }
        }

        /**
         * Runs on the caller's thread, not the looper. It unlinks the death recipient and
         * schedules removal, so a message already queued may still reach the record before it
         * leaves the map. Returns false when this handler does not hold the request.
         */
        public boolean release(NetworkRequest networkRequest) {
            int counter = sCounterG + 29;
            sCounterH = counter % 128;
            RequestRecord requestRecord = this.mRecords.get(networkRequest);
            if (counter % 2 == 0) {
                int crash = 64 / 0;
            }
            if (requestRecord != null) {
                requestRecord.unlink();
                scheduleRemove(networkRequest);
                AppLogger.d("releaseNetworkRequest");
                return true;
            }
            int next = sCounterH + 63;
            sCounterG = next % 128;
            if (next % 2 != 0) {
                throw new NullPointerException();
            }
            return false;
        }

        private void scheduleRemove(NetworkRequest networkRequest) {
            sCounterG = (sCounterH + 109) % 128;
            ConnectivityHandler handler = this;
            post(() -> handler.removeRequest(networkRequest));
            int counter = sCounterH + 5;
            sCounterG = counter % 128;
            if (counter % 2 != 0) {
                throw new NullPointerException();
            }
        }
    }

    /**
     * One subscriber: the request handed back to it, its Messenger, and the binder whose death
     * ends the subscription. If linkToDeath fails, the failure is only logged and the record stays
     * until it is released.
     */
    public class RequestRecord implements IBinder.DeathRecipient {
        private static int sCounterC = 1;
        private static int sCounterD;
        private IBinder mBinder;
        private int mLegacyType;
        private NetworkCapabilities mCapabilities;
        private ConnectivityHandler mHandler;
        private Messenger mMessenger;
        private NetworkRequest mRequest;

        public RequestRecord(NetworkRequest networkRequest, Messenger messenger, NetworkCapabilities networkCapabilities, IBinder iBinder, int i, ConnectivityHandler connectivityHandler) {
            this.mRequest = networkRequest;
            this.mMessenger = messenger;
            this.mCapabilities = networkCapabilities;
            this.mBinder = iBinder;
            this.mLegacyType = i;
            this.mHandler = connectivityHandler;
            try {
                iBinder.linkToDeath(this, 0);
            } catch (RemoteException e) {
                AppLogger.w(e);
            }
        }

        /**
         * Undoes the link made in the constructor; a failure is only logged, so release always
         * goes on to schedule the removal.
         */
        public void unlink() {
            sCounterC = (sCounterD + 79) % 128;
            try {
                this.mBinder.unlinkToDeath(this, 0);
            } catch (Exception e) {
                AppLogger.w(e);
            }
            sCounterC = (sCounterD + 99) % 128;
        }

        /**
         * Does nothing for a null message, which is what a replay from an empty cache passes. An
         * AVAILABLE message without capabilities is withheld with a warning, so the subscriber
         * never hears of that network. Otherwise it builds a fresh message with the same code,
         * arguments and bundle, and adds this subscriber's own request under the key
         * "NetworkRequest" so that the receiver can match the callback.
         */
        public void sendMessage(Message message) {
            sCounterD = (sCounterC + 19) % 128;
            if (message == null)
                return;
            if (message.what == LiteConnectivityService.CALLBACK_AVAILABLE) {
                NetworkCapabilities networkCapabilities = (NetworkCapabilities) LiteConnectivityService.readParcelableFrom(LiteConnectivityService.this, message, NetworkCapabilities.class);
                if (networkCapabilities == null) {
                    sCounterD = (sCounterC + 81) % 128;
                    EventDispatcher.reportWarning("LiteConnectivityService", "send NetworkCapabilities is null", null);
                    sCounterD = (sCounterC + 91) % 128;
                    return;
                }
            }
            Message obtain = Message.obtain();
            obtain.what = message.what;
            obtain.arg1 = message.arg1;
            obtain.arg2 = message.arg2;
            Bundle bundle = new Bundle();
            bundle.putAll(message.getData());
            bundle.putParcelable(NetworkRequest.class.getSimpleName(), this.mRequest);
            obtain.setData(bundle);
            try {
                this.mMessenger.send(obtain);
                // The copy is recycled only after a successful send; a RemoteException is logged
                // and the record is kept.
                obtain.recycle();
            } catch (RemoteException e) {
                AppLogger.w(e);
            }
        }

        /**
         * Runs on a binder thread when the subscriber's process dies; the removal is posted to the
         * looper, and no unlink is needed for a binder that is already dead.
         */
        @Override // android.os.IBinder.DeathRecipient
        public void binderDied() {
            int counter = sCounterD + 19;
            sCounterC = counter % 128;
            ConnectivityHandler.scheduleRemoveFor(this.mHandler, this.mRequest);
            if (counter % 2 == 0) {
                int crash = 44 / 0;
            }
        }
    }

    /**
     * Value key built from the two raw bit masks of a NetworkCapabilities; equals and hashCode
     * both use exactly these two fields, so equal keys hash alike.
     */
    public static class NetworkKey {
        private static int sCounterE = 1;
        private static int sCounterF;
        private long mNetworkCapabilities;
        private long mTransportTypes;

        public NetworkKey(long networkCapabilities, long transportTypes) {
            this.mNetworkCapabilities = networkCapabilities;
            this.mTransportTypes = transportTypes;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o != null) {
                sCounterF = (sCounterE + 77) % 128;
                if (getClass() == o.getClass()) {
                    NetworkKey networkKey = (NetworkKey) o;
                    if (this.mNetworkCapabilities == networkKey.mNetworkCapabilities) {
                        int counter = sCounterF + 69;
                        int next = counter % 128;
                        sCounterE = next;
                        if (counter % 2 == 0) {
                            int crash = 65 / 0;
                        }
                        if (this.mTransportTypes != networkKey.mTransportTypes) {
                            return false;
                        }
                        sCounterF = (next + 63) % 128;
                        return true;
                    }
                    return false;
                }
                sCounterE = (sCounterF + 39) % 128;
            }
            return false;
        }

        @Override
        public int hashCode() {
            sCounterE = (sCounterF + 93) % 128;
            // Objects.hash boxes the two longs into an array before hashing.
            int hash = Objects.hash(this.mNetworkCapabilities, this.mTransportTypes);
            int counter = sCounterE + 29;
            sCounterF = counter % 128;
            if (counter % 2 != 0) {
                int crash = 87 / 0;
            }
            return hash;
        }

        @Override
        public String toString() {
            String s = "NetworkCapabilitiesKey{mNetworkCapabilities=" + this.mNetworkCapabilities + ", mTransportTypes="
                    + this.mTransportTypes + "}";
            int counter = sCounterE + 9;
            sCounterF = counter % 128;
            if (counter % 2 != 0) {
                throw new NullPointerException();
            }
            return s;
        }
    }

    /**
     * Synchronized on the service so that concurrent callers get distinct ids. It returns the
     * current value and then increments it: with a host id of 7, the first call returns 10007 and
     * the next 10008.
     */
    private synchronized int nextRequestId() {
        int counter = sCounterA + 109;
        int next = counter % 128;
        sCounterB = next;
        int i = this.mRequestId;
        this.mRequestId++;
        int after = next + 99;
        sCounterA = after % 128;
        if (after % 2 != 0) {
            throw new NullPointerException();
        }
        return i;
    }

    /**
     * Looks up the bundle entry keyed by the simple name of cls, such as "NetworkCapabilities",
     * and returns null for a null message or a missing entry. The cast to T is unchecked.
     */
    private <T> T readParcelable(Message message, Class<T> cls) {
        int counter = sCounterA + 119;
        sCounterB = counter % 128;
        if (counter % 2 == 0) {
            throw new NullPointerException();
        }
        if (message != null) {
            if (message.getData() != null) {
                Parcelable parcelable = message.getData().getParcelable(cls.getSimpleName());
                sCounterB = (sCounterA + 21) % 128;
                return (T) parcelable;
            }
            sCounterB = (sCounterA + 51) % 128;
        }
        sCounterB = (sCounterA + 109) % 128;
        return null;
    }

    /**
     * Copies the cls entry from message2 into message only when both are non-null, both have data
     * and the source holds such an entry; in every other case the target is left unchanged,
     * including when it is null.
     */
    private void copyParcelable(Message message, Message message2, Class cls) {
        int previous = sCounterB;
        sCounterA = (previous + 21) % 128;
        if (message2 != null) {
            sCounterA = (previous + 95) % 128;
            if (message != null) {
                int counter = sCounterA + 95;
                sCounterB = counter % 128;
                if (counter % 2 == 0) {
                    message2.getData();
                    int crash = 41 / 0;
                }
                if (message2.getData() == null) {
                    sCounterB = (sCounterA + 81) % 128;
                    return;
                }
                int next = sCounterA + 41;
                sCounterB = next % 128;
                if (next % 2 == 0) {
                    message.getData();
                    int crash = 8 / 0;
                }
                if (message.getData() == null) {
                    sCounterB = (sCounterA + 81) % 128;
                    return;
                }
                String simpleName = cls.getSimpleName();
                Parcelable parcelable = message2.getData().getParcelable(simpleName);
                if (parcelable != null) {
                    message.getData().putParcelable(simpleName, parcelable);
                }
                sCounterB = (sCounterA + 31) % 128;
                return;
            }
        }
        sCounterB = (sCounterA + 81) % 128;
    }

    /**
     * Builds the default handler on the new thread and files a TRACK_DEFAULT request with the
     * host, with null capabilities and this handler's Messenger as callback. The request the host
     * returns becomes the template for every later request.
     */
    private void initHandler(HandlerThread handlerThread) {
        String str = "";
        int sdkInt = Build.VERSION.SDK_INT;
        this.mHandler = new ConnectivityHandler(handlerThread.getLooper());
        Messenger messenger = new Messenger(this.mHandler);
        Binder binder = new Binder();
        int trackDefaultType = getTrackDefaultType();
        if (sdkInt >= 30) {
            int counter = sCounterB + 15;
            sCounterA = counter % 128;
            if (counter % 2 != 0) {
                HostContext.getContext().getAttributionTag();
                throw new NullPointerException();
            }
            str = HostContext.getContext().getAttributionTag();
        }
        this.mBaseNetworkRequest = HostConnectivityManager.get().requestNetwork(-1, null, trackDefaultType, messenger, 0, binder, -1, 0, HostContext.getPackageName(), str);
        int i = Ref_NetworkRequest.requestId.get(this.mBaseNetworkRequest);
        // The sum of AND and OR with the same operand equals i plus 10000, for example 7 becomes
        // 10007, so local ids start above the host's id; an id within 10000 of Integer.MAX_VALUE
        // wraps to a negative value.
        this.mRequestId = (i & 10000) + (i | 10000);
        sCounterA = ((sCounterB + 32) - 1) % 128;
    }
}
