package com.zx.box.network.service

import com.alibaba.android.arouter.facade.template.IProvider

/** Hands the network layer the logged-in user's token (route /network_module/service/token). */
interface UserTokenService : IProvider {
    val token: String?
}
