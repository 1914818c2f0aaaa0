/*
 * Routes links out of the app: web addresses go to a browser, and URLs with the weixin: scheme
 * that a WebView tries to load go to an external handler. A customer-service link goes to the
 * current BaseActivity, but only after a hard-coded package is found installed. H5WebViewClient
 * passes each intercepted weixin: URL to jumpToWeixin, which appends a random query parameter. It
 * then fires ACTION_VIEW from whichever activity BoxActivityManager reports as current. Failures
 * during the browser and customer-service jumps are caught and printed rather than thrown.
 */
package com.zx.box.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.zx.box.base.ext.scope
import com.zx.box.common.R
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.base.BoxActivityManager
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.log.BLog

import kotlin.random.Random

object JumpUtils {

    /**
     * 随机数拼接
     */
    private fun appendRandomParam(data: String): String {
        val uri = Uri.parse(data)
        val uriBuilder = uri.buildUpon()
        uriBuilder.appendQueryParameter("randomnum", Random.nextInt(1, 10000).toString())
        val newUrl = uriBuilder.build().toString()
        BLog.e("获取重定向 拼接后的链接 = $newUrl")
        return newUrl
    }

    /**
     * 微信是否安装
     */
    private fun isWeChatInstalled(context: Activity): Boolean {
        // Tries a direct package lookup first, then scans the whole installed list as a fallback;
        // an exception thrown before any match leaves the result false.
        var isInstalled = false
        try {
            isInstalled = isPackageInstalled(context, "com.tencent.mm")
            if (isInstalled) return true

            //检查已安装的软件包列表中，是否可以找到包名为 "com.tencent.mm" 的微信软件包。如果找到了微信软件包，则表示微信已安装。
            val packages: List<PackageInfo> = context.packageManager.getInstalledPackages(0) // 已安装包列表
            for (packageInfo in packages) {
                if ("com.tencent.mm" == packageInfo.packageName) {
                    isInstalled = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isInstalled
    }

    /**
     * 是否安装包
     */
    private fun isPackageInstalled(context: Context, packageName: String): Boolean {

        val packageManager: PackageManager = context.packageManager
        return try {
            // A found package returns true whatever the flag fills in, and NameNotFoundException
            // maps to false. Other exceptions reach the caller, which for isWeChatInstalled is its
            // own catch.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * 跳转到微信
     */
    private fun jumpToWeixin(data: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        val newData: String = appendRandomParam(data)
        intent.data = Uri.parse(newData)
        // FLAG_ACTIVITY_NEW_TASK lets the external handler start in its own task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // When no activity is current, the jump is silently dropped.
        BoxActivityManager.getCurrentActivity()?.startActivity(intent)
    }

    /**
     * 跳转到组队
     */
    fun jump2Team() {
        RouterHelper.Main.jump2Main()
        scope { }
    }

    /**
     * 调起浏览器打开
     */
    fun jumpUriToBrowser(context: Context, url: String) {
        val jumperUrl = url

        try {
            var currentUrl = jumperUrl
            if (currentUrl.startsWith("www.")) {
                currentUrl = "http://$currentUrl"
            }
            if (currentUrl.startsWith("http://") || currentUrl.startsWith("https://")) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val content_url = Uri.parse(currentUrl)
                intent.data = content_url
                // A null result means no installed app can view the URL, so nothing is launched.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 打开微信客服
     */
    fun openWxKeFu(jumperUrl: String?) {
        try {
            // The cast throws if the current activity is null or not a BaseActivity, and the catch
            // below turns that into a printed stack trace with no jump.
            val baseActivity =
                BoxActivityManager.getCurrentActivity() as BaseActivity<*>
            BLog.e("获取重定向 openWxKeFu =$baseActivity")
            val isInstallWx = isWeChatInstalled(baseActivity)
            if (!isInstallWx) {
                // Stops after the toast, so loadCustomerServiceUrl runs only once the package is
                // found; jumperUrl is passed on as is, even when null.
                ToastUtil.toastWithShortTime(resId = R.string.common_string_installed_wx_tips)
                return
            }
            baseActivity.loadCustomerServiceUrl(jumperUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Watches each navigation in its WebView and hands URLs starting with weixin: to jumpToWeixin,
     * after showing a toast.
     */
    class H5WebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            val data: String = request.url.toString()
            BLog.e("获取重定向 = $data")
            // A plain prefix test on the full URL string.
            if (data.startsWith("weixin:")) { //如果是weixin://wap/pay?xxxxx
                ToastUtil.toastWithShortTime(resId = R.string.common_string_open_wx_tips)
                jumpToWeixin(data)
            }
            // The super result is returned in every case, weixin: URLs included, so the WebView
            // gets the default answer for each URL.
            return super.shouldOverrideUrlLoading(view, request)
        }

    }

}
