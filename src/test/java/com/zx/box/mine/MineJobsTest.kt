package com.zx.box.mine

import backend.TestBackend
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.login.repo.LoginRepository
import com.zx.box.common.util.RouterHelper
import testkit.Steps.await
import testkit.Steps.clearStarted
import testkit.Steps.next
import testkit.Steps.nextStarted
import com.zx.box.mine.MineTests.register
import testkit.Steps.tap
import testkit.Steps.touch
import testkit.Steps.type
import com.zx.box.mine.ui.activity.AboutActivity
import com.zx.box.mine.ui.activity.BoxVipActivity
import android.os.Looper
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import com.zx.box.mine.ui.activity.CertificationActivity
import com.zx.box.mine.ui.activity.CertificationSuccessActivity
import com.zx.box.mine.ui.activity.DestroyAccountActivity
import com.zx.box.mine.ui.activity.DestroyAccountCodeActivity
import com.zx.box.mine.ui.activity.DestroyAccountProtocolActivity
import com.zx.box.mine.ui.activity.DestroyAccountReasonActivity
import com.zx.box.mine.ui.activity.SettingActivity
import com.zx.box.mine.ui.activity.SettingSafeActivity
import com.zx.box.main.NewMainActivity
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.mine.vm.ModifyNickNameViewModel
import org.robolectric.shadows.ShadowToast
import com.zx.box.mine.repo.MineRepository
import com.zx.box.mine.vm.DestroyAccountServiceViewModel
import com.zx.box.mine.vm.UpdatePasswordStep1ViewModel
import com.zx.net.RequestLoadState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The jobs of the Mine tab and its screens, through their view models, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {

    private fun newAccount(): String =
        register("mine" + System.nanoTime() % 1_000_000 + accounts++, "abc123")

    private fun login(name: String, password: String) =
        runBlocking { LoginRepository().accountLogin(name, password) } is RequestLoadState.Success


    /** Job 3, the first step: the old password is checked, a wrong one refused (the second step: MinePhoneJobsTest). */
    @Test
    fun password_firstStep_refusesAWrongOldPassword_andTakesTheRightOne() {
        newAccount()
        val step1 = UpdatePasswordStep1ViewModel()
        var checked: Boolean? = null
        step1.checkPassword("wrong9") { checked = it }
        await("wrong old password") { checked != null }
        assertEquals(false, checked)

        checked = null
        step1.checkPassword("abc123") { checked = it }
        await("old password") { checked != null }
        assertEquals(true, checked)
    }

    /** Job 5: the certification screen from its route refuses an empty name, then verifies and shows the success page. */
    @Test
    fun certification_fromItsRoute_refusesAnEmptyName_thenVerifies() {
        newAccount()
        clearStarted()
        RouterHelper.Mine.jump2Certification()
        val screen = next(CertificationActivity::class.java)
        val root = screen.window.decorView
        type(root, R.id.et_id_number, "11010519491231002X")
        tap(root, R.id.tv_submit)
        await("refusal") { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.mine_certification_name_empty) }
        assertFalse(UserInfoUtils.isCertificated())

        type(root, R.id.et_name, "Li Lei")
        tap(root, R.id.tv_submit)
        next(CertificationSuccessActivity::class.java)
        assertTrue(UserInfoUtils.isCertificated())
    }

    /** Job 7: the new nickname is saved on the server and read back with the Mine tab's head info. */
    @Test
    fun nickname_isSavedAndReadBack() {
        newAccount()
        val vm = ModifyNickNameViewModel()
        vm.load()
        vm.setNikeName("Nova")
        vm.editUserInfo()
        await("saved") { vm.loadDialog.value?.requestCode == 20 }
        assertEquals("Nova", UserInfoUtils.getUser()?.nikeName)
        val head = runBlocking { MineRepository().getMineHeadInfo() }
        assertEquals("Nova", (head as RequestLoadState.Success).data?.nikeName)
    }

    /** Job 8: the about page opens from its route without a login and shows the app's name. */
    @Test
    fun about_opensFromItsRoute() {
        clearStarted()
        RouterHelper.Mine.jump2AboutActivity()
        val screen = next(AboutActivity::class.java)
        assertNotNull(screen.window.decorView.findViewById(R.id.tv_link_private))
    }

    /**
     * Job 6: from account security through the explanation, reason, protocol and code screens; no reason
     * chosen keeps the reason screen, and the SMS code sent to the bound phone closes the account.
     */
    @Test
    fun destroyAccount_throughItsScreens_closesTheAccount() {
        val name = newAccount()
        val server = TestBackend.start()
        val phone = "139" + String.format("%08d", System.nanoTime() % 100_000_000)
        val repository = MineRepository()
        runBlocking { repository.bindPhoneSendCode(phone) }
        runBlocking { repository.bindPhone(phone, server.lastCodeSentTo(phone)) }

        clearStarted()
        RouterHelper.Mine.jump2Setting()
        touch(next(SettingActivity::class.java).window.decorView, R.id.view_security)
        touch(next(SettingSafeActivity::class.java).window.decorView, R.id.view_destroy_account)
        tap(next(DestroyAccountActivity::class.java).window.decorView, R.id.btn_ok)
        val reasons = next(DestroyAccountReasonActivity::class.java)
        tap(reasons.window.decorView, R.id.tv_next)
        assertNull(nextStarted())
        val list = reasons.findViewById<RecyclerView>(R.id.rcv_reason)
        await("reasons") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        tap(reasons.window.decorView, R.id.tv_next)
        tap(next(DestroyAccountProtocolActivity::class.java).window.decorView, R.id.tv_agree)

        val code = next(DestroyAccountCodeActivity::class.java).window.decorView
        val bindCode = server.lastCodeSentTo(phone)
        tap(code, R.id.tv_send)
        await("code sent") { server.lastCodeSentTo(phone) != bindCode }
        type(code, R.id.et_code, server.lastCodeSentTo(phone))
        tap(code, R.id.tv_next)
        await("main screen") { nextStarted() == NewMainActivity::class.java.name }
        assertNull(UserInfoUtils.getUser())
        assertFalse(login(name, "abc123"))

        val service = DestroyAccountServiceViewModel()
        await("service qq") { service.qq.value != null }
    }

    /** Job 13: the VIP screen's three tabs open on a tap and show the tasks, welfare and growth record the server holds. */
    @Test
    fun boxVip_threeTabsShowWhatTheServerHolds() {
        newAccount()
        runBlocking { MineRepository().takeIntegral(1, 1) }
        clearStarted()
        RouterHelper.Mine.jump2BoxVip()
        val screen = next(BoxVipActivity::class.java)
        val tabs = screen.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(3, tabs.tabCount)
        val firstRows = listOf("每日签到 +10", "专属头像框", "每日签到 +10 ")
        for (page in 0..2) {
            tabs.getTabAt(page)!!.select()
            await("tab $page") {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                val rows = screen.supportFragmentManager.findFragmentByTag("f$page")?.view as RecyclerView?
                val row = rows?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_content)
                row?.text?.startsWith(firstRows[page]) == true
            }
        }
        val tasks = screen.supportFragmentManager.findFragmentByTag("f0")!!.view as RecyclerView
        assertEquals(4, tasks.adapter!!.itemCount)
    }

    companion object {
        private var accounts = 0
    }
}
