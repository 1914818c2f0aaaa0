package com.zx.box.mine.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityPasswordUpdateSuccessBinding
import com.zx.box.mine.util.UserUtil

/**
 * 密码修改成功: the changed password is used from the next login on, so this page logs out and
 * opens the account login, as the one-screen password change does on success.
 */
@Route(path = "/mine_module/activity/password_update_success")
class PasswordUpdateSuccessActivity : BaseActivity<MineActivityPasswordUpdateSuccessBinding>() {

    override fun setLayout(): Int = R.layout.mine_activity_password_update_success

    override fun onStatusBarDarkFont(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tbNav.setLeftImageClickListener { loginAgain() }
        mBinding.tvConfirm.setOnClickListener { loginAgain() }
    }

    override fun onBackPressed() {
        loginAgain()
    }

    private fun loginAgain() {
        UserUtil.logout(false)
        RouterHelper.Login.jump2AccountLogin()
        finish()
    }
}
