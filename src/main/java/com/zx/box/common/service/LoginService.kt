package com.zx.box.common.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The login module's service (`/login_module/service/login`): logs in with a one-click login
 * token; block gets whether it worked.
 */
interface LoginService : IProvider {
    fun login(content: String, block: (Boolean) -> Unit)
}
