package com.calvitia.sdk.server.virtualservice.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.internal.PackageRecordStore;
import com.calvitia.sdk.model.NewInstallConfig;
import com.calvitia.sdk.model.ResultParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The install engine on one of the app's own APKs: parse, copy, record, callback; then uninstall. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InstallEngineTest {

    @Test
    public void installsRecordsAndUninstallsAnApk() {
        HostContext.setup(RuntimeEnvironment.getApplication());
        List<String> calls = new ArrayList<>();
        PackageInstallManager engine = new PackageInstallManager();
        engine.setCallback(new PackageInstallManager.Callback() {
            @Override
            public void onEvent(Bundle data) {
            }

            @Override
            public void onPackageInstalled(PackageRecord record, NewInstallConfig config, boolean replaced, int userId, boolean ok) {
                calls.add("installed " + record.packageName + " replaced=" + replaced + " user=" + userId);
            }

            @Override
            public void onInstallFailed(Throwable throwable, NewInstallConfig config, int userId, boolean failed) {
                calls.add("failed " + throwable.getMessage());
            }

            @Override
            public void onPackageUninstalled(String packageName, int userId, boolean removed, int appId) {
                calls.add("uninstalled " + packageName + " removed=" + removed);
            }
        });
        engine.prepare();
        NewInstallConfig config = new NewInstallConfig.Builder().setUserId(0).build();

        ResultParcel result = engine.installPackage(new File("src/main/assets/LK.apk").getAbsolutePath(), config, "com.zx.fs");
        assertTrue(result.getMessage(), result.isSucceed());
        String packageName = result.getData().getString("package_name");
        assertEquals("installed " + packageName + " replaced=false user=0", calls.get(0));
        PackageRecord stored = PackageRecordStore.getInstance().loadRecords().get(0);
        assertEquals(packageName, stored.packageName);
        assertEquals("com.zx.fs", stored.referrer);
        assertTrue(stored.appId >= 10000);
        assertNotNull(engine.loadPackage(stored));

        assertTrue(engine.installPackage(new File("src/main/assets/LK.apk").getAbsolutePath(), config, "com.zx.fs").isSucceed());
        assertEquals("installed " + packageName + " replaced=true user=0", calls.get(1));

        assertFalse(engine.installPackage("/no/such.apk", config, "com.zx.fs").isSucceed());
        assertTrue(calls.get(2).startsWith("failed "));

        assertTrue(engine.uninstallPackage(packageName, stored, null, 0).isSucceed());
        assertEquals("uninstalled " + packageName + " removed=true", calls.get(3));
        assertTrue(PackageRecordStore.getInstance().loadRecords().isEmpty());
    }
}
