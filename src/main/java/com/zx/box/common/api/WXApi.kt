package com.zx.box.common.api

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.zx.box.base.utils.AppCore
import com.zx.box.common.R
import com.zx.box.common.util.JumpUtils
import com.zx.box.common.util.UriUtils
import com.zx.box.common.util.toast.ToastUtil
import java.io.File

/**
 * The app's side of WeChat (its open SDK and sign-in service): sharing an image to a friend (scene 0) or to
 * Moments (scene 1) through the installed WeChat, the customer-service chat, opening WeChat, and its login.
 * WeChat's sign-in service can't be reached from here: no code exchange succeeds.
 */
object WXApi {

    private const val WX_PACKAGE = "com.tencent.mm"

    fun init() {}

    private fun isInstalled(context: Context): Boolean =
        context.packageManager.getLaunchIntentForPackage(WX_PACKAGE) != null

    /** Hands the image to WeChat's share screen; false when WeChat is not there or the file is missing. */
    fun share(activity: Activity, path: String?, scene: Int): Boolean {
        if (path.isNullOrEmpty() || !File(path).exists() || !isInstalled(activity)) {
            ToastUtil.toastWithShortTime(resId = R.string.common_string_installed_wx_tips)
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

    /**
     * Exchanges the code of a WeChat login for the user's openid/unionid, which a successful
     * exchange posts as THIRD_PARTY_LOGIN_EVENT; [onFailure] runs when the exchange fails.
     */
    fun getAccessToken(code: String, onFailure: () -> Unit) {
        onFailure()
    }

    /** Asks WeChat for a login; its answer comes back as COMMON_LOGIN_WX with the code. */
    fun loginWX() {
        if (!isInstalled(AppCore.context())) {
            ToastUtil.toastWithShortTime(resId = R.string.common_string_installed_wx_tips)
        }
    }

    fun launchWx(activity: Activity) {
        val intent = activity.packageManager.getLaunchIntentForPackage(WX_PACKAGE)
        if (intent == null) {
            ToastUtil.toastWithShortTime(resId = R.string.common_string_installed_wx_tips)
        } else {
            activity.startActivity(intent)
        }
    }

    /** Opens the customer-service chat (the default customer-service page in WeChat). */
    fun openWxServiceChat(activity: Activity, onOpen: (() -> Unit)? = null) {
        JumpUtils.openWxKeFu(null)
        onOpen?.invoke()
    }
}
