package com.zx.box.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;


import static org.robolectric.shadows.ShadowLooper.idleMainLooper;
import static testkit.Steps.allowPermissions;

/**
 * The program as a person opens it: Robolectric creates the Application named in the manifest
 * (through TestAppApplication, which first starts the backend stand-in on a loopback port and
 * points the app at it), and the manifest's launcher activity starts.
 * On the first run the privacy agreement shows and is agreed to; the screens that follow are
 * opened in turn. The texts of the screen reached are printed and its picture saved
 * (target/screen.png). -Dscreen=ROUTE or -Dscreen=ACTIVITY_CLASS opens that screen instead.
 *
 * mvn -B -o test -Dtest=StartApp [-Dscreen=/login_module/activity/login]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {


    @Test
    public void open() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String screen = System.getProperty("screen", "");
        Activity shown;
        if (screen.isEmpty()) {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            shown = start(launch);
            print(shown);
            click(shown, app.getString(com.zx.box.login.R.string.login_launch_agreement_agree));
            shown = follow(shown);
        } else if (screen.startsWith("/")) {
            ARouter.getInstance().build(screen).navigation(app);
            shown = follow(null);
        } else {
            shown = start(new Intent(app, Class.forName(screen)));
        }
        print(shown);
        save(shown, System.getProperty("png", "target/screen.png"));
        if (screen.isEmpty()) {
            assertEquals(com.zx.box.main.NewMainActivity.class, shown.getClass());
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idleMainLooper();
        return activity;
    }

    /** Opens each activity the last one started, until none is started; returns the last. */
    private static Activity follow(Activity from) throws Exception {
        Activity current = from;
        Intent next;
        while ((next = nextStarted()) != null) {
            if (next.getComponent() == null) {
                // the system's permission dialog
                allowPermissions(current);
                continue;
            }
            current = start(next);
        }
        return current;
    }

    /** The next activity started within a few seconds (the app starts some from coroutines), or null. */
    private static Intent nextStarted() throws InterruptedException {
        long end = System.currentTimeMillis() + 3000;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null
                && System.currentTimeMillis() < end) {
            idleMainLooper();
            Thread.sleep(20);
        }
        return next;
    }

    /** The root views a person sees: the activity's window and its dialogs. */
    private static List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                    roots.add(((DialogFragment) f).getDialog().getWindow().getDecorView());
                }
            }
        }
        return roots;
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        for (View root : windows(activity)) {
            List<String> texts = new ArrayList<>();
            texts(root, texts);
            for (String t : texts) System.out.println("   " + t);
        }
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }

    /** Taps the visible view that shows the text, as a person would. */
    private static void click(Activity activity, String text) {
        for (View root : windows(activity)) {
            View target = find(root, text);
            if (target != null) {
                System.out.println("-- tap \"" + text + "\"");
                target.performClick();
                idleMainLooper();
                return;
            }
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void save(Activity activity, String path) {
        View root = activity.getWindow().getDecorView();
        try {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("-- picture: " + path);
        } catch (Throwable e) {
            System.out.println("-- no picture: " + e);
        }
    }
}
