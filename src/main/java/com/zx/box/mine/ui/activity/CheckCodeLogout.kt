/*
 * Logs the user out on the client as a singleton () -> Unit, so it can be handed to any code that
 * expects a plain callback.
 */
package com.zx.box.mine.ui.activity

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.mine.R

object CheckCodeLogout : () -> Unit {
    override fun invoke() {
        // The cache is cleared before the logout event is posted, so listeners that react to the
        // event already find the user info cleared.
        CacheManager.getUserInfoCache().clearUserInfo()
        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java)
            .LOGOUT_EVENT()
            .post(true)
        RouterHelper.Main.jump2Main(0)
        ToastUtil.toastWithLongTime(null, ResourceUtils.getString(R.string.mine_logout_successful_tip))
    }

}
