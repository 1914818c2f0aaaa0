package com.zx.box.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.net.init.util.MD5Util
import com.zx.net.init.util.ServerConfig
import com.zx.net.interceptor.CommonHeaderInterceptor

/** Web pages of the app: in its own web view with the signed params, or in the browser. */
object WebViewUtils {

    /** The url with the app's signed params (ts, clid, sign) and its channel, for pages that check who calls. */
    @JvmStatic
    fun addParams(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val info = CommonHeaderInterceptor.HeadInfo()
        val sign = MD5Util.md5("${info.ts}|${info.clid}|${ServerConfig.initVo.signKey}")
        val uri = Uri.parse(url).buildUpon()
            .appendQueryParameter("ts", info.ts)
            .appendQueryParameter("clid", info.clid)
            .appendQueryParameter("sign", sign)
            .appendQueryParameter("channel", BuildConfigHelper.channel)
        return uri.build().toString()
    }

    /** Opens the page in the app's web view, with the signed params. */
    @JvmStatic
    fun goWebAddParams(title: String? = null, jumpLink: String?) {
        if (jumpLink.isNullOrEmpty()) return
        RouterHelper.Common.jump2WebView(title, addParams(jumpLink))
    }

    /** Opens the page in the browser. */
    @JvmStatic
    fun openBrowser(context: Context?, url: String?, title: String? = null) {
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            (context ?: AppCore.context()).startActivity(intent)
        } catch (e: Exception) {
            // no browser on the device
        }
    }
}
