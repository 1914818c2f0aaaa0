package com.calvitia.sdk.server.virtualservice.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;

import com.calvitia.sdk.CalviTia;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.UnInstallConfig;
import com.calvitia.sdk.proxy.ComponentProxyStubs;
import com.calvitia.sdk.proxy.StubNames;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Collections;

/**
 * Launching an installed guest as the app does (facade, activity manager service, process list,
 * stub provider of a free slot, as the manifest declares them): the process and activity records, then
 * a guest service bound in the same process, then a forced stop.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityManagerServiceTest {

    @Test
    public void launchesAGuestIntoAStubProcessAndStopsIt() {
        Application app = RuntimeEnvironment.getApplication();
        CalviTia.attachBaseContext(app, false);
        CalviTia.initialize(app);
        assertTrue(CalviTia.get().installPackage(new File("src/test/resources/guest.apk").getAbsolutePath(),
                new InstallConfig.Builder().setUserId(0).build()).isSucceed());
        VirtualActivityManagerService ams = VirtualActivityManagerService.getDefault();

        CalviTia.get().launchApplicationAsUser("com.example.guest", 0);

        // The first free slot: an earlier test in this process may still hold slot 1.
        ProcessRecord process = ams.findProcessLocked("com.example.guest", 0);
        Intent stub = shadowOf(app).getNextStartedActivity();
        assertEquals(ComponentProxyStubs.class.getName() + "$Activity" + StubNames.toHex(process.stubId),
                stub.getComponent().getClassName());
        StubLaunchInfo launch = new StubLaunchInfo(stub);
        assertEquals("com.example.guest.MainActivity", launch.intent.getComponent().getClassName());
        assertEquals(0, launch.userId);
        assertTrue(CalviTia.get().isActivityRunningAsUser("com.example.guest", 0));
        assertEquals(Collections.singletonList("com.example.guest"), ams.getRunningProcessNames());
        assertEquals(process.uid, ams.getUidByPid(process.getPid()));
        // The guest's process reports the stub activity it created for the record.
        IBinder hostToken = new Binder();
        ams.activityCreated(hostToken, launch.launchRecord, 0);
        assertEquals("com.example.guest.MainActivity", ams.getActivityClassForToken(hostToken).getClassName());
        assertEquals("com.example.guest", ams.getTasks(5).get(0).baseActivity.getPackageName());

        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        assertTrue(ams.bindService(app, new Intent("com.example.guest.SYNC"), connection, Context.BIND_AUTO_CREATE, 0));
        assertEquals("com.example.guest.SyncService", ams.getRunningServices(5).get(0).getInfo().service.getClassName());
        ams.unbindService(app, connection);
        assertTrue(ams.getRunningServices(5).isEmpty());

        CalviTia.get().forceStopPackageAsUser("com.example.guest", 0);
        assertFalse(CalviTia.get().isActivityRunningAsUser("com.example.guest", 0));
        assertTrue(ams.getRunningProcessNames().isEmpty());
        CalviTia.get().uninstallPackageAsUser("com.example.guest", new UnInstallConfig.Builder().build(), 0);
    }
}
