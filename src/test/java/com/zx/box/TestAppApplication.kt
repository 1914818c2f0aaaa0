package com.zx.box

import android.app.Application
import backend.TestBackend
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.tencent.mmkv.MMKV
import com.zx.box.login.cache.UserInfoManager
import com.zx.box.router.BoxRouter
import com.zx.net.init.util.ServerConfig
import org.robolectric.shadows.ShadowLooper

/**
 * The test host's process start: Robolectric creates this in place of the manifest's
 * AppApplication (its "Test" name rule), so that every test runs the program's own start with
 * the backend stand-in answering on a loopback port.
 */
class TestAppApplication : AppApplication() {

    override fun onCreate() {
        TestBackend.start()
        freshProcess(this)
        // The router keeps the first root handler of the JVM (a plain-application test's has no login check):
        // the app's start gives it its own, as in a fresh process.
        BoxRouter::class.java.getDeclaredField("rootHandler").apply { isAccessible = true }.set(null, null)
        super.onCreate()
        // One JVM runs the starts of many tests, and ARouter initialises once a process: it is
        // pointed at this test's application, as a fresh process would have it.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, this)
        // The start's init exchange is let finish before the test goes on, so that none is left
        // half done when the test ends.
        val end = System.currentTimeMillis() + 30_000
        while (!ServerConfig.isInit.get() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    companion object {
        /**
         * What a fresh process starts without, where one test JVM runs many tests: the event bus's
         * channels, which hold the observers of earlier tests' screens (never destroyed, so they
         * still act on events) and their sticky events; and the user of an earlier test, which
         * UserInfoManager keeps in the store that it opened first.
         */
        @JvmStatic
        fun freshProcess(app: Application) {
            val bus = LiveEventBusCore.get()
            synchronized(bus) {
                (LiveEventBusCore::class.java.getDeclaredField("bus").apply { isAccessible = true }.get(bus) as MutableMap<*, *>).clear()
            }
            MMKV.initialize(app)
            UserInfoManager.instance.mmkv = MMKV.defaultMMKV()
        }
    }
}
