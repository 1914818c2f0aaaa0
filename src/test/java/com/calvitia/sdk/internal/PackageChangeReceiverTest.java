package com.calvitia.sdk.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testkit.Steps.await;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.calvitia.sdk.CalviTia;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PackageChangeReceiverTest {

    /** When the app that brought a guest in (its referrer) is removed from the device, the guest goes too; an add changes nothing. */
    @Test
    public void removingTheReferrerUninstallsItsGuests() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CalviTia.attachBaseContext(app, false);
        CalviTia.initialize(app);
        VirtualPackageManagerService pms = VirtualPackageManagerService.getDefault();
        assertTrue(pms.installPackage(new File("src/test/resources/guest.apk").getAbsolutePath(),
                new InstallConfig.Builder().setUserId(0).build(), "com.example.market").isSucceed());
        PackageChangeReceiver receiver = new PackageChangeReceiver();

        receiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.market")));
        receiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_FULLY_REMOVED, Uri.parse("package:com.example.other")));
        // what the receiver handed its thread so far has run before the guest is looked at
        Field handler = PackageChangeReceiver.class.getDeclaredField("handler");
        handler.setAccessible(true);
        CountDownLatch handled = new CountDownLatch(1);
        ((Handler) handler.get(receiver)).post(handled::countDown);
        assertTrue(handled.await(30, TimeUnit.SECONDS));
        assertTrue(CalviTia.get().isPackageInstalledAsUser("com.example.guest", 0));

        receiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_FULLY_REMOVED, Uri.parse("package:com.example.market")));
        await("guest uninstalled", () -> !CalviTia.get().isPackageInstalledAsUser("com.example.guest", 0));
        assertFalse(CalviTia.get().isPackageInstalledAsUser("com.example.guest", 0));
    }
}
