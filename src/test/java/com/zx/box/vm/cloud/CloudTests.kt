package com.zx.box.vm.cloud

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import backend.BackendServer
import backend.TestBackend
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.util.RouterHelper
import com.zx.box.login.R
import com.zx.box.login.ui.LoginActivity
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.pay.PayRepository
import com.zx.box.vm.pay.model.AddCloudOrderVo
import com.zx.net.RequestLoadState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * What the cloud phone tests share: the backend stand-in, a signed-in user, a bought phone.
 */
object CloudTests {

    val server: BackendServer by lazy { TestBackend.start() }

    fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: $what")
    }

    /** The next activity the app started, opened. */
    fun <T : Activity> next(type: Class<T>): T {
        var intent: Intent? = null
        await("start of ${type.simpleName}") {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent != null
        }
        assertEquals(type.name, intent!!.component!!.className)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    fun tap(view: View?) {
        view!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Signs in by phone and SMS code on the app's login screen, as a person does. */
    fun login(phone: String) {
        server
        RouterHelper.Login.jump2Login(true)
        val login = next(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.edt_phone).setText(phone)
        tap(login.findViewById(R.id.tv_get_verify_code))
        await("SMS code") { server.lastCodeSentTo(phone) != null }
        login.findViewById<EditText>(R.id.edt_code).setText(server.lastCodeSentTo(phone))
        tap(login.mBinding.layoutPhoneLogin.includeLoginButton.clJumper)
        await("login") { login.isFinishing }
    }

    fun <T> ok(block: suspend () -> RequestLoadState<T>): T {
        val state = runBlocking { block() }
        if (state !is RequestLoadState.Success) throw AssertionError("request failed: $state")
        return state.data
    }

    /** A phone of the signed-in user: an order of goods 101, paid by the test. */
    fun buyPhone(): CloudDeviceVo {
        val before = ok { CloudVmRepository().getUserCloudPhones() }?.size ?: 0
        val order = AddCloudOrderVo().apply {
            goodsId = 101
            goodsNum = 1
        }
        server.setOrderPaid(ok { PayRepository().addOrder(order) }!!)
        val phones = ok { CloudVmRepository().getUserCloudPhones() }!!
        assertEquals(before + 1, phones.size)
        return phones.last()
    }

    fun phone(phoneId: String): CloudDeviceVo = ok { CloudVmRepository().getCloudDeviceDetails(phoneId, 1) }!!
}
