/*
 * Application subclass that sets up the build channel from manifest meta-data, then keeps the user
 * session going through bus events. onCreate subscribes five handlers for the life of the process.
 * API init, token errors and successful logouts route into tryVisitorLogin, third-party login data
 * goes to the shared lazy LoginEngine, and WeChat codes go to WXApi. Callback results run on the
 * main dispatcher through the suspend helpers thirdPartyLoginSuccess and wxLoginFailure.
 */
package com.zx.box

import android.Manifest
import android.content.pm.PackageManager
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.zx.box.base.event.ThirdPartyLogin
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseApplication
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.VisitorInfoUtils
import com.zx.box.log.BLog
import com.zx.box.login.engine.LoginEngine
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

open class AppApplication : BaseApplication() {

    /**
     * Built on the first login request and then shared by the visitor and third-party login paths.
     */
    private val loginEngine: LoginEngine? by lazy {
        LoginEngine()
    }


    /**
     * A non-forced attempt, so it only logs in when the user is neither logged in nor already a
     * visitor.
     */
    private fun onInitApiEvent(isDebug: Boolean) {
        tryVisitorLogin()
    }

    /**
     * A token error forces a fresh visitor login even if visitor info is already cached.
     */
    private fun onTokenErrorEvent(msg: String) {
        BLog.d(" --->. TOKEN_ERROR_EVENT")
        tryVisitorLogin(isTokenExpired = true)
    }

    /**
     * A failed logout leaves the session untouched.
     */
    private fun onLogoutEvent(isLogoutSuccess: Boolean) {
        BLog.d(" --->. LOGOUT_EVENT")
        if (isLogoutSuccess) {
            tryVisitorLogin(isTokenExpired = true)
        }
    }
    private fun onThirdPartyLogin(thirdPartyLogin: ThirdPartyLogin){
        loginEngine?.tripartiteLogin(
                thirdPartyLogin.openid,
                thirdPartyLogin.unionid,
                thirdPartyLogin.loginType
        ) {
            // thirdPartyLoginSuccess is suspend, so it is launched in a new MainScope, which runs
            // it on the main dispatcher.
            MainScope().launch { thirdPartyLoginSuccess() }
        }
    }

    private fun onWxLogin(code: String) {
        // The lambda given here launches wxLoginFailure on the main dispatcher; this class
        // attaches no other handling to the token request.
        WXApi.getAccessToken(code) {
            MainScope().launch { wxLoginFailure() }
        }
    }


    private fun tryVisitorLogin(isTokenExpired: Boolean = false) {
        // Both preconditions must hold: the app is in visitor mode and the Android ID is
        // non-empty.
        if (!AppCore.isVisitorMode) return
        val deviceId = DevicePropertiesManager.getAndroidId(AppCore.context())
        if (deviceId.isEmpty()) return
        if (isTokenExpired) {
            //force visitor login again
            val hasPermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
            // With storage read permission a new visitor login runs. Without it, cached visitor
            // info is cleared and false is posted on the visitor login event so listeners learn
            // there is no visitor session.
            if (hasPermission){
                loginEngine?.visitorLogin { }
            }else{
                CacheManager.getUserInfoCache().clearVisitorInfo()
                BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_VISITOR_LOGIN_EVENT().post(false)
            }
        } else if (UserInfoUtils.isNotLogin() && !VisitorInfoUtils.isVisitor()) {
            // not logged in and not yet a visitor
            val hasPermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
            // Without permission the unforced path does nothing.
            if (hasPermission){
                loginEngine?.visitorLogin { }
            }
        }
    }


    override fun onCreate() {
        // The channel is read before super.onCreate so BuildConfigHelper is set up before base
        // initialisation; a missing BOX_CHANNEL key gives null and skips init.
        val channel = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA).applicationInfo!!.metaData.getString("BOX_CHANNEL")
        channel?.let {
            BuildConfigHelper.init(it)
        }
        super.onCreate()

        // observeForever ties each handler to the application for the whole process.
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).INIT_API_EVENT().observeForever(this::onInitApiEvent)
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).TOKEN_ERROR_EVENT().observeForever(this::onTokenErrorEvent)
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGOUT_EVENT().observeForever(this::onLogoutEvent)
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).THIRD_PARTY_LOGIN_EVENT().observeForever(this::onThirdPartyLogin)
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_LOGIN_WX().observeForever(this::onWxLogin)
    }
}
