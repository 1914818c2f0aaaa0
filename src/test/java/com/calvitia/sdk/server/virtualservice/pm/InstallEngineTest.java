package com.calvitia.sdk.server.virtualservice.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.content.pm.ResolveInfo;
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
import java.util.stream.Collectors;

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

    private static String names(List<ResolveInfo> infos) {
        return infos.stream().map(r -> r.activityInfo != null ? r.activityInfo.name : r.serviceInfo.name)
                .collect(Collectors.joining(","));
    }

    @Test
    public void anInstalledPackageIsFoundThroughTheResolvers() throws Exception {
        HostContext.setup(RuntimeEnvironment.getApplication());
        PackageInstallManager engine = new PackageInstallManager();
        engine.prepare();
        ResultParcel result = engine.installPackage(new File("src/test/resources/guest.apk").getAbsolutePath(),
                new NewInstallConfig.Builder().setUserId(0).build(), "com.zx.fs");
        assertTrue(result.getMessage(), result.isSucceed());
        PackageRecord record = PackageRecordStore.getInstance().loadRecords().get(0);
        PackageParser.Package pkg = engine.loadPackage(record).pkg;

        Activity activities = new Activity();
        for (PackageParser.Activity a : pkg.activities) {
            activities.Activity(a, "activity");
        }
        ServiceIntentResolver services = new ServiceIntentResolver();
        for (PackageParser.Service s : pkg.services) {
            services.addService(s);
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        assertEquals("com.example.guest.MainActivity", names(activities.Activity(launcher, null, 0, 0)));
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain");
        assertEquals("com.example.guest.ShareActivity",
                names(activities.Activity(share, "text/plain", PackageManager.MATCH_DEFAULT_ONLY, 0)));
        assertEquals("", names(activities.Activity(new Intent(Intent.ACTION_SEND).setType("image/png"), "image/png", 0, 0)));
        assertEquals("com.example.guest.SyncService",
                names(services.queryIntent(new Intent("com.example.guest.SYNC"), null, 0, 0)));

        PackageInfo info = PackageParserUtils.generatePackageInfo(pkg, PackageManager.GET_ACTIVITIES
                | PackageManager.MATCH_DIRECT_BOOT_AWARE | PackageManager.MATCH_DIRECT_BOOT_UNAWARE, null, 0);
        assertEquals("1.2", info.versionName);
        assertEquals(2, info.activities.length);
        assertEquals("[com.example.guest.MainActivity, com.example.guest.ShareActivity]",
                PackageParserUtils.getActivityInfos(pkg, 0, 0).getList().stream().map(a -> a.name)
                        .collect(Collectors.toList()).toString());

        // Once its activities are removed, the package no longer answers.
        for (PackageParser.Activity a : pkg.activities) {
            activities.TaskDescription(a, "activity");
        }
        assertEquals("", names(activities.Activity(launcher, null, 0, 0)));
        engine.uninstallPackage(pkg.packageName, record, null, 0);
    }
}
