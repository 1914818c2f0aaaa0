package com.zx.box.main

import com.zx.box.common.model.FreeMemberVo
import com.zx.box.common.model.SymbolKeyVo
import com.zx.net.ResultVo
import retrofit2.http.POST

/**
 * The main screen's own calls: the key of the local VM, and the free membership a new user gets.
 */
interface MainApi {

    @POST("api/vmfaq/getSymbolKey")
    suspend fun getSymbolKey(): ResultVo<SymbolKeyVo?>?

    @POST("api/vmfaq/getFreeMember")
    suspend fun getFreeMember(): ResultVo<FreeMemberVo?>?
}
