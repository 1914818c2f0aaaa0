package testkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * What the tests share: waiting on what they read (the main looper run between looks, up to 30 s), opening the
 * activity the app started, and driving screens as a person does.
 */
public final class Steps {

    private Steps() {
    }

    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        awaitValue(what, () -> done.getAsBoolean() ? Boolean.TRUE : null);
    }

    /** The first value that is not null. */
    public static <T> T awaitValue(String what, Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            idleMainLooper();
            T found = value.get();
            if (found != null) return found;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out: " + what);
    }

    /** The next activity the app started. */
    public static Intent nextIntent(String what) throws InterruptedException {
        return awaitValue(what, () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The next activity the app started, opened. */
    public static <T extends Activity> T next(Class<T> type) throws InterruptedException {
        Intent intent = nextIntent("start of " + type.getSimpleName());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idleMainLooper();
        return activity;
    }

    /** The name of the next activity the app started, or null. */
    public static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    public static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what earlier steps started
        }
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        idleMainLooper();
    }

    public static void tap(View root, int id) {
        tap(root.findViewById(id));
    }

    public static void tap(View view) {
        assertNotNull(view);
        view.performClick();
        idleMainLooper();
    }

    /**
     * A finger's press and release at the view's centre, dispatched to the window that shows it, once the view is
     * scrolled into sight: the view must be laid out on the screen, and what covers it there takes the touch instead.
     */
    public static void touch(View view) {
        assertNotNull(view);
        idleMainLooper();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idleMainLooper();
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        assertTrue("not on the screen: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && x < window.getWidth() && y < window.getHeight());
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        idleMainLooper();
    }

    public static void touch(View root, int id) {
        touch(root.findViewById(id));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The button of the one dialog the screen shows, found by its text. */
    public static TextView dialogButton(FragmentActivity activity, String text) {
        List<DialogFragment> dialogs = new ArrayList<>();
        for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) dialogs.add((DialogFragment) fragment);
        }
        assertEquals(1, dialogs.size());
        ArrayList<View> views = new ArrayList<>();
        dialogs.get(0).requireDialog().getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        TextView button = null;
        for (View view : views) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                assertEquals(null, button);
                button = (TextView) view;
            }
        }
        assertNotNull(button);
        return button;
    }

    /** The system's permission dialog that the activity opened, answered as a person does: allowed. */
    public static void allowPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idleMainLooper();
    }
}
