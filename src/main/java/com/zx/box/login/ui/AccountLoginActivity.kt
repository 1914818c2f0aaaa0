package com.zx.box.login.ui

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginActivityAccountLoginBinding
import com.zx.box.login.vm.LoginViewModel2
import com.zx.box.router.BoxRouter

/**
 * Account login (`/login_module/activity/account_login`), opened from the phone login, the register
 * screen and after a password change: account or phone with its password, the agreement, and the
 * ways on to phone login, register and forgot password. The result goes out as LOGIN_EVENT.
 */
@Route(path = "/login_module/activity/account_login")
class AccountLoginActivity : BaseActivity<LoginActivityAccountLoginBinding>() {

    private var isLoginSuccess = false

    @Autowired
    @JvmField
    var isChecked = false

    private val viewModel: LoginViewModel2 by lazy {
        ViewModelProvider(this).get(LoginViewModel2::class.java)
    }

    override fun setLayout(): Int = R.layout.login_activity_account_login

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        mBinding.tvAgreement.isChecked = isChecked
    }

    override fun observeLiveData() {
        viewModel._loginLiveData.observe(this) {
            isLoginSuccess = true
            ToastUtil.toastWithShortTime(R.string.login_success)
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().post(true)
            finish()
        }
        viewModel.loadDialog.observe(this) {
            if (it.isLoading) showLoadingDialog(it.hint) else dismissLoadingDialog()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (!isLoginSuccess) {
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().post(false)
        }
    }

    override fun setEvent() {
        mBinding.tbNav.setLeftImageClickListener { onBackPressed() }
        mBinding.tvMobileLogin.setOnClickListener {
            RouterHelper.Login.jump2Login(mBinding.tvAgreement.isChecked)
            finish()
        }
        mBinding.tvAccountRegister.setOnClickListener {
            RouterHelper.Login.jump2AccountRegister(mBinding.tvAgreement.isChecked)
            finish()
        }
        mBinding.tvForgetPassword.setOnClickListener { RouterHelper.Login.jump2ForgetPwdAccount() }
        mBinding.tvAgreement.setOnClickListener {
            if (mBinding.tvAgreement.selectionStart == -1 && mBinding.tvAgreement.selectionEnd == -1) {
                mBinding.tvAgreement.toggle()
            }
        }
        mBinding.ivPasswordVisible.setOnClickListener {
            val visible = !(viewModel.passwordVisibleData.value ?: false)
            viewModel.passwordVisibleData.value = visible
            mBinding.edtPassword.transformationMethod = if (visible) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            mBinding.edtPassword.setSelection(mBinding.edtPassword.length())
        }
        mBinding.tvLogin.setOnClickListener { accountLogin() }
    }

    private fun accountLogin() {
        val account = mBinding.edtAccount.text.toString().trim()
        val password = mBinding.edtPassword.text.toString()
        if (account.isEmpty()) {
            ToastUtil.toastWithShortTime(R.string.login_error_account_format)
            return
        }
        if (password.isEmpty()) {
            ToastUtil.toastWithShortTime(R.string.login_error_password_empty)
            return
        }
        if (!mBinding.tvAgreement.isChecked) {
            showSecondConfirmDialog()
            return
        }
        viewModel.accountLogin(account, password)
    }

    private fun showSecondConfirmDialog() {
        ConfirmDialog.Builder()
            .setTitle_2(ResourceUtils.getString(R.string.login_launch_agreement_title))
            .setContent_2(
                ResourceUtils.getString(
                    R.string.login_second_confirm_content,
                    "https://api.example/protocol/info/161",
                    "https://api.example/protocol/info/162"
                )
            )
            .setPositiveBtnText(R.string.login_second_confirm_agree_and_login)
            .setNegativeBtnText(R.string.login_second_confirm_back)
            .setAutoDismiss_2(true)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    mBinding.tvAgreement.isChecked = true
                    accountLogin()
                }

                override fun onNegativeClick() {}

                override fun onLoading(loading: Boolean, hint: String?) {}
            })
            .build()?.show(supportFragmentManager)
    }
}
