package com.zx.box.common.api

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.zx.box.base.utils.AppCore
import com.zx.box.common.R
import com.zx.box.common.util.CustomerUtils
import com.zx.box.common.util.UriUtils
import com.zx.box.common.util.WebViewUtils
import com.zx.box.common.util.toast.ToastUtil
import java.io.File

/**
 * WeChat as the app uses it: sharing an image to a friend (scene 0) or to Moments (scene 1), the customer
 * service chat, opening WeChat, and its login. The WeChat login is a sign-in service that is not rebuilt here:
 * no WeChat answers, so a login code can't be turned into an account.
 */
object WXApi {

    private const val WX_PACKAGE = "com.tencent.mm"

    fun init() {}

    private fun isInstalled(context: Context): Boolean =
        context.packageManager.getLaunchIntentForPackage(WX_PACKAGE) != null

    /** Hands the image to WeChat's share screen; false when WeChat is not there or the file is missing. */
    fun share(activity: Activity, path: String?, scene: Int): Boolean {
        if (path.isNullOrEmpty() || !File(path).exists() || !isInstalled(activity)) {
            ToastUtil.toastWithShortTime(msg = activity.getString(R.string.common_wx_not_installed))
            return false
        }
        val target = if (scene == 0) "com.tencent.mm.ui.tools.ShareImgUI" else "com.tencent.mm.ui.tools.ShareToTimeLineUI"
        val intent = Intent(Intent.ACTION_SEND)
            .setComponent(ComponentName(WX_PACKAGE, target))
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(File(path)))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return try {
            activity.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    /** Opens the customer service the backend names (type 1 the WeChat chat, else its page), then runs block. */
    fun openWxServiceChat(activity: Activity, block: () -> Unit = {}) {
        CustomerUtils.getCustomerUrl { type, url ->
            if (type == 1 && isInstalled(activity)) launchWx(activity) else WebViewUtils.openBrowser(activity, url)
            block()
        }
    }

    fun launchWx(activity: Activity) {
        val intent = activity.packageManager.getLaunchIntentForPackage(WX_PACKAGE)
        if (intent == null) {
            ToastUtil.toastWithShortTime(msg = activity.getString(R.string.common_wx_not_installed))
        } else {
            activity.startActivity(intent)
        }
    }

    /** Asks WeChat for a login; without WeChat it says so. */
    fun loginWX() {
        if (!isInstalled(AppCore.context())) {
            ToastUtil.toastWithShortTime(msg = AppCore.context().getString(R.string.common_wx_not_installed))
        }
    }

    /**
     * Exchanges the code of a WeChat login for the user's openid/unionid, which a successful exchange posts as
     * THIRD_PARTY_LOGIN_EVENT; [onFailure] runs when the exchange fails, as it always does here.
     */
    fun getAccessToken(code: String, onFailure: () -> Unit) {
        onFailure()
    }
}
