/*
 * Connects a web page in WebViewActivity to native login, payment and sharing. The page calls the
 * methods marked JavascriptInterface. The login methods either answer at once when a user is
 * already logged in, or ask the nav bar's checkLogin to run login with callbacks. They then report
 * back to the page through evaluateJavascript or reload the current URL with added parameters.
 * Paths that touch the activity go through a weak reference and skip their work once it is gone.
 */
package com.zx.box.common.interface_

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.google.gson.Gson
import com.tencent.smtt.sdk.WebView
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.base.utils.PackageUtil
import com.zx.box.base.utils.ScopeUtil
import com.zx.box.common.activity.WebViewActivity
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.ParseUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.WebViewUtils
import com.zx.box.common.widget.dialog.ShareAutoImgDialog
import com.zx.box.log.BLog
import com.zx.net.init.util.MD5Util
import com.zx.net.init.util.SecurityUtil
import com.zx.net.init.util.ServerConfig
import com.zx.net.interceptor.CommonHeaderInterceptor
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * WebViewActivity内注册给Js的接口
 */
@Keep
class JsInterface(activity: WebViewActivity) {

    /**
     * Weak so this bridge does not keep the activity alive; url, webView and activity lookups
     * return null after it is collected.
     */
    private val activityReference: WeakReference<WebViewActivity?> = WeakReference(activity)
    private var mShareAutoImgDialog: ShareAutoImgDialog? = null

    private val url get() = activityReference.get()?.url

    private val webView get() = activityReference.get()?.webView

    private fun a2j_login_failure() {
        scope {
            // The two WebView classes both have evaluateJavascript but share no common type, so
            // each is matched separately and any other type is ignored.
            webView?.let {
                when (it) {
                    is WebView -> it.evaluateJavascript("javascript:a2j_login_failure()") {}
                    is android.webkit.WebView -> it.evaluateJavascript("javascript:a2j_login_failure()") {}
                }
            }
        }
    }

    private fun a2j_login_success() {
        scope {
            webView?.let {
                when (it) {
                    is WebView -> it.evaluateJavascript("a2j_login_success(${getUserLoginInfo()})") {}
                    is android.webkit.WebView -> it.evaluateJavascript("a2j_login_success(${getUserLoginInfo()})") {}
                }
            }
        }

    }

    /**
     * Builds the JSON argument for a2j_login_success. sign is the MD5 of "ts|clid|signKey" from a
     * fresh header info. Without a user, userid and username hold the text "null".
     */
    private fun getUserLoginInfo(): String {
        val json = JSONObject()
        json.put("version", "${PackageUtil.getCurrAppPackageInfo()?.versionCode}")
        json.put("channel", BuildConfigHelper.channel)
        val info = CommonHeaderInterceptor.HeadInfo()
        val sign = MD5Util.md5("${info.ts}|${info.clid}|${ServerConfig.initVo.signKey}")
        info.sign = sign
        json.put("params", Gson().toJson(info))
        json.put("userid", "${UserInfoUtils.getUser()?.id}")
        json.put("token", SecurityUtil.aesEncrypt(UserInfoUtils.getUser()?.token))
        json.put("username", "${UserInfoUtils.getUser()?.nikeName}")
        return "$json"
    }

    private fun reLoadUrl() {
        // Used after login succeeds, so the page is fetched again with the parameters
        // WebViewUtils.addParams attaches.
        val newUrl = WebViewUtils.addParams(url)
        BLog.d(newUrl)
        activityReference.get()?.loadUrl(newUrl)
    }



    @Keep
    @JavascriptInterface
    fun j2a_login() {
        if (UserInfoUtils.isLogin()) {
            a2j_login_success()
            return
        }
        // checkLogin gets a success and a failure callback, so the page always hears
        // a2j_login_success or a2j_login_failure.
        ScopeUtil.launch {
            activityReference.get()?.mBinding?.tbNav?.checkLogin({ a2j_login_success() }, { a2j_login_failure() })
        }
    }

    @Keep
    @JavascriptInterface
    fun j2a_pay(orderInfo: String) {
        // Malformed order JSON or a failing jump is only printed; the page receives no error.
        try {
            RouterHelper.VM.jump2Pay(ParseUtils.json2Obj(orderInfo, OrderInfoVo::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    @Keep
    @JavascriptInterface
    fun login() {
        BLog.d("login")
        if (UserInfoUtils.isLogin()) {
            reLoadUrl()
            return
        }
        ScopeUtil.launch {
            // Only a success callback is passed, so a failed or cancelled login leaves the page
            // unchanged.
            activityReference.get()?.mBinding?.tbNav?.checkLogin({ reLoadUrl() })
        }
    }

    @Keep
    @JavascriptInterface
    fun share(activityId: Long, banner: String, qrcodeUrl: String) {
        BLog.d("share->activityId=$activityId,banner=$banner,qrcodeUrl=$qrcodeUrl")
        showShareAutoImgDialog(banner, qrcodeUrl, activityId)
    }

    /**
     * Synchronized on this bridge, so concurrent share calls run these checks one at a time.
     */
    @Synchronized
    fun showShareAutoImgDialog(url: String?, qrUrl: String?, activityId: Long) {
        if (url == null) {
            return
        }
        // Ignores a new request while an earlier dialog is still showing.
        if (mShareAutoImgDialog != null && mShareAutoImgDialog!!.isShowing) {
            return
        }
        PermissionUtil.checkStoragePermission(
            activityReference.get(), {
            // The dialog is created only after storage permission is granted, replacing any
            // earlier reference.
            mShareAutoImgDialog =
                ShareAutoImgDialog.newInstance(url, qrUrl, 3, activityId)
            mShareAutoImgDialog?.setOnShareListener(onShareListener())
            // If the activity is gone, the dialog is created but never shown.
            activityReference.get()?.supportFragmentManager?.let {
                mShareAutoImgDialog?.show(it)
            }
        })
    }

    @Keep
    @JavascriptInterface
    fun toSettingHang() {
        ScopeUtil.launch {
            toSettingHangRequest()
        }
    }

    @Keep
    @JavascriptInterface
    fun share(json: String) {
        // Like the three-argument share, this goes through the storage permission check first.
        PermissionUtil.checkStoragePermission(activityReference.get(), shareCallback(json, this))
    }
}
