package com.zx.box.login

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import backend.TestBackend
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.login.cache.UserInfoManager
import com.zx.box.login.repo.LoginRepository
import com.zx.box.login.ui.AccountLoginActivity
import com.zx.box.login.repo.phoneLoginInlined
import com.zx.box.login.ui.ForgetPwdAccountActivity
import com.zx.box.login.ui.ForgetPwdCheckActivity
import com.zx.box.mine.ui.activity.PhoneBindActivity
import com.zx.box.vm.cloud.ui.CloudListActivity
import com.zx.box.login.ui.LoginActivity
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import testkit.Steps.await
import testkit.Steps.awaitValue
import testkit.Steps.clearStarted
import testkit.Steps.dialogButton
import testkit.Steps.next
import testkit.Steps.nextIntent
import testkit.Steps.tap
import testkit.Steps.type

/**
 * How a person gets to log in: the login check of a screen (one-click login, which a device
 * without a carrier sign-in can't do, so the login screen opens and answers the check), QQ and
 * WeChat through the application's glue, and the account login screen.
 */
@RunWith(RobolectricTestRunner::class)
class LoginEntryJobsTest {

    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server = TestBackend.start()
        }
    }

    @Before
    fun loggedOut() {
        UserInfoManager.instance.clearCache()
        clearStarted()
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun loginCheck_oneClickUnavailable_theLoginScreenAnswersIt() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(screen).also { screen.setContentView(it) }
        var result: Boolean? = null
        var user: UserInfoVo? = null

        // left without logging in: the check fails
        view.checkLogin({ result = true; user = it }, { result = false })
        next(LoginActivity::class.java).onBackPressed()
        await("check failed") { result == false }

        // logged in on the screen: the check gets the user
        result = null
        view.checkLogin({ result = true; user = it }, { result = false })
        val login = next(LoginActivity::class.java)
        val phone = "13900000011"
        type(login.window.decorView, R.id.edt_phone, phone)
        tap(login.window.decorView, R.id.tv_get_verify_code)
        val time = login.findViewById<TextView>(R.id.tv_time)
        val getCode = login.findViewById<View>(R.id.tv_get_verify_code)
        assertEquals("60s", time.text.toString())
        assertEquals(View.GONE, getCode.visibility)
        // a second at a time, as the screen counts them
        repeat(59) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        assertEquals("1s", time.text.toString())
        assertEquals(View.GONE, getCode.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, getCode.visibility)
        assertEquals(View.GONE, time.visibility)

        await("SMS code") { server.lastCodeSentTo(phone) != null }
        type(login.window.decorView, R.id.edt_code, server.lastCodeSentTo(phone))
        login.mBinding.layoutPhoneLogin.includeLoginButton.clJumper.performClick()
        idleMainLooper()
        // the agreement is not ticked: its second confirm, then the login
        assertNull(result)
        tap(dialogButton(login, login.getString(R.string.login_second_confirm_agree_and_login)))
        await("check answered") { result != null }
        assertTrue(result!!)
        assertTrue(login.isFinishing)
        assertEquals(CacheManager.getUserInfoCache().getUserInfo()!!.id, user!!.id)
    }

    /** A route marked requireLoginState(true), logged out: the login check first, the route only after a login. */
    @Test
    fun loginRequiredRoute_opensOnlyAfterALogin() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val account = "route" + System.nanoTime() % 1_000_000
        runBlocking { LoginRepository().register(account, "abc123") }
        UserInfoManager.instance.clearCache()

        // as the cloud phone tab's list button opens it: the login screen, left with back, and nothing else
        RouterHelper.VM.jump2PostCloudList()
        next(LoginActivity::class.java).onBackPressed()
        idleMainLooper()
        assertNull(shadowOf(app).nextStartedActivity)

        RouterHelper.VM.jump2PostCloudList()
        tap(next(LoginActivity::class.java).window.decorView, R.id.tv_account_login)
        val screen = next(AccountLoginActivity::class.java)
        type(screen.window.decorView, R.id.edt_account, account)
        type(screen.window.decorView, R.id.edt_password, "abc123")
        tap(screen.window.decorView, R.id.tv_login)
        tap(dialogButton(screen, screen.getString(R.string.login_second_confirm_agree_and_login)))
        assertEquals(CloudListActivity::class.java.name, nextIntent("cloud phone list").component!!.className)
    }

    @Test
    fun qqAndWeChat_throughTheApplicationsLoginGlue() {
        RouterHelper.Login.jump2Login()
        val login = next(LoginActivity::class.java)
        login.findViewById<View>(R.id.btn_login_qq).performClick()
        idleMainLooper()
        tap(dialogButton(login, login.getString(R.string.login_second_confirm_agree_and_login)))
        // QQ is not on this device: the stand-in cancels and nothing changes
        assertFalse(login.isFinishing)
        assertFalse(UserInfoUtils.isLogin())

        // QQ answers a login as its SDK does: the application logs the account in with the backend
        login.qqLoginListener!!.onComplete(JSONObject().put("openid", "qq-openid-1").put("unionid", "qq-union-1"))
        await("third-party login") { login.isFinishing }
        assertTrue(UserInfoUtils.isLogin())
        assertEquals(login.getString(com.zx.fs.R.string.login_success), toast())

        // WeChat's answer, a code, can't be exchanged without WeChat's sign-in service: a failure toast
        UserInfoManager.instance.clearCache()
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_LOGIN_WX().post("wx-code-1")
        await("WeChat failure") { toast() == login.getString(com.zx.fs.R.string.login_failure) }
        assertFalse(UserInfoUtils.isLogin())
    }

    @Test
    fun accountLogin_fromThePhoneLoginScreen() {
        val account = "acct" + System.nanoTime() % 1_000_000
        runBlocking { LoginRepository().register(account, "abc123") }
        UserInfoManager.instance.clearCache()

        RouterHelper.Login.jump2Login(true)
        tap(next(LoginActivity::class.java).window.decorView, R.id.tv_account_login)
        val screen = next(AccountLoginActivity::class.java)
        tap(screen.window.decorView, R.id.tv_forget_password)
        next(ForgetPwdAccountActivity::class.java).finish()

        type(screen.window.decorView, R.id.edt_account, account)
        type(screen.window.decorView, R.id.edt_password, "wrong1")
        ShadowToast.reset()
        tap(screen.window.decorView, R.id.tv_login)
        await("refused") { toast() != null }
        assertFalse(screen.isFinishing)
        assertFalse(UserInfoUtils.isLogin())

        type(screen.window.decorView, R.id.edt_password, "abc123")
        tap(screen.window.decorView, R.id.tv_login)
        await("login") { screen.isFinishing }
        assertTrue(UserInfoUtils.isLogin())
        assertEquals(account, CacheManager.getUserInfoCache().getUserInfo()!!.userName)
    }

    @Test
    fun rebindPhone_theCodeSentToTheBoundPhoneIsChecked_thenANewPhoneIsBound() {
        val phone = "13900000021"
        runBlocking {
            val repository = LoginRepository()
            repository.getVerifyCode(phone)
            repository.phoneLoginInlined(phone, server.lastCodeSentTo(phone), "", 1)
        }
        assertTrue(UserInfoUtils.isLogin())

        // as the phone screen of account security opens it
        RouterHelper.Login.jump2ForgetPwdCheck(phone, 2)
        val check = next(ForgetPwdCheckActivity::class.java)
        val code = awaitValue("code to the bound phone") { server.lastCodeSentTo(phone) }
        ShadowToast.reset()
        check.mBinding.viewModel!!._verifyCode.value = if (code == "000000") "111111" else "000000"
        tap(check.window.decorView, R.id.tv_confirm)
        await("wrong code refused") { toast() != null }
        assertFalse(check.isFinishing)

        check.mBinding.viewModel!!._verifyCode.value = code
        tap(check.window.decorView, R.id.tv_confirm)
        assertEquals(PhoneBindActivity::class.java.name, nextIntent("phone bind").component!!.className)
        assertTrue(check.isFinishing)
    }
}
