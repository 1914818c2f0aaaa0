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
 * who logs in or registers is cached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginRepositoryTest {

    private lateinit var server: BackendServer

    private val repository = LoginRepository()

    @Before
    fun initApp(): Unit = runBlocking {
        // with this test's application: the router, which the
        // init exchange needs, is started with it when no earlier test has started it
        server = TestBackend.start()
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
    fun register_thenTheAccountLogsIn_andANameIsTakenOnce(): Unit = runBlocking {
        ok(repository.register("player02", "abc123"))
        assertTrue(repository.register("player02", "abc123") is RequestLoadState.Error)
        ok(repository.accountLogin("player02", "abc123"))
    }
}
