/*
 * Holds one binder registration: the actions it listens for, the binder token, the user id and an
 * IBroadcastReceiver interface for that token. BinderBroadcastManagerService reads the user id,
 * actions and receiver when it dispatches, and compares the token when it unregisters. Each setter
 * replaces its own field only.
 */
package com.calvitia.sdk.server.customservice.broadcast;

import android.os.IBinder;

import java.util.List;

public class ReceiverRecord {
    private List<String> actions;
    private IBinder token;
    private IBroadcastReceiver receiver;
    private int userId;
    private static int sIndex = 0;
    private static int sBase = 1;

    /**
     * The receiver is derived once, from the token, through the standard AIDL asInterface call.
     * The action list is kept as given, without a copy.
     */
    public ReceiverRecord(List<String> actions, IBinder token, int userId) {
        this.actions = actions;
        this.token = token;
        this.receiver = IBroadcastReceiver.Stub.asInterface(token);
        this.userId = userId;
    }

    public IBinder getToken() {
        int base = sBase;
        int next = base + 49;
        sIndex = next % 128;
        if (next % 2 == 0) {
            IBinder binder = this.token;
            base += 85;
            sIndex = base % 128;
            return binder;
        }
        throw null;
    }

    public int getUserId() {
        int next = sBase + 31;
        sIndex = next % 128;
        if (next % 2 == 0) {
            return this.userId;
        }
        throw null;
    }

    public void setActions(List<String> actions) {
        int next = sBase + 61;
        sIndex = next % 128;
        this.actions = actions;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Leaves receiver unchanged, so dispatch still calls the interface made from the constructor's
     * token unless setReceiver is also called.
     */
    public void setToken(IBinder token) {
        int index = sIndex;
        int next = index + 43;
        sBase = next % 128;
        this.token = token;
        if (next % 2 != 0) {
            index += 53;
            sBase = index % 128;
            return;
        }
        throw null;
    }

    /**
     * Returns the stored list itself; dispatch calls contains on it to match an intent's action.
     */
    public List<String> getActions() {
        int next = sIndex + 41;
        sBase = next % 128;
        List<String> list = this.actions;
        if (next % 2 == 0) {
            int ignored = 27 / 0;
        }
        return list;
    }

    public void setUserId(int userId) {
        int index = sIndex;
        int next = index + 75;
        sBase = next % 128;
        this.userId = userId;
        if (next % 2 != 0) {
            index += 81;
            sBase = index % 128;
            return;
        }
        throw null;
    }

    public IBroadcastReceiver getReceiver() {
        int next = sBase + 41;
        sIndex = next % 128;
        if (next % 2 == 0) {
            return this.receiver;
        }
        throw null;
    }

    public void setReceiver(IBroadcastReceiver receiver) {
        int next = sBase + 31;
        int index = sIndex = next % 128;
        this.receiver = receiver;
        next = index + 35;
        sBase = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int ignored = 46 / 0;
    }
}
