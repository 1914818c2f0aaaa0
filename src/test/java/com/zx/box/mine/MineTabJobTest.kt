package com.zx.box.mine

import android.Manifest
import android.view.View
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.RouterHelper
import com.zx.box.login.ui.LoginActivity
import com.zx.box.main.NewMainActivity
import testkit.Steps.await
import testkit.Steps.clearStarted
import testkit.Steps.nextStarted
import com.zx.box.mine.MineTests.register
import testkit.Steps.text
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 1: the main screen's Mine tab, logged out (a tap leads to login), then logged in (its header). */
@RunWith(RobolectricTestRunner::class)
class MineTabJobTest {

    @Test
    fun mineTab_loggedOutLeadsToLogin_loggedInShowsTheHeader() {
        val app = RuntimeEnvironment.getApplication()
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
        val mine = tab!!
        val root = mine.requireView()

        // logged out: the no-login area shows, and a tap on it opens the login screen
        assertEquals(View.VISIBLE, mine.mBinding.clNoLoginRoot.visibility)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        mine.mBinding.clNoLoginRoot.performClick()
        await("login screen") { nextStarted() == LoginActivity::class.java.name }

        // logged in: on the next resume the header holds the user's nickname and VIP state
        register("minetab" + System.nanoTime() % 1_000_000, "abc123")
        val id = CacheManager.getUserInfoCache().getUserInfo()!!.id
        controller.pause().resume()
        await("header") { text(root, R.id.tv_name) == "user$id" }
        assertEquals(View.INVISIBLE, mine.mBinding.clNoLoginRoot.visibility)
        val vipDays = ArrayList<View>()
        root.findViewsWithText(vipDays, app.getString(R.string.mine_not_has_member_tips), View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, vipDays.size)
    }
}
