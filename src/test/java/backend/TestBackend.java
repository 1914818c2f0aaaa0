package backend;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zx.box.common.base.BaseApplication;
import com.zx.box.router.BoxRouter;
import com.zx.box.router.core.RootUriHandler;
import com.zx.fs.BuildConfig;

import org.robolectric.RuntimeEnvironment;

import com.zx.net.interceptor.RequestControlInterceptor;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Starts the stand-in backend in-process, once a test JVM, and points the app at it: `box.api.base` (the base URL
 * whose hosts the init answer repeats) and `box.api.rsaPubKey` (the key the init exchange encrypts with). Call it
 * before the app's network classes are first used.
 */
public final class TestBackend {

    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer start() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        System.setProperty("box.api.base", server.baseUrl());
        System.setProperty("box.api.rsaPubKey", server.publicKey());
        startRouter();
        com.zx.net.NetManager.create(com.zx.net.init.module.InitApi.class);
        setRequestLimiter(false);
        return server;
    }

    /** A file that the stand-in serves is replaced, as when its storage no longer holds what was published. */
    public static void replaceFile(String path, byte[] data) {
        start().putFile(path, data);
    }

    /**
     * The app's request limiter (RequestControlInterceptor on NetManager's client) counts the requests of the whole
     * test JVM, where every test logs users in within seconds; it is off unless a test turns it on.
     */
    public static void setRequestLimiter(boolean on) {
        try {
            Field flag = RequestControlInterceptor.class.getDeclaredField("FLAG_OPEN");
            flag.setAccessible(true);
            flag.setBoolean(null, on);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The app's router, started as BaseApplication starts it (route tables from the cache ARouter reads), for tests
     * whose application is a plain one: the network layer looks services up through it.
     */
    private static void startRouter() {
        Application app = RuntimeEnvironment.getApplication();
        if (app == null || app instanceof BaseApplication) return;
        try {
            ARouter.getInstance();
            return;
        } catch (InitException notYet) {
            // started below
        }
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(
                        "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                        "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
                        "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
                        "com.alibaba.android.arouter.routes.ARouter$$Providers$$app")))
                .putString("LAST_VERSION_NAME", BuildConfig.VERSION_NAME)
                .putInt("LAST_VERSION_CODE", BuildConfig.VERSION_CODE)
                .commit();
        BoxRouter.init(new RootUriHandler(app), app);
    }
}
