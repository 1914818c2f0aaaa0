package com.zx.box.vm.pay.model

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.vm.R

/**
 * The state of one payment on the pay screen. The pay page from prePay is loaded in a hidden
 * WebView with its referer; when it hands over to the WeChat or Alipay app, the user has gone to
 * pay, and the order is queried on return.
 */
class PaySetting {

    /** The pay screen is in front. */
    var isShow = false

    /** The pay page was opened, so the order is queried on return. */
    var isGotoPay = false

    /** The pay page is loading; back does not leave meanwhile. */
    var isStartPay = false

    var isCancelOrder = false

    var queryOrderCnt = 0

    var payUrl = ""

    private var referer = ""

    private var activity: Activity? = null

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(activity: Activity, webView: WebView) {
        this.activity = activity
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return openPayApp(request.url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                isStartPay = false
            }
        }
    }

    /**
     * A pay app's own link (weixin://, alipays://) goes to that app; web links stay in the page.
     */
    private fun openPayApp(uri: Uri): Boolean {
        val scheme = uri.scheme ?: return false
        if (scheme == "http" || scheme == "https") return false
        isStartPay = false
        try {
            activity?.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.vm_pay_app_not_installed))
        }
        return true
    }

    fun loadUrl(webView: WebView, payUrl: String, refererUrl: String) {
        this.payUrl = payUrl
        this.referer = refererUrl
        isGotoPay = true
        isStartPay = true
        webView.loadUrl(payUrl, mapOf("Referer" to refererUrl))
    }

    fun reloadUrl(webView: WebView) {
        if (payUrl.isEmpty()) return
        isGotoPay = true
        webView.loadUrl(payUrl, mapOf("Referer" to referer))
    }

    fun checkWeiXinInstalled(context: Context): Boolean =
        checkInstalled(context, "com.tencent.mm", R.string.vm_pay_wechat_not_installed)

    fun checkAliPayInstalled(context: Context): Boolean =
        checkInstalled(context, "com.eg.android.AlipayGphone", R.string.vm_pay_alipay_not_installed)

    private fun checkInstalled(context: Context, packageName: String, hint: Int): Boolean {
        val installed = try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            false
        }
        if (!installed) {
            ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(hint))
        }
        return installed
    }

    fun onPause() {
        isShow = false
        isStartPay = false
    }

    fun onResume() {
        isShow = true
    }
}
