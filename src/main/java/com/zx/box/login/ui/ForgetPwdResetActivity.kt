/*
 * Sets a new password at the end of the forgotten-password flow. The router injects phone and
 * code. The confirm button takes the password held in the view model and checks it with
 * PasswordUtils. Only a valid password is sent with phone and code to setNewPassword. A true
 * result closes the screen.
 */
package com.zx.box.login.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.ext.scope
import com.zx.box.common.base.BaseActivity
import com.zx.box.login.PasswordUtils
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginActivityForgetPwdResetBinding
import com.zx.box.login.vm.LoginViewModel2
import com.zx.box.router.BoxRouter

@Route(path = "/login_module/activity/forget_pwd_reset")
class ForgetPwdResetActivity : BaseActivity<LoginActivityForgetPwdResetBinding>() {
    @Autowired
    @JvmField
    var phone = ""

    @Autowired
    @JvmField
    var code = ""

    private val viewModel: LoginViewModel2 by lazy {
        ViewModelProvider(this).get(LoginViewModel2::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Fills phone and code from the route extras; until this runs both stay empty and would be
        // sent that way to setNewPassword.
        BoxRouter.inject(this)
        mBinding.viewModel = viewModel
    }

    override fun observeLiveData() {
        // Only a true result closes the screen; false leaves it open so the user can try again.
        viewModel._resultLiveData.observe(this) { success ->
            if (success) {
                scope {
                    finish()
                }
            }
        }
    }

    override fun setEvent() {
        mBinding.tbNav.setLeftImageClickListener { finish() }
        mBinding.tvConfirm.setOnClickListener {
            // A null password becomes an empty string, which then goes through the same validity
            // check.
            val password = viewModel._passwordNum.value ?: ""
            if (PasswordUtils.isVerifyPasswordValid(password)) {
                viewModel.setNewPassword(phone, code, password)
            }
        }
    }

    override fun setLayout(): Int = R.layout.login_activity_forget_pwd_reset

}
