package com.calvitia.sdk.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForwardActivitiesTest {
    private static final ComponentName GUEST_MAIN = new ComponentName("com.guest.app", "com.guest.app.MainActivity");

    @Before
    public void setUp() throws Exception {
        HostContextRule.setUp(RuntimeEnvironment.getApplication());
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A home-screen shortcut made by the shortcut hook (its target packed in) starts the target. */
    @Test
    public void shortcutForwardStartsThePackedTarget() {
        Intent target = new Intent(Intent.ACTION_MAIN).setComponent(GUEST_MAIN)
                .setData(Uri.parse("guest://open/1"));
        Intent shortcut = IntentStash.packIntent(target)
                .setAction(ShortcutForwardActivity.SHORTCUT_FORWARD_ACTION)
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), ShortcutForwardActivity.class));

        Activity activity = Robolectric.buildActivity(ShortcutForwardActivity.class, shortcut).setup().get();

        Intent started = nextStarted();
        assertNotNull(started);
        assertEquals(GUEST_MAIN, started.getComponent());
        assertEquals(Intent.ACTION_MAIN, started.getAction());
        assertEquals(Uri.parse("guest://open/1"), started.getData());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(activity.isFinishing());
    }

    /** A shortcut tapped again while the forwarder is open starts its target without the launcher's reset flag. */
    @Test
    public void shortcutForwardAgainDropsTheResetFlag() {
        Intent shortcut = IntentStash.packIntent(new Intent(Intent.ACTION_MAIN).setComponent(GUEST_MAIN))
                .setAction(ShortcutForwardActivity.SHORTCUT_FORWARD_ACTION)
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), ShortcutForwardActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        ActivityController<ShortcutForwardActivity> forward =
                Robolectric.buildActivity(ShortcutForwardActivity.class, shortcut).setup();
        nextStarted();

        forward.newIntent(shortcut);

        Intent started = nextStarted();
        assertNotNull(started);
        assertEquals(GUEST_MAIN, started.getComponent());
        assertEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    /** A shortcut carrying the target as a URI extra starts it (no splash given). */
    @Test
    public void shortcutHandleStartsTheTargetUri() {
        Intent target = new Intent(Intent.ACTION_VIEW).setComponent(GUEST_MAIN);
        Intent shortcut = new Intent(RuntimeEnvironment.getApplication(), ShortcutHandleActivity.class)
                .putExtra("_calvitia_user_id_", 0)
                .putExtra("_calvitia_uri_", target.toUri(0));

        Robolectric.buildActivity(ShortcutHandleActivity.class, shortcut).setup();

        Intent started = nextStarted();
        assertNotNull(started);
        assertEquals(GUEST_MAIN, started.getComponent());
        assertEquals(Intent.ACTION_VIEW, started.getAction());
    }

    /** A share sent to the forwarder goes on to the host package that runs the target, then the page closes. */
    @Test
    public void shareForwardHandsTheShareOn() {
        Intent share = new Intent(Intent.ACTION_SEND)
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), ShareForwardActivity.class))
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "hello");

        Activity activity = Robolectric.buildActivity(ShareForwardActivity.class, share).setup().get();

        Intent started = nextStarted();
        assertNotNull(started);
        assertNull(started.getComponent());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), started.getPackage());
        assertEquals("hello", started.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(activity.isFinishing());
    }
}
