package com.zx.box.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zx.box.login.repo.LoginRepository;
import com.zx.net.init.module.InitModuleKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.TestBackend;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** What the mine tests share: the backend stand-in, an account, and driving screens as a person does. */
final class MineTests {

    private MineTests() {
    }

    static BackendServer server() {
        return TestBackend.start();
    }

    static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            idleMainLooper();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out: " + what);
    }

    /** The next activity the app started, opened. */
    static <T extends Activity> T next(Class<T> type) throws InterruptedException {
        Intent[] intent = new Intent[1];
        await("start of " + type.getSimpleName(), () ->
                (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent[0]).setup().get();
        idleMainLooper();
        return activity;
    }

    /** The name of the next activity the app started, or null. */
    static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what earlier steps started
        }
    }

    /** Registers a new account through the app's own login code, which caches it as the user (after the init exchange). */
    static String register(String userName, String password) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> InitModuleKt.requestInit(continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new LoginRepository().register(userName, password, continuation));
        idleMainLooper();
        return userName;
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        idleMainLooper();
    }

    static void tap(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull(view);
        view.performClick();
        idleMainLooper();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
