package com.calvitia.sdk.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testkit.Steps.awaitValue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.calvitia.sdk.CalviTia;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.UnInstallConfig;
import com.calvitia.sdk.server.customservice.config.ConfigurationManagerService;
import com.calvitia.sdk.server.virtualservice.am.StubLaunchInfo;
import com.calvitia.sdk.support.PendingIntentRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * A guest's pending intent fires at the host's stub activity or stub service: the stub hands the
 * record's intent to the virtual activity manager, which starts it in the record's user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PendingProxyStubsTest {
    private Application app;

    @Before
    public void installGuest() {
        app = RuntimeEnvironment.getApplication();
        CalviTia.attachBaseContext(app, false);
        CalviTia.initialize(app);
        // No slot is preheated, so none outlives the test (the manifest declares the slots' stub providers).
        ConfigurationManagerService.getDefault().getConfiguration().setMaxPreheatProcessCount(0);
        assertTrue(CalviTia.get().installPackage(new File("src/test/resources/guest.apk").getAbsolutePath(),
                new InstallConfig.Builder().setUserId(0).build()).isSucceed());
    }

    @After
    public void uninstallGuest() {
        CalviTia.get().forceStopPackageAsUser("com.example.guest", 0);
        CalviTia.get().uninstallPackageAsUser("com.example.guest", new UnInstallConfig.Builder().build(), 0);
    }

    private Intent fired(Class<?> stub, Intent guest) {
        return new Intent(app, stub)
                .putExtra(PendingIntentRecord.EXTRA_INTENT, guest)
                .putExtra(PendingIntentRecord.EXTRA_USER_ID, 0);
    }

    @Test
    public void pendingActivityStartsTheGuestActivityInTheRecordsUser() throws Exception {
        Intent guest = new Intent().setClassName("com.example.guest", "com.example.guest.MainActivity");

        Robolectric.buildActivity(PendingActivityProxyStub.class, fired(PendingActivityProxyStub.class, guest)).create();

        Intent stub = awaitValue("stub activity", () -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().contains("$Activity") ? next : null;
        });
        assertNotNull("no stub activity started", stub);
        StubLaunchInfo launch = new StubLaunchInfo(stub);
        assertEquals("com.example.guest.MainActivity", launch.intent.getComponent().getClassName());
        assertEquals(0, launch.userId);
        assertTrue(CalviTia.get().isActivityRunningAsUser("com.example.guest", 0));
    }

    @Test
    public void pendingServiceStartsTheGuestServiceInTheRecordsUser() throws Exception {
        Intent guest = new Intent("com.example.guest.SYNC").setPackage("com.example.guest");

        Robolectric.buildService(PendingServiceProxyStub.class).create().get()
                .onStartCommand(fired(PendingServiceProxyStub.class, guest), 0, 1);

        Intent started = awaitValue("stub service", () -> shadowOf(app).getNextStartedService());
        assertNotNull("no stub service started", started);
        ComponentName stub = started.getComponent();
        assertEquals(app.getPackageName(), stub.getPackageName());
        assertTrue(stub.getClassName(), stub.getClassName().startsWith(ComponentProxyStubs.class.getName() + "$"));
    }
}
