package com.zx.box.vm.local

import backend.TestBackend
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.util.RouterHelper
import com.zx.box.login.repo.LoginRepository
import com.zx.box.main.NewMainActivity
import testkit.Steps.await
import com.zx.box.vm.cloud.CloudTests.ok
import com.zx.box.vm.local.ui.dialog.VMNewUserWelfareDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testkit.Steps.clearStarted

/**
 * Job 6's welcome: a newcomer who has been handed free membership days sees them in
 * VMNewUserWelfareDialog on the main screen once logged in; its button closes it.
 */
@RunWith(RobolectricTestRunner::class)
class NewUserWelfareJobTest {

    @Test
    fun newcomerLoggedIn_freeDaysShown() {
        val app = RuntimeEnvironment.getApplication()
        clearStarted()
        RouterHelper.Main.jump2Main(tab = 0)
        val main = Robolectric.buildActivity(NewMainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()

        val name = "welfare${System.nanoTime() % 1_000_000}"
        ok { LoginRepository().register(name, "abc123") }
        TestBackend.start().grantFreeMember(name, 3)
        // what the login screen posts once the user is in
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().post(true)

        await("welcome") { main.supportFragmentManager.fragments.any { it is VMNewUserWelfareDialog && it.isResumed } }
        val welcome = main.supportFragmentManager.fragments.filterIsInstance<VMNewUserWelfareDialog>().single()
        assertEquals("3", welcome.mBinding!!.tvFreeDay.text.toString())
        welcome.mBinding!!.includeKnow.clJumper.performClick()
        await("closed") { !welcome.isAdded }
    }
}
