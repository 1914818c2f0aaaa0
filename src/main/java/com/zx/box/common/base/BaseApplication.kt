package com.zx.box.common.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import cn.jiguang.verifysdk.CtLoginActivity
import com.cmic.gen.sdk.view.GenLoginAuthActivity
import com.box.module_event.BoxBusBaseEventISubject
import com.tencent.mmkv.MMKV
import com.zx.box.base.event.DownloadFinish
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.PackageUtil
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.RouterPath
import com.zx.box.common.ext.interceptor
import com.zx.box.common.init.AppLifeCycle
import com.zx.box.downloader.DownloadKit
import com.zx.box.log.BLog
import com.zx.box.router.BoxRouter
import com.zx.box.router.core.RootUriHandler
import com.zx.net.init.module.requestInit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.zx.fs.BuildConfig

/**
 * Process set-up shared by the app: AppCore, the key-value store, the downloader service, the package changes (PackageUtil's
 * receiver), the router and its route tables (a route marked requireLoginState(true) goes through the login check first),
 * the module life cycles (ARouter providers), the current activity kept in BoxActivityManager, and the backend init call
 * that posts INIT_API_EVENT.
 */
abstract class BaseApplication : Application() {

    companion object {
        @JvmStatic
        var instance: BaseApplication? = null
            private set

        /** The route tables that ARouter's build plugin registers in an app build. */
        private val ROUTE_TABLES = setOf(
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app",
            "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$app",
        )
    }

    private val appLifeCycles = mutableListOf<AppLifeCycle>()

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppCore.init(this)
        MMKV.initialize(this)
        DownloadKit.init()
        registerReceiver(PackageUtil.AppInstallReceiver(), IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply {
            addAction(Intent.ACTION_PACKAGE_REPLACED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addDataScheme("package")
        })
        registerRouteTables()
        BoxRouter.init(RootUriHandler(this).apply {
            addInterceptor { request, callback ->
                if (!request.isRequireLogin) callback.onNext()
                else interceptor { if (it) callback.onNext() else callback.onComplete(RootUriHandler.CODE_FORBIDDEN) }
            }
        }, this)
        registerActivityLifecycleCallbacks(CurrentActivityCallbacks)
        for (path in listOf(
            RouterPath.LoginModule.SERVICE_APP_LIFE_CYCLE,
            RouterPath.MainModule.SERVICE_APP_LIFE_CYCLE,
            RouterPath.VmModule.SERVICE_APP_LIFE_CYCLE
        )) {
            (BoxRouter.navigation(path) as? AppLifeCycle)?.let { appLifeCycles.add(it) }
        }
        appLifeCycles.forEach { it.onAppCreate(this) }
        initApi()
        appLifeCycles.forEach { it.onAppCreateFinish(this) }
    }

    /**
     * ARouter finds its tables by scanning the APK's dex files unless they are registered at
     * build time; this writes the same list into the cache that ARouter reads for this version.
     */
    private fun registerRouteTables() {
        getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", ROUTE_TABLES)
            .putString("LAST_VERSION_NAME", BuildConfig.VERSION_NAME)
            .putInt("LAST_VERSION_CODE", BuildConfig.VERSION_CODE)
            .commit()
    }

    /** Asks the backend for its settings and hosts; INIT_API_EVENT tells the app it is done. */
    private fun initApi() {
        MainScope().launch {
            val success = requestInit()
            BLog.d("init api: $success")
            BoxBus.get().of(BoxBusBaseEventISubject::class.java).INIT_API_EVENT().post(success)
        }
    }

    /** The resumed activity is the current one: the carriers' one-click login pages apart, the app's own screens. */
    private object CurrentActivityCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            if (activity is CtLoginActivity || activity is GenLoginAuthActivity) {
                BoxActivityManager.setCurrentCLoginActivity(activity)
            } else if (activity is FragmentActivity) {
                BoxActivityManager.setCurrentActivity(activity)
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    fun initBytedance() {
        BLog.d("initBytedance")
    }

    fun installApk(downloadFinish: DownloadFinish) {
        downloadFinish.localPath?.let { PackageUtil.installApk(this, it) }
    }

    override fun onTerminate() {
        appLifeCycles.forEach { it.onAppTerminate() }
        super.onTerminate()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        appLifeCycles.forEach { it.onAppLowMemory() }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        appLifeCycles.forEach { it.onAppTrimMemory(level) }
    }
}
