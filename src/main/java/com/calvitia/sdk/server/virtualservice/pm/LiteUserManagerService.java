/*
 * Keeps the set of virtual user ids, backed by the UserStore from DataManager. mUserIds holds two
 * id sets, keyed 1 and 0. The constructor puts user 0 into set 1, createUser adds a free id from
 * 10 to 199 to set 1, and removeUser drops an id from both sets. Both operations change the store
 * first and touch the in-memory sets and notify UserChangeListeners only when the store reports
 * success. Creation and removal run under the mUserIds lock, and callbacks run while the listener
 * list is locked.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.SparseArray;

import com.calvitia.sdk.internal.DataManager;
import com.calvitia.sdk.internal.UserStore;
import com.calvitia.sdk.server.EventDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class LiteUserManagerService extends IUserManager.Stub {
    /**
     * Upper bound for the scan in createUser (exclusive); with MIN_USER_ID at 10, the scan never
     * hands out ids 0 to 9.
     */
    private static final int MAX_USER_ID = 200;
    private static final int MIN_USER_ID = 10;
    private static int sCounter;
    private static LiteUserManagerService sInstance;
    private static int sSeed = 1;
    /**
     * Guarded by its own monitor; registration, removal and both notify methods lock it.
     */
    private final List<UserChangeListener> mListeners = new ArrayList();
    private final UserStore mStore = DataManager.getInstance().getUserStore();
    /**
     * Read once at construction; get(1) and get(0) must be non-null, because every method uses
     * them directly.
     */
    private final SparseArray<Set<Integer>> mUserIds = this.mStore.getUserIds();

    public interface UserChangeListener {
        void onUserAdded(int i, boolean z);

        void onUserRemoved(int i);
    }

    /**
     * A listener must not register or unregister listeners from inside this callback, because the
     * for-each over the ArrayList would then throw ConcurrentModificationException.
     */
    private void notifyUserAdded(int i, boolean z) {
        synchronized (this.mListeners) {
            for (UserChangeListener userChangeListener : this.mListeners) {
                userChangeListener.onUserAdded(i, z);
            }
        }
    }

    private void notifyUserRemoved(int i) {
        synchronized (this.mListeners) {
            for (UserChangeListener userChangeListener : this.mListeners) {
                userChangeListener.onUserRemoved(i);
            }
        }
    }

    public static LiteUserManagerService getDefault() {
        LiteUserManagerService liteUserManagerService;
        synchronized (LiteUserManagerService.class) {
            if (sInstance == null) {
                sInstance = new LiteUserManagerService();
            }
            liteUserManagerService = sInstance;
        }
        return liteUserManagerService;
    }

    /**
     * User 0 is in set 1 from the start, so isValidUser(0) is true and getUsers includes 0.
     */
    public LiteUserManagerService() {
        this.mUserIds.get(1).add(0);
    }

    public void addOnUserChangeListener(UserChangeListener userChangeListener) {
        synchronized (this.mListeners) {
            this.mListeners.add(userChangeListener);
        }
    }

    /**
     * Allocates the lowest free id. For example, if set 1 holds {0,10,11} and set 0 holds {12},
     * the scan skips 10 to 12 and returns 13. z goes to the listeners and into the event bundle as
     * isCopyApp, and when true the apps are copied into the new user.
     */
    @Override
    public int createUser(boolean z) {
        synchronized (this.mUserIds) {
            // first id in [MIN_USER_ID, MAX_USER_ID) that is in neither set
            int i = MIN_USER_ID;
            while (true) {
                if (i >= MAX_USER_ID) {
                    i = -1;
                    break;
                }
                if (!this.mUserIds.get(1).contains(Integer.valueOf(i)) && !this.mUserIds.get(0).contains(Integer.valueOf(i))) {
                    break;
                }
                i++;
            }
            // All 190 ids from 10 to 199 are already taken.
            if (i == -1) {
                throw new IllegalArgumentException("No available user ID");
            }
            // If the store refuses, neither set changes and no one is notified; control leaves the
            // lock and reaches the generic exception below.
            if (this.mStore.createUser(i)) {
                this.mUserIds.get(1).add(Integer.valueOf(i));
                notifyUserAdded(i, z);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isCopyApp", z);
                EventDispatcher.dispatchEvent(1017, bundle);
                if (z) {
                    VirtualPackageManagerService.getDefault().copyAppToUser(i);
                }
                return i;
            }
        }
        throw new IllegalArgumentException("unKnow error");
    }

    @Override
    public int[] getUsers() {
        // Copies set 1 into an array under the mUserIds lock. The index step adds one, because
        // (x|106)*2 − (x^106) is x+106, and 105 is then subtracted.
        int i = 0;
        Set<Integer> set = this.mUserIds.get(1);
        int[] iArr;
        synchronized (this.mUserIds) {
            iArr = new int[set.size()];
            for (Integer num : set) {
                iArr[i] = num.intValue();
                i = (((i | 106) << 1) - (i ^ 106)) - 105;
            }
        }
        return iArr;
    }

    @Override
    public boolean isValidUser(int i) {
        // Only set 1 is checked, and the mUserIds lock is not taken.
        int i2 = sSeed + 101;
        sCounter = i2 % 128;
        return this.mUserIds.get(1).contains(Integer.valueOf(i));
    }

    public void removeOnUserChangeListener(UserChangeListener userChangeListener) {
        synchronized (this.mListeners) {
            this.mListeners.remove(userChangeListener);
        }
    }

    /**
     * User 0 can never be removed. Apps for the user are removed before the store is asked, so
     * they stay removed even when the store returns false and the sets are left unchanged.
     */
    @Override
    public boolean removeUser(int i) throws RemoteException {
        if (i == 0) {
            return false;
        }
        synchronized (this.mUserIds) {
            VirtualPackageManagerService.getDefault().removeAppWithUser(i);
            boolean removed = this.mStore.removeUser(i);
            if (removed) {
                this.mUserIds.get(1).remove(Integer.valueOf(i));
                this.mUserIds.get(0).remove(Integer.valueOf(i));
                notifyUserRemoved(i);
            }
            return removed;
        }
    }
}
