/*
 * Delivers intents to remote receivers that register through a binder, matching each intent by
 * user id and action. registerReceiverAsUser links a death recipient to the binder and stores a
 * ReceiverRecord. unregisterReceiver(IBinder) removes that record, and it also runs when the
 * binder dies. sendBroadcastAsUser wraps dispatch in a runnable that runs on the calling thread or
 * on the executor. dispatch takes a snapshot of the matching receivers under the receivers lock
 * and then calls them. The overloads that take a local receiver or stub pass straight to the
 * LocalBroadcastRegistry, which is given this instance at construction.
 */
package com.calvitia.sdk.server.customservice.broadcast;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.SparseArray;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.systemservice.broadcast.LocalBroadcastRegistry;
import com.calvitia.sdk.executor.ExecutorFactory;
import com.calvitia.sdk.proxy.UserIdUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class BinderBroadcastManagerService extends IBroadcastManager.Stub {
    /**
     * Handles every registration made with a local BroadcastReceiver or stub; the binder-based
     * receivers are kept separately in receivers.
     */
    private final LocalBroadcastRegistry registry = new LocalBroadcastRegistry();
    /**
     * Its monitor is the one lock for both this array and deathRecipients, so the two always
     * change together.
     */
    private final SparseArray<ReceiverRecord> receivers = new SparseArray<>();
    /**
     * One recipient per binder is kept here so it can be unlinked when the binder registers again
     * or is unregistered.
     */
    private final Map<IBinder, IBinder.DeathRecipient> deathRecipients = new HashMap<>();
    private final ExecutorService executor = ExecutorFactory.newExecutor(4);
    private static BinderBroadcastManagerService sInstance;
    private static int sCounter = 1;
    private static int sState = 0;

    public BinderBroadcastManagerService() {
        this.registry.attach(this);
    }

    /**
     * Called from the death recipient made in registerReceiverAsUser; it removes the dead binder's
     * record through the same path as an explicit unregister and logs any exception.
     */
    private void onBinderDied(IBinder binder) {
        int state = sState;
        int next = (state ^ 0x7d) + ((state & 0x7d) << 1);
        sCounter = next % 128;
        boolean even = next % 2 == 0;
        try {
            this.unregisterReceiver(binder);
            if (even) {
                throw null;
            }
            int counter = sCounter;
            int step = (counter & 0x65) + (counter | 0x65);
            sState = step % 128;
        } catch (Exception exception) {
            AppLogger.e(exception);
        }
        int counter = sCounter;
        int last = ((counter | 0x4b) << 1) - (counter ^ 0x4b);
        sState = last % 128;
        if (last % 2 == 0) {
            return;
        }
        int ignored = 69 / 0;
    }

    /**
     * A record matches only when both its user id and its action list fit the intent. For example,
     * a record for user 0 with actions [A, B] gets an intent with action B sent for user 0, but
     * not the same intent sent for user 10. A null intent or an empty action finds no targets.
     */
    private void dispatch(Intent intent, int userId) {
        try {
            List<IBroadcastReceiver> targets = new ArrayList<>();
            if (intent != null) {
                String action = intent.getAction();
                if (!TextUtils.isEmpty(action)) {
                    // Targets are copied out under the lock so that the remote onReceive calls
                    // below run without holding the lock that register and unregister also take.
                    synchronized (this.receivers) {
                        for (int index = 0; index < this.receivers.size(); index++) {
                            ReceiverRecord record = this.receivers.valueAt(index);
                            if (record.getUserId() == userId && record.getActions().contains(action)) {
                                targets.add(record.getReceiver());
                            }
                        }
                    }
                }
            }
            for (int index = 0; index < targets.size(); ++index) {
                // Each call has its own try, so one receiver that throws or has died is logged and
                // the rest still get the intent.
                try {
                    targets.get(index).onReceive(intent);
                }
                catch (Throwable throwable) {
                    AppLogger.e("send broadcast error " + intent + ", " + throwable);
                }
            }
        }
        catch (Throwable throwable) {
            AppLogger.e(throwable);
        }
    }

    /**
     * Lazily creates one shared instance under the class lock; the constructor is public, so
     * instances built directly are separate and have their own state.
     */
    public static BinderBroadcastManagerService getDefault() {
        synchronized (BinderBroadcastManagerService.class) {
            if (sInstance == null) {
                sInstance = new BinderBroadcastManagerService();
            }
        }
        return sInstance;
    }

    public void registerReceiver(BroadcastReceiver broadcastReceiver, int userId, IntentFilter intentFilter) {
        int next = sState + 22 - 1;
        sCounter = next % 128;
        if (next % 2 == 0) {
            this.registry.registerFilterReceiver(broadcastReceiver, userId, intentFilter);
            throw null;
        }
        this.registry.registerFilterReceiver(broadcastReceiver, userId, intentFilter);
        int state = sState;
        next = (state & 0x5b) + (state | 0x5b);
        sCounter = next % 128;
        if (next % 2 != 0) return;
        throw null;
    }

    @Override
    public void registerReceiverAsUser(String[] actions, IBinder binder, int userId) {
        try {
            // The caller's process id is used only in the log line.
            int callingPid = Binder.getCallingPid();
            if (binder != null && actions != null && actions.length > 0) {
                IBinder.DeathRecipient recipient = () -> this.onBinderDied(binder);
                binder.linkToDeath(recipient, 0);
                synchronized (this.receivers) {
                    // When the same binder registers again, its old recipient is unlinked and the
                    // new record replaces the old one, so the new actions replace the old ones
                    // instead of adding to them.
                    IBinder.DeathRecipient previous = this.deathRecipients.put(binder, recipient);
                    if (previous != null) {
                        binder.unlinkToDeath(previous, 0);
                    }
                    ReceiverRecord record = new ReceiverRecord(Arrays.asList(actions), binder, userId);
                    // records are keyed by the binder's hash code
                    this.receivers.put(binder.hashCode(), record);
                    AppLogger.d("[" + callingPid + "] register virtual receiver " + binder + ", actions = " + Arrays.toString(actions));
                }
            }
        }
        catch (Exception exception) {
            AppLogger.e(exception);
        }
    }

    @Override
    public void sendBroadcast(Intent intent, boolean sync) {
        int next = sState + 86 - 1;
        sCounter = next % 128;
        this.sendBroadcastAsUser(intent, sync, 0);
        int counter = sCounter;
        next = (counter ^ 0x4b) + ((counter & 0x4b) << 1);
        sState = next % 128;
        if (next % 2 == 0) return;
        throw null;
    }

    @Override
    public void sendBroadcastAsUser(Intent intent, boolean sync, int userId) {
        int state = sState;
        int next = (state ^ 0x41) + ((state & 0x41) << 1);
        int counter = next % 128;
        sCounter = counter;
        // The lambda captures intent and userId. In the async case the intent is read later on an
        // executor thread.
        Runnable runnable = () -> this.dispatch(intent, userId);
        // sync dispatches on the calling thread, otherwise the executor is used
        if (!sync) {
            // Returns before any receiver is called, so the caller cannot tell when or whether
            // delivery happened.
            this.executor.execute(runnable);
            sCounter = (sState + 119) % 128;
        } else {
            int step = (counter ^ 0x29) + ((counter & 0x29) << 1);
            sState = step % 128;
            runnable.run();
            sState = (sCounter + 15) % 128;
        }
        next = sCounter + 99;
        sState = next % 128;
        if (next % 2 == 0) return;
        throw null;
    }

    public void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        int state = sState;
        int next = (state & 55) + (state | 55);
        sCounter = next % 128;
        if (next % 2 == 0) {
            this.registry.unregisterReceiver(broadcastReceiver);
            throw null;
        }
        this.registry.unregisterReceiver(broadcastReceiver);
        int counter = sCounter;
        next = (counter & 69) + (counter | 69);
        sState = next % 128;
        if (next % 2 == 0) return;
        throw null;
    }

    public void registerReceiver(BroadcastReceiver broadcastReceiver, int userId, String ... actions) {
        int next = sState + 6 - 1;
        sCounter = next % 128;
        if (next % 2 != 0) {
            this.registry.registerActionReceiver(broadcastReceiver, userId, actions);
            return;
        }
        this.registry.registerActionReceiver(broadcastReceiver, userId, actions);
        throw null;
    }

    @Override
    public void unregisterReceiver(IBinder binder) {
        if (binder == null) {
            return;
        }
        try {
            synchronized (this.receivers) {
                IBinder.DeathRecipient recipient = this.deathRecipients.remove(binder);
                if (recipient != null) {
                    binder.unlinkToDeath(recipient, 0);
                }
                // The update expression equals index + 1: an even index gives 0 + (index + 1), and
                // an odd one gives 2 + (index - 1). For example, 3 becomes (1 << 1) + 2 = 4.
                for (int index = 0; index < this.receivers.size(); index = ((index & 1) << 1) + (index ^ 1)) {
                    int key = this.receivers.keyAt(index);
                    // Compares tokens by reference, so only records holding this exact binder
                    // object are removed.
                    if (this.receivers.valueAt(index).getToken() == binder) {
                        this.receivers.remove(key);
                        AppLogger.d("unregister virtual receiver " + binder);
                    }
                }
            }
        }
        catch (Exception exception) {
            AppLogger.e(exception);
        }
    }

    public void registerReceiver(IBroadcastReceiver.Stub stub, int userId, String ... actions) {
        int counter = sCounter;
        int next = ((counter | 0x6d) << 1) - (counter ^ 0x6d);
        sState = next % 128;
        this.registry.registerStubReceiver(stub, userId, actions);
        next = sState + 18 - 1;
        sCounter = next % 128;
        if (next % 2 != 0) return;
        throw null;
    }

    @Override
    public void registerReceiver(String[] actions, IBinder binder) {
        int next = sState + 44 - 1;
        sCounter = next % 128;
        if (next % 2 != 0) {
            this.registerReceiverAsUser(actions, binder, UserIdUtils.currentUserId());
            return;
        }
        this.registerReceiverAsUser(actions, binder, UserIdUtils.currentUserId());
        throw null;
    }
}
