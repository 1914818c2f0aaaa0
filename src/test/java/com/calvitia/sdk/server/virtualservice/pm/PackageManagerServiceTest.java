package com.calvitia.sdk.server.virtualservice.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.IPackageInstallerCallback;
import android.content.pm.IPackageInstallerSession;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.calvitia.sdk.CalviTia;
import com.calvitia.sdk.event.OnReceivedEventListener;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.model.UnInstallConfig;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;
import com.calvitia.sdk.server.virtualservice.pm.installer.VirtualPackageInstallerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import testkit.Steps;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Install, list, query and uninstall a guest APK as the app does: through the facade into the package manager service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PackageManagerServiceTest {

    @Test
    public void installsListsQueriesAndUninstallsAGuest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CalviTia.attachBaseContext(app, false);
        CalviTia.initialize(app);
        CountDownLatch installedEvent = new CountDownLatch(1);
        Bundle[] event = new Bundle[1];
        OnReceivedEventListener listener = (type, data) -> {
            if (type == 1000) {
                event[0] = data;
                installedEvent.countDown();
            }
        };
        CalviTia.get().registerReceivedEventListener(listener);
        try {
            ResultParcel result = CalviTia.get().installPackage(
                    new File("src/test/resources/guest.apk").getAbsolutePath(), new InstallConfig.Builder().setUserId(0).build());
            assertTrue(result.getMessage(), result.isSucceed());

            assertTrue(installedEvent.await(30, TimeUnit.SECONDS));
            assertEquals("com.example.guest", event[0].getString("package_name"));
            assertEquals(app.getPackageName(), event[0].getString("referrer"));
            boolean added = false;
            for (Intent sent : shadowOf(app).getBroadcastIntents()) {
                added |= sent.getAction().endsWith("android.intent.action.PACKAGE_ADDED")
                        && "package:com.example.guest".equals(sent.getDataString());
            }
            assertTrue(added);

            assertTrue(CalviTia.get().isPackageInstalledAsUser("com.example.guest", 0));
            assertTrue(CalviTia.get().getInstalledPackageNamesAsUser(0).contains("com.example.guest"));
            VirtualPackageManagerService pms = VirtualPackageManagerService.getDefault();
            PackageInfo info = pms.getPackageInfoAsUser("com.example.guest", PackageManager.GET_ACTIVITIES, 0);
            assertEquals("1.2", info.versionName);
            assertEquals(2, info.activities.length);
            Intent launch = pms.getLaunchIntentForPackageAsUser("com.example.guest", 0);
            assertNotNull(launch);
            assertEquals("com.example.guest.MainActivity", launch.getComponent().getClassName());
            assertEquals("com.example.guest.SyncService",
                    pms.resolveService(new Intent("com.example.guest.SYNC"), null, 0, 0).serviceInfo.name);

            assertTrue(CalviTia.get().uninstallPackageAsUser("com.example.guest", new UnInstallConfig.Builder().build(), 0).isSucceed());
            assertFalse(CalviTia.get().isPackageInstalledAsUser("com.example.guest", 0));
            assertFalse(CalviTia.get().getInstalledPackageNamesAsUser(0).contains("com.example.guest"));
        } finally {
            CalviTia.get().unregisterReceivedEventListener(listener);
        }
    }

    /**
     * A guest's installer stages the APK in a child of a multi-package session and commits the
     * parent: the child installs, and both sessions finish and are gone.
     */
    @Test
    public void aMultiPackageSessionFinishesWithItsChild() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CalviTia.attachBaseContext(app, false);
        CalviTia.initialize(app);
        VirtualPackageInstallerService installer = VirtualPackageInstallerService.getDefault();
        Map<Integer, Boolean> finished = new ConcurrentHashMap<>();
        installer.registerCallback(new IPackageInstallerCallback.Stub() {
            @Override public void onSessionCreated(int sessionId) {}
            @Override public void onSessionBadgingChanged(int sessionId) {}
            @Override public void onSessionActiveChanged(int sessionId, boolean active) {}
            @Override public void onSessionProgressChanged(int sessionId, float progress) {}
            @Override public void onSessionFinished(int sessionId, boolean success) {
                finished.put(sessionId, success);
            }
        }, 0);
        SessionParams parentParams = new SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        parentParams.isMultiPackage = true;
        int parent = installer.createSession(parentParams, "com.example.store", 0);
        int child = installer.createSession(new SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL), "com.example.store", 0);
        installer.openSession(child);
        // What openWrite's pipe would leave in the child's stage folder (its pipe's fd can't be
        // reached on this JVM).
        Files.copy(new File("src/test/resources/guest.apk").toPath(),
                new File(app.getFilesDir(), "calvitia/staging/session_" + child + "/guest.apk").toPath());
        IPackageInstallerSession parentSession = installer.openSession(parent);
        parentSession.addChildSessionId(child);

        parentSession.commit(null, false);

        Steps.await("the parent session to finish", () -> finished.containsKey(parent));
        assertEquals(Boolean.TRUE, finished.get(child));
        assertEquals(Boolean.TRUE, finished.get(parent));
        assertNull(installer.getSessionInfo(parent));
        assertTrue(CalviTia.get().isPackageInstalledAsUser("com.example.guest", 0));
        CalviTia.get().uninstallPackageAsUser("com.example.guest", new UnInstallConfig.Builder().build(), 0);
    }
}
