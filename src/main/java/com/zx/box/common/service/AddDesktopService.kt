package com.zx.box.common.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The login module's desktop-shortcut service (`/login_module/service/add_desktop`).
 */
interface AddDesktopService : IProvider {

    /** What the add-to-desktop dialog reports back. */
    interface ISetUpPermissionCallback {
        fun onConfirm()
        fun onCancel()
        fun onSetUpPermission()
    }
}
