/*
 * Hosts a routed in-app web page on one of two engines: the Tencent X5 view from the layout, or an
 * AgentWeb-built platform WebView placed in layoutWebView. initView injects the route extras and
 * picks the engine, leaving agentWeb null when X5 is used; getUrl, webView, loadUrl and onDestroy
 * all branch on that null check. Both engines expose JsInterface as box_android and copy page
 * titles to the toolbar when updateTitle is set. Image file inputs pass from onShowFileChooser
 * through a permission check and selectImage to onActivityResult, which returns the picked file
 * through uploadMessageAboveL.
 */
package com.zx.box.common.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.just.agentweb.AgentWeb
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebViewClient
import com.zx.box.base.utils.AppCore
import com.zx.box.common.R
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.databinding.ActivityWebViewBinding
import com.zx.box.common.interface_.JsInterface
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.router.BoxRouter
import com.zx.imageselector.ImageSelector
import com.zx.imageselector.core.MediaSelectConfig
import java.io.File
import kotlin.jvm.JvmField

@Route(path = "/common_module/activity/webview")
class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {

    private var agentWeb: AgentWeb? = null
    /**
     * Holds the pending file-chooser callback from the page; onShowFileChooser stores it and
     * onActivityResult answers it.
     */
    var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    /**
     * Returns the X5 view's url when agentWeb is null. Otherwise it returns the AgentWeb view's
     * url, or an empty string if any link in that chain is null.
     */
    fun getUrl(): String {
        return if (agentWeb == null) {
            mBinding.x5WebView.url
        } else {
            agentWeb?.webCreator?.webView?.url ?: ""
        }
    }

    val webView: View?
        get() = if (agentWeb == null) mBinding.x5WebView else agentWeb?.webCreator?.webView

    /**
     * Once the AgentWeb page is created, this client is set directly on its WebView and replaces
     * the client given to the builder. It forwards progress to AgentWeb's indicator and titles to
     * showPageTitle.
     */
    class MkWebChromeClient(
        val activity: WebViewActivity,
    ) :
        android.webkit.WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            activity.agentWeb?.indicatorController?.setProgress(newProgress)
        }

        override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
            super.onReceivedIcon(view, icon)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            activity.showPageTitle(title)
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: android.webkit.WebChromeClient.FileChooserParams?,
        ): Boolean {
            if (fileChooserParams?.acceptTypes?.get(0) == "image/*") {
                activity.uploadMessageAboveL = filePathCallback
                PermissionUtil.checkStoragePermission(activity, {
                    activity.selectImage()
                }, { filePathCallback.onReceiveValue(null) })
            } else {
                filePathCallback.onReceiveValue(null)
            }
            return true
        }
    }


    /**
     * Holds the selected image paths. The list is cleared before each pick and each result, and is
     * passed to the picker as its initial selection.
     */
    private val selectPaths: ArrayList<String> = arrayListOf()
    /**
     * A one-element array, reused as the value handed to the file-chooser callback.
     */
    private val uploadUri = Array(1) {
        Uri.EMPTY
    }

    /**
     * BoxRouter.inject fills these route extras at the start of initView; the defaults apply when
     * an extra is absent.
     */
    @Autowired
    @JvmField
    var url: String = ""

    @Autowired
    @JvmField
    var title: String = ""

    @Autowired
    @JvmField
    var userX5: Boolean = true

    @Autowired
    @JvmField
    var cache: Boolean = true

    @Autowired
    @JvmField
    var updateTitle: Boolean = true

    @Autowired
    @JvmField
    var showProgressBar: Boolean = true

    private fun onServiceContactClick(view: View) {
        WXApi.openWxServiceChat(this)
    }

    override fun setLayout(): Int {
        return R.layout.activity_web_view
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        // The customer-contact bar is shown only for one exact address.
        if (url == "https://api.example/protocol/cloudVMFAQ2") {
            mBinding.llServiceContact.visibility = View.VISIBLE
            mBinding.tvServiceContact.setOnClickListener { v: View -> onServiceContactClick(v) }
        } else {
            mBinding.llServiceContact.visibility = View.GONE
        }
        mBinding.tbNav.setTitleText(title)
        mBinding.tbNav.setLeftImageClickListener { v: View -> onBackClick(v) }
        val x5WebViewExtension = mBinding.x5WebView.x5WebViewExtension
        // Because && binds tighter than ||, AgentWeb is chosen when userX5 is false, or when the
        // X5 extension is null and the url is not the fixed debug address. For example, userX5
        // true with a null extension and any other url falls back to AgentWeb.
        if (!userX5 || x5WebViewExtension == null && url != "http://debugtbs.qq.com") {
            mBinding.x5WebView.visibility = View.GONE
            mBinding.layoutWebView.visibility = View.VISIBLE
            // Builds the AgentWeb view at full size inside layoutWebView, starts loading url, then
            // swaps in MkWebChromeClient, so the anonymous title client passed to the builder
            // applies only until that swap. A transparent indicator colour hides the progress bar
            // when showProgressBar is false.
            agentWeb =
                AgentWeb.with(this)
                    .setAgentWebParent(
                        mBinding.layoutWebView,
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                    .useDefaultIndicator(
                        if (showProgressBar) ResourceUtils.getColor(R.color.theme_color_yellow) else ResourceUtils.getColor(
                            R.color.transparent
                        ), 2
                    )
                    .setWebChromeClient(object : com.just.agentweb.WebChromeClient() {
                        override fun onReceivedTitle(view: WebView?, title: String?) {
                            super.onReceivedTitle(view, title)
                            if (updateTitle) {
                                mBinding.tbNav.setTitleText(title)
                            }
                        }
                    })
                    .addJavascriptInterface("box_android", JsInterface(this))
                    .createAgentWeb()
                    .ready()
                    .go(url).also {
                        it?.webCreator?.webView?.webChromeClient = MkWebChromeClient(this)
                    }
            agentWeb?.agentWebSettings?.webSettings?.also {
                // 0 即 LOAD_NORMAL
                it.cacheMode = if (cache) {
                    0
                } else {
                    WebSettings.LOAD_NO_CACHE
                }
            }
        } else {
            // In the X5 path, the settings and clients are all set before the loadUrl at the end
            // of this branch, so the first load already uses them.
            mBinding.x5WebView.visibility = View.VISIBLE
            mBinding.layoutWebView.visibility = View.GONE
            val webSettings = mBinding.x5WebView.settings
            //下面两个方法主要是实现js到java层的交互,AddjavascriptInterface()中的第一个参数带入的当前实例this,第二个是别名
            // 支持javascript
            webSettings.javaScriptEnabled = true
            // Uses the same bridge name as the AgentWeb path, so page scripts reach box_android on
            // either engine.
            mBinding.x5WebView.addJavascriptInterface(JsInterface(this), "box_android")
            webSettings.loadsImagesAutomatically = true

            webSettings.databaseEnabled = true
            // 解决图片不显示
            webSettings.blockNetworkImage = false
            // 支持通过JS打开新窗口
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.allowFileAccess = true

            webSettings.layoutAlgorithm = com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webSettings.useWideViewPort = true
            // 支持多窗口
            webSettings.setSupportMultipleWindows(true)
            webSettings.setAppCacheEnabled(true)
            // 设置dom storage 类型
            webSettings.domStorageEnabled = true

            // 0 即 LOAD_NORMAL
            webSettings.cacheMode = if (cache) {
                0
            } else {
                WebSettings.LOAD_NO_CACHE
            }

            mBinding.x5WebView.webViewClient = object : WebViewClient() {

                // This reloads the fixed debug address only when the activity was opened on that
                // address; every other case gets the default handling.
                override fun shouldOverrideUrlLoading(
                    webView: com.tencent.smtt.sdk.WebView?,
                    webResourceRequest: WebResourceRequest?
                ): Boolean {
                    if (url == "http://debugtbs.qq.com") {
                        mBinding.x5WebView.loadUrl(url)
                        return true
                    }
                    return super.shouldOverrideUrlLoading(webView, webResourceRequest)
                }

            }

            // X5 has its own chrome client type; this one only mirrors the page title into the
            // toolbar when updateTitle is set.
            mBinding.x5WebView.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: com.tencent.smtt.sdk.WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    if (updateTitle) {
                        mBinding.tbNav.setTitleText(title)
                    }
                }
            }

            mBinding.x5WebView.loadUrl(url)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * MkWebChromeClient calls this, so title updates on the AgentWeb path also honour updateTitle.
     */
    private fun showPageTitle(title: String?) {
        if (updateTitle) {
            mBinding.tbNav.setTitleText(title)
        }
    }


    /**
     * Sends the load to whichever engine initView chose.
     */
    fun loadUrl(url: String) {
        if (agentWeb == null) {
            mBinding.x5WebView.loadUrl(url)
        } else {
            agentWeb?.urlLoader?.loadUrl(url)
        }
    }


    companion object {
        /**
         * This request code links selectImage's picker launch to onActivityResult.
         */
        const val IMAGE_CODE = 101
    }


    /**
     * Results for other request codes are ignored. Only the first selected path is used: it
     * becomes a content Uri through the FileProvider authority made of the package name plus
     * .Util.FileProvider, and goes to the page in uploadUri. An empty or missing selection answers
     * the callback with null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IMAGE_CODE) {
            if (selectPaths.isNotEmpty()) {
                selectPaths.clear()
            }
            val images = ImageSelector.getSelectResults(data)
            if (!images.isNullOrEmpty()) {
                selectPaths.addAll(images)
                val file = File(selectPaths[0])
                uploadUri[0] = FileProvider.getUriForFile(
                    this,
                    AppCore.application()
                        .packageName + ".Util.FileProvider",
                    file
                )
                // If delivering the Uri throws, the callback is answered with null instead.
                try {
                    uploadMessageAboveL?.onReceiveValue(uploadUri)
                    uploadMessageAboveL = null
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    uploadMessageAboveL?.onReceiveValue(null)
                }
            } else {
                uploadMessageAboveL?.onReceiveValue(null)
            }
        }
    }

    override fun onDestroy() {
        // Both engines are torn down, since the X5 view sits in the layout even when AgentWeb was
        // used.
        mBinding.x5WebView.destroy()
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    /**
     * Opens the picker for a single image, with no camera and four columns, under IMAGE_CODE; the
     * choice comes back in onActivityResult.
     */
    fun selectImage() {
        if (selectPaths.isNotEmpty()) {
            selectPaths.clear()
        }
        ImageSelector.startImageAction(
            this, IMAGE_CODE,
            MediaSelectConfig.Builder().setOriginData(selectPaths).setShowCamera(false).setMaxCount(
                1
            )
                .setImageSpanCount(4).build()
        )
    }
}
