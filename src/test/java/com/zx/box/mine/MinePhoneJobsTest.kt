package com.zx.box.mine

import android.view.View
import backend.TestBackend
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import testkit.Steps.await
import testkit.Steps.clearStarted
import testkit.Steps.next
import com.zx.box.mine.MineTests.register
import testkit.Steps.tap
import testkit.Steps.touch
import testkit.Steps.text
import testkit.Steps.type
import com.zx.box.mine.repo.MineRepository
import com.zx.box.mine.ui.activity.ExchangeBindNextActivity
import com.zx.box.mine.ui.activity.PasswordUpdateActivity
import com.zx.box.mine.ui.activity.PasswordUpdateStep2Activity
import com.zx.box.mine.ui.activity.PasswordUpdateSuccessActivity
import com.zx.box.mine.ui.activity.PasswordUpdateStep1Activity
import com.zx.box.mine.ui.activity.PhoneBindActivity
import com.zx.box.mine.ui.activity.SetNewPasswordActivity
import com.zx.box.mine.ui.activity.SettingActivity
import com.zx.box.mine.ui.activity.SettingSafeActivity
import com.zx.box.login.repo.LoginRepository
import com.zx.box.login.repo.phoneLoginInlined
import com.zx.net.init.module.requestInit
import com.zx.box.login.ui.LoginActivity
import com.zx.net.RequestLoadState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The phone and password screens of account security, from their routes, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MinePhoneJobsTest {

    private fun newAccount(): String = register("pho" + System.nanoTime() % 1_000_000 + accounts++, "abc123")

    private fun newPhone() = "137" + String.format("%08d", (System.nanoTime() + accounts++) % 100_000_000)

    private fun boundPhone() = (runBlocking { MineRepository().mineBanner() } as RequestLoadState.Success).data?.phone

    /** Job 4: an unbound account binds a phone with the code sent to it, then exchanges it for another one. */
    @Test
    fun phone_boundWithItsCode_thenExchangedForAnother() {
        newAccount()
        val server = TestBackend.start()
        val phone = newPhone()
        clearStarted()
        RouterHelper.Mine.jump2Setting()
        touch(next(SettingActivity::class.java).window.decorView, R.id.view_security)
        touch(next(SettingSafeActivity::class.java).window.decorView, R.id.view_bind_phone)
        val bind = next(PhoneBindActivity::class.java)
        var root = bind.window.decorView
        type(root, R.id.edt_phone, phone)
        tap(root, R.id.tv_get_verify_code)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.tv_time).visibility)
        assertEquals(bind.getString(R.string.mine_bind_phone_verify_time, 60), text(root, R.id.tv_time))
        await("code sent") { server.lastCodeSentTo(phone) != null }
        type(root, R.id.edt_code, server.lastCodeSentTo(phone))
        tap(root, R.id.tv_bind)
        await("bound") { bind.isFinishing }
        assertTrue(UserInfoUtils.isUserBindPhone())
        assertEquals(phone, boundPhone())

        val another = newPhone()
        RouterHelper.Mine.jump2Setting()
        touch(next(SettingActivity::class.java).window.decorView, R.id.view_security)
        touch(next(SettingSafeActivity::class.java).window.decorView, R.id.view_bind_phone)
        val exchange = next(ExchangeBindNextActivity::class.java)
        root = exchange.window.decorView
        assertEquals(phone, text(root, R.id.tv_phone))
        touch(root, R.id.tv_exchange)
        type(root, R.id.et_phone, another)
        touch(root, R.id.tv_code)
        assertEquals("60s", text(root, R.id.tv_code))
        assertFalse(root.findViewById<View>(R.id.tv_code).isEnabled)
        await("code to the new phone") { server.lastCodeSentTo(another) != null }
        type(root, R.id.et_code, server.lastCodeSentTo(another))
        touch(root, R.id.tv_confirm_exchange)
        await("exchanged") { exchange.isFinishing }
        assertEquals(another, boundPhone())
    }

    /** Job 3, the last step: after the new password is set, the success page logs out and opens the login. */
    @Test
    fun passwordStep2_setsTheNewPassword_thenTheSuccessPageLogsOut() {
        val name = newAccount()
        clearStarted()
        RouterHelper.Mine.jump2PasswordUpdateStep2()
        val step2 = next(PasswordUpdateStep2Activity::class.java)
        val root = step2.window.decorView
        type(root, R.id.edt_password, "new456")
        tap(root, R.id.tv_confirm)
        val success = next(PasswordUpdateSuccessActivity::class.java)
        assertTrue(runBlocking { LoginRepository().accountLogin(name, "new456") } is RequestLoadState.Success)
        tap(success.window.decorView, R.id.tv_confirm)
        await("logged out") { !UserInfoUtils.isLogin() }
        assertTrue(success.isFinishing)
    }

    /** Job 3 for a phone account: the password set on its screen is kept, so account security then offers the change. */
    @Test
    fun setNewPassword_forAPhoneAccount_isKeptForTheChange() {
        val server = TestBackend.start()
        val phone = newPhone()
        runBlocking {
            requestInit()
            LoginRepository().getVerifyCode(phone)
            LoginRepository().phoneLoginInlined(phone, server.lastCodeSentTo(phone), "", 1)
        }
        clearStarted()
        RouterHelper.Mine.jump2Setting()
        touch(next(SettingActivity::class.java).window.decorView, R.id.view_security)
        val safe = next(SettingSafeActivity::class.java).window.decorView
        touch(safe, R.id.view_password_update)
        val screen = next(SetNewPasswordActivity::class.java)
        type(screen.window.decorView, R.id.edt_password, "new456")
        tap(screen.window.decorView, R.id.tv_confirm)
        await("set") { screen.isFinishing }
        touch(safe, R.id.view_password_update)
        next(PasswordUpdateStep1Activity::class.java)
    }

    /** Job 3, the one-screen change: the server refuses a wrong old password; the right one changes it and logs out to the login. */
    @Test
    fun passwordUpdate_refusesAWrongOldPassword_thenChangesItAndLogsOut() {
        val name = newAccount()
        clearStarted()
        RouterHelper.Mine.jump2PasswordUpdate()
        val screen = next(PasswordUpdateActivity::class.java)
        val root = screen.window.decorView
        type(root, R.id.et_old_password, "wrong9")
        type(root, R.id.et_new_password, "new789")
        type(root, R.id.et_confirm_password, "new789")
        tap(root, R.id.tv_confirm)
        await("refused") { ShadowToast.getTextOfLatestToast() == "wrong password" }
        assertTrue(UserInfoUtils.isLogin())

        type(root, R.id.et_old_password, "abc123")
        tap(root, R.id.tv_confirm)
        await("changed") { screen.isFinishing && !UserInfoUtils.isLogin() }
        assertEquals(screen.getString(R.string.mine_password_update_success), ShadowToast.getTextOfLatestToast())
        assertTrue(runBlocking { LoginRepository().accountLogin(name, "new789") } is RequestLoadState.Success)
    }

    companion object {
        private var accounts = 0
    }
}
