package com.calvitia.sdk.server.virtualservice.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import com.calvitia.sdk.context.HostContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The answers a guest got to its permission requests are stored and outrank the host's grant; the
 * special rules answer without asking the host; an uninstall forgets the answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionManagerServiceTest {

    @Test
    public void storedAnswersOutrankTheHostAndOutliveTheService() {
        Application app = RuntimeEnvironment.getApplication();
        HostContext.setup(app);
        VirtualPermissionManagerService permissions = VirtualPermissionManagerService.getDefault();

        assertEquals(PackageManager.PERMISSION_GRANTED, permissions.checkPermission("com.example.guest", Manifest.permission.INTERNET));
        permissions.setPermissionResults("com.example.guest", new String[]{Manifest.permission.INTERNET},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(PackageManager.PERMISSION_DENIED, permissions.checkPermission("com.example.guest", Manifest.permission.INTERNET));
        // Another package still gets the host's answer.
        assertEquals(PackageManager.PERMISSION_GRANTED, permissions.checkPermission("com.example.other", Manifest.permission.INTERNET));
        // The answer is stored: a service started afresh reads it back.
        assertEquals(PackageManager.PERMISSION_DENIED,
                new VirtualPermissionManagerService().checkPermission("com.example.guest", Manifest.permission.INTERNET));
        assertArrayEquals(new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED},
                permissions.checkPermissions("com.example.guest",
                        new String[]{Manifest.permission.RECEIVE_BOOT_COMPLETED, "android.permission.INTERACT_ACROSS_USERS"}));

        permissions.onPackageUninstalled("com.example.guest");
        // The running service forgets them too, so a reinstalled package starts afresh.
        assertEquals(PackageManager.PERMISSION_GRANTED, permissions.checkPermission("com.example.guest", Manifest.permission.INTERNET));
        assertEquals(PackageManager.PERMISSION_GRANTED,
                new VirtualPermissionManagerService().checkPermission("com.example.guest", Manifest.permission.INTERNET));
    }
}
