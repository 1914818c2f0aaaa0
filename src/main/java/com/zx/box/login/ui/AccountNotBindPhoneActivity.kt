/*
 * Routed screen with a fixed layout and no view setup. It offers two actions: the toolbar's left
 * image closes it, and a button opens a service chat through WXApi.openWxServiceChat.
 */
package com.zx.box.login.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseActivity
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginActivityAccountNotBindPhoneBinding

@Route(path = "/login_module/activity/account_not_bind_phone")
class AccountNotBindPhoneActivity :
    BaseActivity<LoginActivityAccountNotBindPhoneBinding>() {
    override fun setLayout(): Int {
        return R.layout.login_activity_account_not_bind_phone
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun setEvent() {
        mBinding.tbNav.setLeftImageClickListener({ v: View? -> finish() })
        // The activity passes itself to the chat call, and neither listener reads its view
        // argument.
        mBinding.btnContactService.setOnClickListener { v: View? ->
            WXApi.openWxServiceChat(
                this
            )
        }
    }
}
