package com.calvitia.sdk.hook;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.ISyncStatusObserver;
import android.content.SyncInfo;
import android.content.SyncRequest;
import android.content.SyncStatusInfo;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.server.virtualservice.content.IContentService;
import com.calvitia.sdk.server.virtualservice.content.VSyncInfo;
import com.calvitia.sdk.server.virtualservice.content.VirtualContentService;

import java.util.ArrayList;
import java.util.List;

/**
 * The guest's side of the virtual content service: the content-service hooks hand the calls of
 * guest accounts and guest providers here, and they go to the server's {@link IContentService} (in
 * one process the service itself), for the guest's virtual user.
 */
public final class ContentServiceClient {
    private static final ContentServiceClient INSTANCE = new ContentServiceClient();

    private ContentServiceClient() {
    }

    public static ContentServiceClient get() {
        return INSTANCE;
    }

    private IContentService getService() {
        return VirtualContentService.getDefault();
    }

    private static int userId() {
        return VirtualClient.getInst().getUserId();
    }

    public void registerContentObserver(Uri uri, boolean notifyForDescendants, IContentObserver observer, int userId)
            throws RemoteException {
        getService().registerContentObserver(uri, notifyForDescendants, observer, userId,
                VirtualClient.getInst().getCurrentTargetSdkVersion());
    }

    public void unregisterContentObserver(IContentObserver observer) throws RemoteException {
        getService().unregisterContentObserver(observer);
    }

    public void notifyChange(Uri uri, IContentObserver observer, boolean observerWantsSelfNotifications,
                             boolean syncToNetwork, int userHandle) throws RemoteException {
        getService().notifyChange(uri, observer, observerWantsSelfNotifications, syncToNetwork, userHandle,
                VirtualClient.getInst().getCurrentTargetSdkVersion());
    }

    public void requestSync(Account account, String authority, Bundle extras, int userId) throws RemoteException {
        getService().requestSyncAsUser(account, authority, extras, userId);
    }

    public void sync(SyncRequest request) throws RemoteException {
        getService().syncAsUser(request, userId());
    }

    public void cancelSync(Account account, String authority, ComponentName cn) throws RemoteException {
        getService().cancelSyncAsUser(account, authority, cn, userId());
    }

    public boolean getSyncAutomatically(Account account, String authority) throws RemoteException {
        return getService().getSyncAutomaticallyAsUser(account, authority, userId());
    }

    public void setSyncAutomatically(Account account, String authority, boolean sync) throws RemoteException {
        getService().setSyncAutomaticallyAsUser(account, authority, sync, userId());
    }

    public void addPeriodicSync(Account account, String authority, Bundle extras, long pollFrequency)
            throws RemoteException {
        getService().addPeriodicSync(account, authority, extras, pollFrequency);
    }

    public void removePeriodicSync(Account account, String authority, Bundle extras) throws RemoteException {
        getService().removePeriodicSync(account, authority, extras);
    }

    public int getIsSyncable(Account account, String authority) throws RemoteException {
        return getService().getIsSyncableAsUser(account, authority, userId());
    }

    public void setIsSyncable(Account account, String authority, int syncable) throws RemoteException {
        getService().setIsSyncable(account, authority, syncable);
    }

    public boolean getMasterSyncAutomatically() throws RemoteException {
        return getService().getMasterSyncAutomaticallyAsUser(userId());
    }

    public void setMasterSyncAutomatically(boolean flag) throws RemoteException {
        getService().setMasterSyncAutomaticallyAsUser(flag, userId());
    }

    /** The guest user's running syncs, as the system's {@link SyncInfo}. */
    public List<SyncInfo> getCurrentSyncs() throws RemoteException {
        List<SyncInfo> syncs = new ArrayList<>();
        for (Object info : getService().getCurrentSyncsAsUser(userId())) {
            syncs.add(((VSyncInfo) info).toSyncInfo());
        }
        return syncs;
    }

    public boolean isSyncActive(Account account, String authority, ComponentName cn) throws RemoteException {
        return getService().isSyncActive(account, authority, cn);
    }

    public boolean isSyncPending(Account account, String authority, ComponentName cn) throws RemoteException {
        return getService().isSyncPendingAsUser(account, authority, cn, userId());
    }

    public SyncStatusInfo getSyncStatus(Account account, String authority, ComponentName cn) throws RemoteException {
        return getService().getSyncStatusAsUser(account, authority, cn, userId());
    }

    public void addStatusChangeListener(int mask, ISyncStatusObserver callback) throws RemoteException {
        getService().addStatusChangeListener(mask, callback);
    }

    public void removeStatusChangeListener(ISyncStatusObserver callback) throws RemoteException {
        getService().removeStatusChangeListener(callback);
    }
}
