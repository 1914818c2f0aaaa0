package com.zx.box.start

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.zx.box.login.R
import com.zx.box.login.ui.AppLaunchActivity
import com.zx.box.main.NewMainActivity
import com.zx.box.vm.local.ui.fragment.LiteAppFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import testkit.Steps.allowPermissions
import testkit.Steps.dialogButton
import testkit.Steps.nextIntent

/**
 * The program's start: the manifest's launcher shows the privacy agreement on a first run; once
 * it is agreed to and the phone state permission is answered, the main screen opens with its three
 * tabs, each a fragment route.
 */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {

    @Test
    fun firstRun_agreementThenTheMainScreenWithItsThreeTabs() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(AppLaunchActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(AppLaunchActivity::class.java, launch).setup().get()
        idleMainLooper()

        dialogButton(splash, splash.getString(R.string.login_launch_agreement_agree)).performClick()
        nextIntent("phone state permission prompt")
        allowPermissions(splash)
        val next = nextIntent("main screen")
        assertEquals(NewMainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(NewMainActivity::class.java, next).setup().get()
        idleMainLooper()
        val pager = main.mBinding.vpMain
        assertEquals(3, pager.adapter!!.itemCount)
        val tabs: List<Fragment> = main.supportFragmentManager.fragments.filter { it !is DialogFragment }
        assertTrue("tab pages: $tabs", tabs.isNotEmpty())
        assertTrue("lite apps tab first: $tabs", tabs.any { it is LiteAppFragment })
    }
}
