package com.calvitia.sdk.proxy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testkit.Steps.await;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.calvitia.sdk.compat.BinderExtras;
import com.calvitia.sdk.server.IRequestPermissionsResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestPermissionsActivityTest {

    @Before
    public void setUp() throws Exception {
        HostContextRule.setUp(RuntimeEnvironment.getApplication());
    }

    /** A guest's request goes to the system dialog; the user's answer reaches the guest's callback. */
    @Test
    public void requestIsShownAndAnsweredThroughTheCallback() throws Exception {
        String[] permissions = {Manifest.permission.CAMERA};
        int[][] answered = new int[1][];
        IRequestPermissionsResult callback = new IRequestPermissionsResult.Stub() {
            @Override
            public boolean onResult(int requestId, String[] perms, int[] grantResults) {
                answered[0] = grantResults;
                return true;
            }
        };
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestPermissionsActivity.class);
        intent.putExtra("permissions", permissions);
        BinderExtras.putBinder(intent, "callback", callback.asBinder());

        RequestPermissionsActivity activity = Robolectric.buildActivity(RequestPermissionsActivity.class, intent)
                .setup().get();
        await("permission request", () -> shadowOf(activity).getLastRequestedPermission() != null);
        assertArrayEquals(permissions, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                permissions, new int[]{0});
        assertArrayEquals(new int[]{0}, answered[0]);
        // The queue is empty after the answer, so the page closes itself.
        await("page closed", activity::isFinishing);
    }

    /** Leaving the page answers what is still queued with the permissions' current state. */
    @Test
    public void stoppingAnswersTheQueueWithTheCurrentState() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        int[][] answered = new int[1][];
        IRequestPermissionsResult callback = new IRequestPermissionsResult.Stub() {
            @Override
            public boolean onResult(int requestId, String[] perms, int[] grantResults) {
                answered[0] = grantResults;
                return true;
            }
        };
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestPermissionsActivity.class);
        intent.putExtra("permissions", permissions);
        BinderExtras.putBinder(intent, "callback", callback.asBinder());

        RequestPermissionsActivity activity = Robolectric.buildActivity(RequestPermissionsActivity.class, intent)
                .setup().pause().stop().get();
        assertArrayEquals(new int[]{0, -1}, answered[0]);
        assertTrue(activity.isFinishing());
    }
}
