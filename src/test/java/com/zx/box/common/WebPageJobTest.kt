package com.zx.box.common

import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import backend.TestBackend
import com.tencent.mmkv.MMKV
import com.zx.box.base.utils.AppCore
import com.zx.box.common.activity.WebViewActivity
import com.zx.box.common.interface_.JsInterface
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.login.repo.LoginRepository
import com.zx.box.login.cache.UserInfoManager
import com.zx.net.RequestLoadState
import com.zx.net.init.module.requestInit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testkit.Steps.nextIntent

/** The web page screen: its route opens the url with its title, and its JS bridge answers the page's login call. */
@RunWith(RobolectricTestRunner::class)
class WebPageJobTest {

    @Test
    fun routeOpensThePageWithItsTitle_andTheBridgeAnswersLogin() {
        TestBackend.start()
        val app = RuntimeEnvironment.getApplication()
        AppCore.init(app)
        MMKV.initialize(app)
        val url = "http://127.0.0.1:9/help"
        RouterHelper.Common.jump2WebView("Help", url)
        val intent = nextIntent("web page")
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("Help", (activity.mBinding.tbNav.getChildAt(1) as TextView).text.toString())
        val web = activity.webView as WebView
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        val name = "web" + System.nanoTime() % 1_000_000
        assertTrue(runBlocking { requestInit() })
        assertTrue(runBlocking { LoginRepository().register(name, "abc123") } is RequestLoadState.Success)
        val bridge = shadowOf(web).getJavascriptInterface("box_android") as JsInterface
        bridge.j2a_login()
        shadowOf(Looper.getMainLooper()).idle()
        val answer = shadowOf(web).lastEvaluatedJavascript
        assertTrue(answer, answer.startsWith("a2j_login_success("))
        assertTrue(answer, answer.contains("\"userid\":\"${UserInfoUtils.getUser()!!.id}\""))
    }

    /** The tests after this one start logged out. */
    @After
    fun logOut() {
        UserInfoManager.instance.clearCache()
    }
}
