package com.zx.box.vm.pay.ui

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.router.BoxRouter
import com.zx.box.vm.pay.model.PaySetting

/**
 * The pay page of an order alone: the url is loaded with its referer, and a link to a pay app
 * opens that app, as on the pay screen.
 */
@Route(path = "/vm_module/activity/pay_webview")
class PayWebViewActivity : AppCompatActivity() {

    @JvmField
    @Autowired
    var orderInfo: OrderInfoVo? = null

    @JvmField
    @Autowired
    var url: String = ""

    @JvmField
    @Autowired
    var referer: String = ""

    private val paySetting = PaySetting()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BoxRouter.inject(this)
        val webView = WebView(this)
        setContentView(webView)
        paySetting.initWebView(this, webView)
        paySetting.loadUrl(webView, url, referer)
    }
}
