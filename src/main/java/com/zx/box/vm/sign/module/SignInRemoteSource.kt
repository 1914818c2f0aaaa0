/*
 * Wraps SignInApi so callers pass plain values; it builds the check-in request body and forwards
 * both calls to a service created on first use.
 */
package com.zx.box.vm.sign.module

import com.google.gson.JsonObject
import com.zx.box.vm.sign.SignInApi
import com.zx.box.vm.sign.model.SignInVo
import com.zx.box.vm.sign.model.SignInVoItem
import com.zx.net.NetManager
import com.zx.net.ResultVo

class SignInRemoteSource {

    /**
     * Default lazy is synchronized, so concurrent first calls still share a single service
     * instance.
     */
    private val signInApi: Lazy<SignInApi> = lazy {
        NetManager.create(SignInApi::class.java)
    }

    private fun getSignInApi(): SignInApi {
        return signInApi.value
    }

    suspend fun signIn(checkWay: Int, checkDate: String): ResultVo<SignInVo> {
        // The body holds only checkWay and checkDate, and the URL keeps its SignInApi default.
        val data = JsonObject()
        data.addProperty("checkWay", checkWay)
        data.addProperty("checkDate", checkDate)
        return getSignInApi().signIn(data)
    }

    suspend fun signRecord(): ResultVo<SignInVoItem> {
        return getSignInApi().signRecord()
    }


}
