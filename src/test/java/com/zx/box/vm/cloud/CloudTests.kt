package com.zx.box.vm.cloud

import backend.BackendServer
import backend.TestBackend
import android.app.Activity
import android.content.Intent
import com.zx.box.base.utils.AppCore
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.login.repo.LoginRepository
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.box.vm.pay.PayRepository
import com.zx.box.vm.pay.model.AddCloudOrderVo
import com.zx.net.RequestLoadState
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import com.zx.net.init.module.requestInit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testkit.Steps.awaitValue
import org.robolectric.shadows.ShadowLooper

/**
 * What the cloud phone tests share: the backend stand-in, a signed-in user, a bought phone.
 */
object CloudTests {

    val server: BackendServer by lazy { TestBackend.start() }

    /** A fresh user of the stand-in, kept as the app's user: its requests carry the token (under the init's key). */
    fun signIn() {
        server
        AppCore.init(RuntimeEnvironment.getApplication())
        assertTrue(runBlocking { requestInit() })
        val body = JSONObject().put("loginType", 9).put("os", 0)
        val request = Request.Builder().url(server.baseUrl() + "api/gbox/GboxUser/login")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        val answer = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
        val data = answer.getJSONObject("data")
        CacheManager.getUserInfoCache().setUserInfo(UserInfoVo(id = data.getLong("id"), token = data.getString("token")))
    }

    /** A new account registered through the app's own login code, which keeps it as the user; its name. */
    fun register(): String {
        val name = "cloud${System.nanoTime() % 1_000_000}"
        ok { LoginRepository().register(name, "abc123") }
        ShadowLooper.idleMainLooper()
        return name
    }

    /** The intent of the next screen of this kind that the app opens (others opened before it passed over). */
    fun opened(screen: Class<out Activity>): Intent = awaitValue("${screen.simpleName} opened") {
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .firstOrNull { it.component?.className == screen.name }
    }!!

    fun <T> ok(block: suspend () -> RequestLoadState<T>): T {
        val state = runBlocking { block() }
        if (state !is RequestLoadState.Success) throw AssertionError("request failed: $state")
        return state.data
    }

    /** A phone of the signed-in user: an order of goods 101 (201 an HD phone), paid by the test. */
    fun buyPhone(goods: Long = 101): CloudDeviceVo {
        val before = ok { CloudVmRepository().getUserCloudPhones() }?.size ?: 0
        val order = AddCloudOrderVo().apply {
            goodsId = goods
            goodsNum = 1
        }
        server.setOrderPaid(ok { PayRepository().addOrder(order) }!!)
        val phones = ok { CloudVmRepository().getUserCloudPhones() }!!
        assertEquals(before + 1, phones.size)
        return phones.last()
    }

    fun phone(phoneId: String): CloudDeviceVo = ok { CloudVmRepository().getCloudDeviceDetails(phoneId, 1) }!!
}
