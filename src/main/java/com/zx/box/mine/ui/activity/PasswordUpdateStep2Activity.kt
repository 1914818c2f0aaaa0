/*
 * Second step of the password change. It validates the new password locally and, only if that
 * passes, asks the view model to update it. When the callback reports true, it routes to the
 * success page. This page is not finished on success.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.ext.scope
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.RouterHelper
import com.zx.box.login.PasswordUtils
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityPasswordUpdateStep2Binding
import com.zx.box.mine.vm.UpdatePasswordStep2ViewModel

@Route(path = "/mine_module/activity/password_update_step_2")
class PasswordUpdateStep2Activity : BaseActivity<MineActivityPasswordUpdateStep2Binding>() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(UpdatePasswordStep2ViewModel::class.java)
    }

    override fun setLayout(): Int = R.layout.mine_activity_password_update_step_2

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.model = viewModel
    }

    override fun setEvent() {
        mBinding.tbNav.setLeftImageClickListener {
            finish()
        }
        mBinding.tvConfirm.setOnClickListener {
            val password = viewModel.password.value ?: ""
            // Invalid input stops here, before any update call, and this code shows no message for
            // it.
            if (PasswordUtils.isVerifyPasswordValid(password)) {

                viewModel.updatePassword(password) {
                    // The loading dialog is closed for both outcomes, and a false result leaves
                    // the user on this page.
                    viewModel.setLoadDialog(false)
                    if (it) {
                        scope {
                            RouterHelper.Mine.jump2PasswordUpdateSuccess()
                        }
                    }
                }
            }
        }
    }

}
