/*
 * Base screen that inflates a data-bound layout, sets up the status bar and runs subclass hooks in
 * a fixed order during onCreate. It keeps a QQ login listener, and onActivityResult forwards SDK
 * results to it. It also holds one loading dialog that cannot be shown twice at once, and a lazily
 * built customer-service WebView that every onStop tears down. The isShowing flag is true between
 * onResume and onPause, and it lets request-limit toasts from the bus appear only on a visible
 * screen.
 */
package com.zx.box.common.base

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.box.module_event.BoxBusBaseEventISubject
import com.bytedance.applog.AppLog
import com.gyf.immersionbar.ImmersionBar
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.api.BaseUiListener
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.JumpUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.LoadingDialog
import com.zx.box.log.BLog

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {

    /**
     * True only between onResume and onPause; the request-limit observer reads it so paused
     * screens show no toast.
     */
    var isShowing = false
    /**
     * At most one dialog is tracked; showLoadingDialog replaces it only when it is null or no
     * longer showing.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Built on the first loadCustomerServiceUrl call, then destroyed and nulled in onStop, so a
     * later call creates a fresh one.
     */
    private var mWebView: WebView? = null
    /**
     * Assigned in onCreate after the login and status-bar setup; reading it earlier, e.g. from a
     * status-bar hook, throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: T
    var tag = "BaseActivity"
    /**
     * Null when onNeedInitThirdPartyLogin returns false, because the listener is only created in
     * initThirdPartyLogin.
     */
    val qqLoginListener: IUiListener?
        @JvmName("getQQLoginListener")
        get() {
            return iuiListener
        }

    private var iuiListener: IUiListener? = null

    /*********************** 生命周期 *********************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化第三方登录
        if (onNeedInitThirdPartyLogin()) {
            // 初始化第三方登录
            initThirdPartyLogin()
        }
        // Runs before setContentView, so overridden status-bar and keyboard hooks must not touch
        // mBinding.
        initStatusBar()

        mBinding = DataBindingUtil.setContentView(this, setLayout())
        // With a lifecycle owner, LiveData used in layout expressions updates the views and stops
        // observing when this activity is destroyed.
        mBinding.lifecycleOwner = this
        // Lets views attached under the decor view find this activity as their lifecycle owner.
        window.decorView.setViewTreeLifecycleOwner(this)
        tag = "BaseActivity"
        // The order is fixed: views, then listeners, data setup and observers, and loadData last,
        // so loading can rely on observers already being attached.
        initView(savedInstanceState)
        setEvent()
        initData()
        observeLiveData()
        loadData()

        // The observer is tied to this activity's lifecycle; each emitted value becomes a short
        // toast, but only while isShowing is true.
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).REQUEST_LIMIT_EVENT().observe(this) {
            if (isShowing) {
                ToastUtil.toastWithShortTime(it)
            }
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent so later getIntent calls see its extras when this instance is
        // reused.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        AppLog.onResume(this)
        isShowing = true
    }

    override fun onPause() {
        // Cleared before super.onPause so no toast slips in while pausing.
        isShowing = false
        super.onPause()
        AppLog.onPause(this)
    }

    override fun onStop() {
        super.onStop()
        // The customer-service page does not survive a stop; after returning, another
        // loadCustomerServiceUrl call is needed.
        destroyWebView()
    }

    /*****************************  抽象方法 **************************/

    /**
     * 设置当前Activity的布局
     * @return Int
     */
    abstract fun setLayout(): Int

    /**
     * 初始化视图
     * @param savedInstanceState Bundle?
     */
    abstract fun initView(savedInstanceState: Bundle?)


    /************************** 虚函数 *******************************/



    open fun initData() {}

    open fun observeLiveData() {}

    open fun loadData() {}

    open fun setEvent() {}

    /**
     * 初始化第三方
     * @return Boolean
     */
    open fun onNeedInitThirdPartyLogin(): Boolean = true

    /**************************** 透明沉浸式状态架 ******************************/

    /***
     * 设置顶部透明沉浸式状态栏,默认是透明沉浸式
     */
    open fun onStatusBarTransparent(): Boolean = true

    /***
     * 设置顶部状态栏的颜色，默认是 android.R.color.transparent
     */
    open fun onStatusBarColor(): Int {
        return android.R.color.transparent
    }

    /***
     * 顶部状态栏字体颜色，默认是黑色字体
     */
    open fun onStatusBarDarkFont(): Boolean = true

    /***
     * 设置是否开启键盘模式
     */
    open fun onKeyboard(): Boolean = false


    /***
     * 设置键盘模式，默认是 SOFT_INPUT_ADJUST_RESIZE | SOFT_INPUT_STATE_HIDDEN
     */
    open fun onKeyboardMode(): Int = 18


    /***
     *设置键盘监听事件
     */
    open fun onKeyListener(isPopup: Boolean?, keyboardHeight: Int?) {

    }

    /************************** 方法 ************************************/



    /**
     * 设置顶部状态栏的颜色，如果看不到状态栏的数据在这里配置颜色
     */
    open fun initStatusBar() {
        // When a subclass returns false, nothing is set here and the theme's own status bar stays.
        if (onStatusBarTransparent()) {
            ImmersionBar.with(this)
                .keyboardMode(onKeyboardMode())//设置键盘模式
                .keyboardEnable(onKeyboard())//解决软键盘与底部输入框冲突问题
                .transparentStatusBar()//设置透明栏
                .setOnKeyboardListener { isPopup, keyboardHeight ->
                    onKeyListener(isPopup, keyboardHeight)
                }.navigationBarEnable(false)
                .statusBarColor(onStatusBarColor())//状态栏颜色
                .statusBarDarkFont(onStatusBarDarkFont(), 0.2f)//状态栏字体颜色
                .init()
        }
    }


    /**
     * Only runs when onNeedInitThirdPartyLogin is true; otherwise onActivityResult hands a null
     * listener to the SDK.
     */
    private fun initThirdPartyLogin() {
        // QQ授权登陆
        iuiListener = BaseUiListener { }
    }

    /**
     * 设置状态栏的颜色
     * @param isDarkFont Boolean
     */
    fun setStatusBarDarkFont(isDarkFont: Boolean){
        // Unlike initStatusBar, this ignores onStatusBarTransparent and the keyboard hooks and
        // uses transparentBar; call it at any time to change the font colour.
        ImmersionBar.with(this)
            .transparentBar()//设置透明栏
            .navigationBarEnable(false)
            .statusBarColor(onStatusBarColor())//状态栏颜色
            .statusBarDarkFont(isDarkFont, 0.2f)//状态栏字体颜色
            .init()
    }

    /**
     * Synchronized on the activity, so two callers cannot both pass the showing check and create
     * two dialogs.
     */
    @Synchronized
    fun showLoadingDialog(content: String? = null) {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            return
        }
        loadingDialog = LoadingDialog.newInstance(content)
        loadingDialog!!.show(supportFragmentManager)
    }

    @Synchronized
    fun dismissLoadingDialog() {
        // The reference is not cleared here; the next showLoadingDialog call replaces it once it
        // reports not showing.
        DialogUtils.tryDismiss(loadingDialog)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the Tencent SDK with the QQ listener, whatever its request code.
        Tencent.onActivityResultData(requestCode, resultCode, data, iuiListener)
        // For this request and result code pair, the data is also passed to handleResultData.
        if (requestCode == 10100) {
            if (resultCode == 11101) {
                Tencent.handleResultData(data, iuiListener)
            }
        }
    }

    /**
     * 加载客服链接，url 为空时加载默认客服地址
     * @param url String?
     */
    fun loadCustomerServiceUrl(url: String?) {
        try {
            // Configured once, with JavaScript and DOM storage on and multiple windows off; later
            // calls reuse it and only load a new URL.
            if (null == mWebView) {
                mWebView = WebView(this)
                BLog.d("mWebView 加载客服链接 $mWebView")
                mWebView!!.settings.javaScriptEnabled = true
                mWebView!!.settings.domStorageEnabled = true
                mWebView!!.settings.setSupportMultipleWindows(false)
                mWebView!!.webViewClient = JumpUtils.H5WebViewClient()
            }
            // A null or empty url falls back to the built-in default address.
            if (null == url || url.isEmpty()) {
                mWebView!!.loadUrl("https://work.weixin.qq.com/kfid/YOUR_KF_ID")
            } else {
                mWebView!!.loadUrl(url)
            }
        } catch (e: java.lang.Exception) {
            // Any failure is only printed, and the call returns without loading anything.
            e.printStackTrace()
        }
    }

    /**
     * 销毁WebView
     */
    private fun destroyWebView() {
        // A blank page is loaded and this WebView paused before destroy; other WebViews in the
        // process keep running.
        try {
            BLog.d("mWebView 销毁:$mWebView")
            mWebView?.clearHistory()
            mWebView?.clearCache(true)
            //加载空白页
            mWebView?.loadUrl("about:blank")
            //释放资源
            mWebView?.freeMemory()
            //暂停当前WebView
            mWebView?.onPause()
            //销毁Webview
            mWebView?.destroy()
            // Nulling lets loadCustomerServiceUrl build a new instance; if an earlier step throws,
            // this is skipped and the reference stays set.
            mWebView = null
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
