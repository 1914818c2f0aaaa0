package com.zx.box.common.init

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * A module's hooks into the application's life, registered as an ARouter provider
 * (`/<module>/service/app_life_cycle`) and called by BaseApplication.
 */
interface AppLifeCycle : IProvider {
    fun onAppCreate(app: Application)
    fun onAppCreateFinish(app: Application)
    fun onAppTerminate()
    fun onAppLowMemory()
    fun onAppTrimMemory(level: Int)
}
