package com.zx.box.network.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.cache.CacheManager

/** The logged-in user's token from the user cache; none when logged out. */
@Route(path = "/network_module/service/token")
class UserTokenServiceImpl : UserTokenService {

    override val token: String?
        get() = CacheManager.getUserInfoCache().getUserInfo()?.token

    override fun init(context: Context?) {}
}
