package com.zx.box.common.api

import android.app.Activity
import android.content.Intent
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.zx.box.common.R
import com.zx.box.common.util.UriUtils
import com.zx.box.common.util.toast.ToastUtil
import java.io.File

/**
 * QQ as the app uses it: sharing an image to a friend or to the QQ zone, and its login (the QQ SDK stand-in:
 * a login is a cancelled one).
 */
object QQApi {

    private const val QQ_PACKAGE = "com.tencent.mobileqq"

    fun init() {}

    /** Hands the image to QQ; false when QQ is not there or the file is missing. */
    fun share(activity: Activity, path: String?, isZone: Boolean, listener: IUiListener?): Boolean {
        if (path.isNullOrEmpty() || !File(path).exists() || activity.packageManager.getLaunchIntentForPackage(QQ_PACKAGE) == null) {
            ToastUtil.toastWithShortTime(msg = activity.getString(R.string.common_qq_not_installed))
            return false
        }
        val intent = Intent(Intent.ACTION_SEND)
            .setPackage(QQ_PACKAGE)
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

    /** QQ login; the SDK answers through [listener]. */
    fun loginQQ(activity: Activity, listener: IUiListener) {
        Tencent.login(activity, "all", listener)
    }
}
