package com.zx.box.login.ui

import com.zx.box.common.api.QQApi
import com.zx.box.common.api.WXApi
import com.zx.box.common.widget.dialog.BaseDialog

/**
 * The agreement's second confirm on the login screen: agreeing ticks the agreement and goes on
 * with the login that asked, type 0 phone, 1 QQ, 2 WeChat.
 */
class SecondConfirmClickListener(private val type: Int, private val activity: LoginActivity) :
    BaseDialog.OnClickListener {

    override fun onPositiveClick() {
        activity.mBinding.tvAgreement.isChecked = true
        when (type) {
            0 -> activity.phoneLogin()
            1 -> activity.qqLoginListener?.let { QQApi.loginQQ(activity, it) }
            2 -> WXApi.loginWX()
        }
    }

    override fun onNegativeClick() {}

    override fun onLoading(isLoading: Boolean, desc: String?) {}
}
