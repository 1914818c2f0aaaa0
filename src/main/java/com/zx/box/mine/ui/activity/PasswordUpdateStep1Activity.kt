/*
 * First step of the password change. It checks the current password and routes to the step-2 page
 * only if the check passes. The check's callback closes the loading dialog for both outcomes
 * before it looks at the result. This page is not finished, so pressing back from step 2 returns
 * here.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.ext.scope
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityPasswordUpdateStep1Binding
import com.zx.box.mine.vm.UpdatePasswordStep1ViewModel

@Route(path = "/mine_module/activity/password_update_step_1")
class PasswordUpdateStep1Activity : BaseActivity<MineActivityPasswordUpdateStep1Binding>() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(UpdatePasswordStep1ViewModel::class.java)
    }

    override fun setLayout(): Int = R.layout.mine_activity_password_update_step_1

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.model = viewModel
    }

    override fun setEvent() {
        mBinding.tbNav.setLeftImageClickListener {
            finish()
        }
        mBinding.tvConfirm.setOnClickListener {
            // A null password is sent as an empty string rather than skipping the check.
            viewModel.checkPassword(viewModel.password.value ?: "") {
                viewModel.setLoadDialog(false)
                if (it) {
                    scope {
                        RouterHelper.Mine.jump2PasswordUpdateStep2()
                    }
                }
            }
        }
    }
}
