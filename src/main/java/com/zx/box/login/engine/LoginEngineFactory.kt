package com.zx.box.login.engine

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Hands out the login module's engine as the router registers it.
 */
object LoginEngineFactory {
    fun getLoginEngine1(): LoginEngine? = ARouter.getInstance().navigation(LoginEngine::class.java)
}
