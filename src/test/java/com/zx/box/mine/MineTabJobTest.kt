package com.zx.box.mine

import android.Manifest
import android.content.pm.PackageInfo
import android.view.View
import android.webkit.WebView
import com.box.module_event.BoxBusBaseEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.login.module.LoginRemoteSource
import com.zx.box.login.ui.LoginActivity
import com.zx.box.main.NewMainActivity
import testkit.Steps.await
import testkit.Steps.clearStarted
import testkit.Steps.nextStarted
import com.zx.box.mine.MineTests.register
import testkit.Steps.text
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import org.robolectric.shadows.ShadowToast

/** Job 1: the main screen's Mine tab, logged out (a tap leads to login), then logged in (its header). */
@RunWith(RobolectricTestRunner::class)
class MineTabJobTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun openMineTab(): Pair<ActivityController<NewMainActivity>, NewMineFragment> {
        clearStarted()
        RouterHelper.Main.jump2Main(tab = 2)
        val intent = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(NewMainActivity::class.java, intent).setup()
        var tab: NewMineFragment? = null
        await("Mine tab") {
            tab = controller.get().supportFragmentManager.fragments.filterIsInstance<NewMineFragment>()
                .firstOrNull { it.isResumed }
            tab != null
        }
        return controller to tab!!
    }

    @Test
    fun mineTab_loggedOutLeadsToLogin_loggedInShowsTheHeader() {
        // logged out, the Lite and Pro tabs' privilege requests are refused, and each refusal drops the cached
        // user: the login below waits for both, as a person waits for the screen
        var refused = 0
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).TOKEN_ERROR_EVENT().observeForever { refused++ }
        val (controller, mine) = openMineTab()
        val root = mine.requireView()

        // logged out: the no-login area shows its prompt, and a tap on it opens the login screen
        assertEquals(View.VISIBLE, mine.mBinding.clNoLoginRoot.visibility)
        assertEquals(app.getString(R.string.mine_login), text(root, R.id.tv_login))
        assertEquals(app.getString(R.string.mine_no_login_tips), text(root, R.id.tv_no_login_tips))
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        mine.mBinding.clNoLoginRoot.performClick()
        await("login screen") { nextStarted() == LoginActivity::class.java.name }

        // logged in: on the next resume the header holds the user's nickname and VIP state
        await("the other tabs' refusals") { refused >= 2 }
        val name = register("minetab" + System.nanoTime() % 1_000_000, "abc123")
        val id = CacheManager.getUserInfoCache().getUserInfo()!!.id
        controller.pause().resume()
        await("header") { text(root, R.id.tv_name) == "user$id" }
        assertEquals(View.INVISIBLE, mine.mBinding.clNoLoginRoot.visibility)
        val vipDays = ArrayList<View>()
        root.findViewsWithText(vipDays, app.getString(R.string.mine_not_has_member_tips), View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, vipDays.size)

        // the account logs in on another phone, so the server drops this token: its 401 logs the user out
        runBlocking { LoginRemoteSource().accountLogin(name, "abc123") }
        controller.pause().resume()
        await("logged out") { mine.mBinding.clNoLoginRoot.visibility == View.VISIBLE }
        assertFalse(UserInfoUtils.isLogin())
        mine.mBinding.clNoLoginRoot.performClick()
        await("login screen again") { nextStarted() == LoginActivity::class.java.name }
    }

    /** Customer service (联系客服) opens through the current activity: WeChat's page, or the hint to install it. */
    @Test
    fun mineTab_contactService_opensTheCustomerServicePage() {
        val (controller, mine) = openMineTab()
        val contact = ArrayList<View>()
        mine.requireView().findViewsWithText(contact, app.getString(R.string.mine_tv_fun_tips2), View.FIND_VIEWS_WITH_TEXT)
        var item = contact.single()
        while (item.parent !== mine.mBinding.rvFun) item = item.parent as View

        item.performClick()
        idleMainLooper()
        assertEquals(app.getString(com.zx.box.common.R.string.common_string_installed_wx_tips), ShadowToast.getTextOfLatestToast())

        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        item.performClick()
        idleMainLooper()
        val page = BaseActivity::class.java.getDeclaredField("mWebView").apply { isAccessible = true }.get(controller.get()) as WebView
        assertEquals("https://work.weixin.qq.com/kfid/YOUR_KF_ID", shadowOf(page).lastLoadedUrl)
    }
}
