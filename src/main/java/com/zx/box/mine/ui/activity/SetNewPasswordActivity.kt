/*
 * Collects a new password through a data-bound UpdatePasswordStep2ViewModel and submits it when
 * the confirm view is clicked. The confirm path checks the password with PasswordUtils first, then
 * calls setNewPassword. That call's callback marks the user as having a password on success and
 * closes the screen in either case.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.login.PasswordUtils
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivitySetNewPasswordBinding
import com.zx.box.mine.vm.UpdatePasswordStep2ViewModel

@Route(path = "/mine_module/activity/set_new_password")
class SetNewPasswordActivity : BaseActivity<MineActivitySetNewPasswordBinding>() {

    override fun setLayout(): Int {
        return R.layout.mine_activity_set_new_password
    }


    private val viewModel: UpdatePasswordStep2ViewModel by lazy {
        ViewModelProvider(this).get(UpdatePasswordStep2ViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.model = viewModel
    }

    override fun setEvent() {
        mBinding.apply {
            tbNav.setLeftImageClickListener(View.OnClickListener {
                onNavBack()
            })
            tvConfirm.setOnClickListener(View.OnClickListener {
                onConfirmClicked()
            })
        }
    }


    private fun onNavBack() {
        finish()
    }

    private fun onConfirmClicked() {
        // A null password is treated as an empty string. A password that fails validation simply
        // returns, with no feedback shown from this method.
        val value = viewModel.password.value ?: ""
        if (!PasswordUtils.isVerifyPasswordValid(value)) {
            return
        }
        // finish runs whatever the result; only a true result records in UserInfoUtils that the
        // user has set a password.
        viewModel.setNewPassword(value) {
            if (it) UserInfoUtils.userSetPassword()
            finish()
        }
    }
}
