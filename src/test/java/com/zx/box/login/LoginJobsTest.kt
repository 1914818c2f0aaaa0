package com.zx.box.login

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import backend.BackendServer
import backend.TestBackend
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.login.cache.UserInfoManager
import com.zx.box.login.module.LoginRemoteSource
import com.zx.box.login.repo.LoginRepository
import com.zx.box.login.repo.phoneLoginInlined
import com.zx.box.login.ui.AccountNotBindPhoneActivity
import com.zx.box.login.ui.AccountRegisterActivity
import com.zx.box.login.ui.ForgetPwdAccountActivity
import com.zx.box.login.ui.ForgetPwdCheckActivity
import com.zx.box.login.ui.ForgetPwdResetActivity
import com.zx.box.login.ui.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testkit.Steps.await
import testkit.Steps.next
import testkit.Steps.tap
import testkit.Steps.text
import testkit.Steps.type

/**
 * The login screens against the backend stand-in, each opened through its route as the app does.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server = TestBackend.start()
        }
    }

    /** An account made by a phone login, as the login screen makes one. */
    private fun phoneAccount(phone: String) = runBlocking {
        val repository = LoginRepository()
        repository.getVerifyCode(phone)
        repository.phoneLoginInlined(phone, server.lastCodeSentTo(phone), "", 1)
    }

    private fun phoneLogin(phone: String) {
        RouterHelper.Login.jump2Login(true)
        val login = next(LoginActivity::class.java)
        type(login.window.decorView, R.id.edt_phone, phone)
        tap(login.window.decorView, R.id.tv_get_verify_code)
        await("SMS code") { server.lastCodeSentTo(phone) != null }
        type(login.window.decorView, R.id.edt_code, server.lastCodeSentTo(phone))
        login.mBinding.layoutPhoneLogin.includeLoginButton.clJumper.performClick()
        await("login") { login.isFinishing }
    }

    @Test
    fun phoneLoginCachesTheUser_andAMalformedNumberIsRefused() {
        RouterHelper.Login.jump2Login(true)
        val login = next(LoginActivity::class.java)
        type(login.window.decorView, R.id.edt_phone, "12345")
        tap(login.window.decorView, R.id.tv_get_verify_code)
        assertEquals(login.getString(R.string.login_error_phone_num_format), ShadowToast.getTextOfLatestToast())
        login.finish()

        UserInfoManager.instance.clearCache()
        assertFalse(UserInfoUtils.isLogin())
        phoneLogin("13800000001")
        assertTrue(UserInfoUtils.isLogin())
    }

    @Test
    fun registerAnAccount_withThePasswordRule_andItsShowHide() {
        RouterHelper.Login.jump2AccountRegister(true)
        val register = next(AccountRegisterActivity::class.java)
        type(register.window.decorView, R.id.edt_account, "player01")
        type(register.window.decorView, R.id.edt_password, "abcdef")
        val password = register.mBinding.edtPassword
        tap(register.window.decorView, R.id.iv_password_visible)
        assertTrue(password.transformationMethod is HideReturnsTransformationMethod)
        tap(register.window.decorView, R.id.iv_password_visible)
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        tap(register.window.decorView, R.id.tv_register)
        assertEquals(register.getString(R.string.login_error_password_format), ShadowToast.getTextOfLatestToast())
        assertFalse(register.isFinishing)

        type(register.window.decorView, R.id.edt_password, "abc123")
        tap(register.window.decorView, R.id.tv_register)
        await("register") { register.isFinishing }
        assertTrue(UserInfoUtils.isLogin())
    }

    @Test
    fun forgotPassword_resetsItByTheBoundPhone_thenTheNewOneLogsIn() {
        val phone = "13800000002"
        phoneAccount(phone)

        RouterHelper.Login.jump2ForgetPwdAccount()
        val account = next(ForgetPwdAccountActivity::class.java)
        type(account.window.decorView, R.id.edt_phone, phone)
        tap(account.window.decorView, R.id.tv_next)
        val check = next(ForgetPwdCheckActivity::class.java)
        assertTrue(text(check.window.decorView, R.id.tv_send_code_tip).contains("138****0002"))
        await("SMS code") { server.lastCodeSentTo(phone) != null }
        check.mBinding.viewModel!!._verifyCode.value = server.lastCodeSentTo(phone)
        tap(check.window.decorView, R.id.tv_confirm)
        val reset = next(ForgetPwdResetActivity::class.java)
        type(reset.window.decorView, R.id.edt_password, "newpass1")
        tap(reset.window.decorView, R.id.tv_confirm)
        await("reset") { reset.isFinishing }

        val user = runBlocking { LoginRemoteSource().accountLogin(phone, "newpass1") }
        assertNotNull(user?.data)
    }

    @Test
    fun anUnknownAccount_goesToTheNotBoundScreen() {
        RouterHelper.Login.jump2ForgetPwdAccount()
        val account = next(ForgetPwdAccountActivity::class.java)
        type(account.window.decorView, R.id.edt_phone, "nobody42")
        tap(account.window.decorView, R.id.tv_next)
        next(AccountNotBindPhoneActivity::class.java)
    }
}
