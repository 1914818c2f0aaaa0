package com.zx.box.common

import backend.TestBackend
import cn.jpush.android.api.JPushInterface
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.login.repo.LoginRepository
import com.zx.box.main.NewMainActivity
import com.zx.net.init.module.requestInit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testkit.Steps.await
import testkit.Steps.next
import testkit.Steps.clearStarted

/** Push: the main screen binds this device's push id to the logged-in account on the server (PushRemoteSource). */
@RunWith(RobolectricTestRunner::class)
class PushBindJobTest {

    @Test
    fun mainScreen_bindsThisDevicesPushIdToTheAccount() {
        val server = TestBackend.start()
        val app = RuntimeEnvironment.getApplication()
        val user = "push" + System.nanoTime() % 1_000_000
        runBlocking {
            requestInit()
            LoginRepository().register(user, "abc123")
        }
        // the first start of this version binds once
        MMKVUtils.setBool("new_version_bind_jpush", true)
        clearStarted()
        RouterHelper.Main.jump2Main()
        next(NewMainActivity::class.java)

        // the flag is cleared once the server has answered the bind
        await("bind answered") { !MMKVUtils.getBool("new_version_bind_jpush", true) }
        assertEquals(false, MMKVUtils.getBool("new_version_bind_jpush", true))
        assertEquals(listOf(JPushInterface.getRegistrationID(app)), server.pushRegistrationsOf(user))
    }
}
