package com.calvitia.sdk.server.virtualservice.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ISyncAdapter;
import android.content.ISyncAdapterUnsyncableAccountCallback;
import android.content.ISyncContext;
import android.content.ISyncStatusObserver;
import android.content.SyncAdapterType;
import android.content.SyncResult;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.calvitia.sdk.CalviTia;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.UnInstallConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The content service as the client reaches it (its binder's interface): a change reaches the
 * observers of its user only; the sync settings hold and outlive the service; a guest's sync adapter
 * (from its APK; in this one process the bound service is the test's adapter, standing where the
 * guest's service answers) runs a manual sync, and turning automatic sync on runs another.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentServiceTest {
    private static final String AUTHORITY = "com.example.sync.provider";
    private static final Account ACCOUNT = new Account("alice", "com.example.sync.account");

    static class Observer extends IContentObserver.Stub {
        final List<Uri> changes = new ArrayList<>();

        @Override
        public void onChange(boolean selfUpdate, Uri uri, int userId) {
            changes.add(uri);
        }

        @Override
        public void onChangeEtc(boolean selfUpdate, Uri[] uri, int flags, int userId) {
        }
    }

    /** The guest's adapter: it records each sync and finishes it. */
    static class GuestSyncAdapter extends ISyncAdapter.Stub {
        final List<Bundle> syncs = new ArrayList<>();

        @Override
        public void startSync(ISyncContext context, String authority, Account account, Bundle extras) throws android.os.RemoteException {
            syncs.add(extras);
            context.onFinished(new SyncResult());
        }

        @Override
        public void cancelSync(ISyncContext context) {
        }

        @Override
        public void onUnsyncableAccount(ISyncAdapterUnsyncableAccountCallback callback) {
        }
    }

    @Test
    public void observesPerUserKeepsSettingsAndRunsTheGuestsSyncAdapter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CalviTia.attachBaseContext(app, false);
        CalviTia.initialize(app);
        assertTrue(CalviTia.get().installPackage(new File("src/test/resources/guest-sync.apk").getAbsolutePath(),
                new InstallConfig.Builder().setUserId(0).build()).isSucceed());
        IContentService service = IContentService.Stub.asInterface(VirtualContentService.getDefault());
        try {
            Uri items = Uri.parse("content://" + AUTHORITY + "/items");
            Uri item = Uri.withAppendedPath(items, "1");
            Observer mine = new Observer();
            Observer otherUser = new Observer();
            service.registerContentObserver(items, true, mine, 0, 35);
            service.registerContentObserver(items, true, otherUser, 1, 35);
            service.notifyChange(item, null, false, false, 0, 35);
            assertEquals(Collections.singletonList(item), mine.changes);
            assertTrue(otherUser.changes.isEmpty());
            service.unregisterContentObserver(mine);
            service.notifyChange(items, null, false, false, 0, 35);
            assertEquals(1, mine.changes.size());

            SyncAdapterType[] types = service.getSyncAdapterTypesAsUser(0);
            assertEquals(1, types.length);
            assertEquals(AUTHORITY, types[0].authority);
            assertEquals(ACCOUNT.type, types[0].accountType);
            GuestSyncAdapter adapter = new GuestSyncAdapter();
            shadowOf(app).setComponentNameAndServiceForBindService(
                    new ComponentName("com.example.sync", "com.example.sync.SyncService"), adapter);
            List<Integer> settingsChanges = new ArrayList<>();
            service.addStatusChangeListener(ContentResolver.SYNC_OBSERVER_TYPE_SETTINGS, new ISyncStatusObserver.Stub() {
                @Override
                public void onStatusChanged(int which) {
                    settingsChanges.add(which);
                }
            });

            service.setIsSyncable(ACCOUNT, AUTHORITY, 1);
            assertEquals(1, service.getIsSyncableAsUser(ACCOUNT, AUTHORITY, 0));
            assertEquals(1, settingsChanges.size());
            // Automatic sync is off: only a manual request runs.
            service.requestSyncAsUser(ACCOUNT, AUTHORITY, new Bundle(), 0);
            assertFalse(service.isSyncPendingAsUser(ACCOUNT, AUTHORITY, null, 0));
            Bundle manual = new Bundle();
            manual.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
            service.requestSyncAsUser(ACCOUNT, AUTHORITY, manual, 0);
            assertTrue(service.isSyncPendingAsUser(ACCOUNT, AUTHORITY, null, 0));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, adapter.syncs.size());
            assertFalse(service.isSyncPendingAsUser(ACCOUNT, AUTHORITY, null, 0));
            assertTrue(service.getSyncStatusAsUser(ACCOUNT, AUTHORITY, null, 0).lastSuccessTime > 0);

            service.setSyncAutomaticallyAsUser(ACCOUNT, AUTHORITY, true, 0);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, adapter.syncs.size());
            // The user's settings are kept in its file: a service started afresh reads them back.
            VirtualContentService fresh = new VirtualContentService();
            assertTrue(fresh.getSyncAutomaticallyAsUser(ACCOUNT, AUTHORITY, 0));
            assertEquals(1, fresh.getIsSyncableAsUser(ACCOUNT, AUTHORITY, 0));
            assertFalse(fresh.getSyncAutomaticallyAsUser(ACCOUNT, AUTHORITY, 1));
        } finally {
            CalviTia.get().forceStopPackageAsUser("com.example.sync", 0);
            CalviTia.get().uninstallPackageAsUser("com.example.sync", new UnInstallConfig.Builder().build(), 0);
        }
    }
}
