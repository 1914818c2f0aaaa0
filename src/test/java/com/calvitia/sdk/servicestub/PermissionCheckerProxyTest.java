package com.calvitia.sdk.servicestub;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.app.IActivityManager;
import android.content.AttributionSourceState;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;
import android.permission.IPermissionChecker;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.internal.PermissionCheckProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionCheckerProxyTest {

    /**
     * The permission checker as the container hooks it: a guest's check reaches the system as the
     * host's (the system knows no guest uid or package), and the system's answer comes back.
     */
    @Test
    public void checkPermissionReachesTheSystemAsTheHost() throws Exception {
        HostContext.setup(RuntimeEnvironment.getApplication());
        AttributionSourceState[] seen = new AttributionSourceState[1];
        IPermissionChecker hooked = hookedSystem(seen, IPermissionChecker.PERMISSION_SOFT_DENIED);
        AttributionSourceState guest = guest();
        int answer = hooked.checkPermission("android.permission.CAMERA", guest, null, false, false, false, -1);

        assertEquals(IPermissionChecker.PERMISSION_SOFT_DENIED, answer);
        assertEquals(Process.myUid(), seen[0].uid);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), seen[0].packageName);
    }

    /** While the stubs' hooks are switched off, a check goes to the system as the guest made it. */
    @Test
    public void checkPermissionPassesThroughWhileHooksAreOff() throws Exception {
        HostContext.setup(RuntimeEnvironment.getApplication());
        AttributionSourceState[] seen = new AttributionSourceState[1];
        IPermissionChecker hooked = hookedSystem(seen, IPermissionChecker.PERMISSION_GRANTED);
        AttributionSourceState guest = guest();

        HookConfig.getInstance().setHookEnabled(false);
        try {
            hooked.checkPermission("android.permission.CAMERA", guest, null, false, false, false, -1);
        } finally {
            HookConfig.getInstance().setHookEnabled(true);
        }

        assertEquals(10123, seen[0].uid);
        assertEquals("com.guest.app", seen[0].packageName);
    }

    /** A guest's activity manager check answers with the virtual service's grant (0) as it is. */
    @Test
    public void activityManagerCheckAnswersTheVirtualGrant() throws Exception {
        HostContext.setup(RuntimeEnvironment.getApplication());
        Bundle init = new Bundle();
        init.putString("package_name", "com.guest.app");
        VirtualClient.getInst().initClient(init);
        IActivityManager hooked = (IActivityManager) new PermissionCheckProxy(new IActivityManager.Default()).getProxyObject();

        assertEquals(PackageManager.PERMISSION_GRANTED,
                hooked.checkPermission(Manifest.permission.RECEIVE_BOOT_COMPLETED, Process.myPid(), 10123));
    }

    /** The system's permission checker, which notes the source it is asked about, as the container hooks it. */
    private static IPermissionChecker hookedSystem(AttributionSourceState[] seen, int answer) {
        IPermissionChecker system = new IPermissionChecker.Default() {
            @Override
            public int checkPermission(String permission, AttributionSourceState source, String message,
                                       boolean forDataDelivery, boolean startDataDelivery,
                                       boolean fromDatasource, int attributedOp) {
                seen[0] = source;
                return answer;
            }
        };
        return (IPermissionChecker) new PermissionCheckerProxy(system).getProxyObject();
    }

    private static AttributionSourceState guest() {
        AttributionSourceState guest = new AttributionSourceState();
        guest.uid = 10123;
        guest.packageName = "com.guest.app";
        return guest;
    }
}
