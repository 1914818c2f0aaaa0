package com.zx.box.login

import backend.BackendServer
import backend.TestBackend
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.login.repo.LoginRepository
import com.zx.box.login.repo.phoneLoginInlined
import com.zx.net.RequestLoadState
import com.zx.net.init.module.requestInit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import com.tencent.mmkv.MMKV
import com.zx.box.base.utils.AppCore
import com.zx.box.login.cache.UserInfoManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The login module's calls against the backend stand-in, after the app's init exchange: the user
 * who logs in or registers is cached, and a forgotten password is reset through the bound phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginRepositoryTest {

    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server = TestBackend.start()
        }
    }

    private val repository = LoginRepository()

    @Before
    fun initApp(): Unit = runBlocking {
        // again with this test's application (before the class it has none): the router, which the
        // init exchange needs, is started with it when no earlier test has started it
        TestBackend.start()
        val app = RuntimeEnvironment.getApplication()
        AppCore.init(app)
        MMKV.initialize(app)
        UserInfoManager.instance.clearCache()
        assertTrue(requestInit())
    }

    private fun <T> ok(state: RequestLoadState<T>): T {
        assertTrue("$state", state is RequestLoadState.Success)
        return (state as RequestLoadState.Success).data
    }

    @Test
    fun phoneLogin_cachesTheUser_andAWrongCodeIsRefused(): Unit = runBlocking {
        val phone = "13900000001"
        ok(repository.getVerifyCode(phone))
        val wrong = repository.phoneLoginInlined(phone, "000000x", "", 1)
        assertTrue(wrong is RequestLoadState.Error)
        assertFalse(UserInfoUtils.isLogin())

        val user = ok(repository.phoneLoginInlined(phone, server.lastCodeSentTo(phone), "", 1))
        assertEquals(user?.token, UserInfoUtils.getUser()?.token)
        assertTrue(UserInfoUtils.isLogin())
    }

    @Test
    fun forgotPassword_throughTheBoundPhone_thenTheNewPasswordLogsIn(): Unit = runBlocking {
        val phone = "13900000002"
        ok(repository.getVerifyCode(phone))
        ok(repository.phoneLoginInlined(phone, server.lastCodeSentTo(phone), "", 1))

        val bound = ok(repository.forgetPassword(phone, 2))
        assertEquals(1, bound?.bindPhone)
        ok(repository.getVerifyCode(phone))
        val code = server.lastCodeSentTo(phone)
        ok(repository.checkCode(phone, code))
        ok(repository.findPassword(phone, "newpass1", code))
        assertTrue(repository.accountLogin(phone, "oldpass1") is RequestLoadState.Error)
        ok(repository.accountLogin(phone, "newpass1"))
    }

    @Test
    fun register_thenTheAccountLogsIn_andANameIsTakenOnce(): Unit = runBlocking {
        ok(repository.register("player02", "abc123"))
        assertTrue(repository.register("player02", "abc123") is RequestLoadState.Error)
        ok(repository.accountLogin("player02", "abc123"))
    }
}
