/*
 * Account registration screen that seeds its agreement checkbox from a router-injected flag and
 * binds LoginViewModel2 to the layout. A register tap goes through accountRegister: if the
 * agreement is unchecked, a confirm dialog is shown, and agreeing checks the box and retries the
 * same validation. Otherwise the account and password are validated and the view model registers.
 * An emission from the login LiveData marks success, posts LOGIN_EVENT true and closes the screen.
 * Going back before that posts LOGIN_EVENT false, so isLoginSuccess links the observer to
 * onBackPressed.
 */
package com.zx.box.login.ui

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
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
import com.zx.box.login.PasswordUtils
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginActivityAccountRegisterBinding
import com.zx.box.login.vm.LoginViewModel2
import com.zx.box.router.BoxRouter

/**
 * 主要功能: 账号注册界面
 */
@Route(path = "/login_module/activity/account_register")
class AccountRegisterActivity : BaseActivity<LoginActivityAccountRegisterBinding>() {

    /**
     * Set only by the login observer; onBackPressed reads it to decide whether to post a failure
     * event.
     */
    private var isLoginSuccess = false

    /**
     * Filled from the route's extras by BoxRouter.inject and only used to seed the agreement
     * checkbox.
     */
    @Autowired
    @JvmField
    var isChecked = false

    private val viewModel: LoginViewModel2 by lazy {
        ViewModelProvider(this).get(LoginViewModel2::class.java)
    }

    override fun setLayout(): Int {
        return R.layout.login_activity_account_register
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before the next lines so that isChecked holds the injected value rather than
        // false.
        BoxRouter.inject(this)
        mBinding.viewModel = viewModel
        mBinding.tvAgreement.isChecked = isChecked
    }

    override fun observeLiveData() {
        // Any emission counts as success; the emitted value itself is ignored.
        viewModel._loginLiveData.observe(this) {
            isLoginSuccess = true
            ToastUtil.toastWithShortTime(R.string.register_success)
            BoxBus.get()
                .of(BoxBusCommonEventISubject::class.java)
                .LOGIN_EVENT()
                .post(true)
            finish()
        }

        viewModel.loadDialog.observe(this) {
            if (it.isLoading) showLoadingDialog(it.hint)
            else dismissLoadingDialog()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // 未注册成功就返回时通知登录失败
        if (!isLoginSuccess) {
            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                .LOGIN_EVENT().post(false)
        }
    }

    override fun setEvent() {
        mBinding.tbNav.setLeftImageClickListener { onBackPressed() }

        // 手机号登录
        mBinding.tvMobileLogin.setOnClickListener {
            // Passes the current agreement checkbox state to the phone login screen.
            RouterHelper.Login.jump2Login(mBinding.tvAgreement.isChecked)
            finish()
        }

        // 已有账号去登录
        mBinding.tvAccountHave.setOnClickListener {
            RouterHelper.Login.jump2AccountLogin(mBinding.tvAgreement.isChecked)
            finish()
        }

        // 协议选择
        mBinding.tvAgreement.setOnClickListener {
            // The checkbox is toggled only when the TextView reports no text selection (both ends
            // -1); a click that leaves a selection does not flip it.
            if (mBinding.tvAgreement.selectionStart == -1 &&
                mBinding.tvAgreement.selectionEnd == -1
            ) {
                mBinding.tvAgreement.toggle()
            }
        }

        // 设置密码是明文显示还是密文显示
        mBinding.ivPasswordVisible.setOnClickListener {
            // Each tap flips passwordVisibleData and swaps how the password field is displayed.
            setPasswordVisible(viewModel.passwordVisibleData, mBinding.edtPassword)
        }

        // 注册，点击期间禁用按钮防止重复点击
        mBinding.tvRegister.setOnClickListener { v ->
            val enabled = v?.isEnabled ?: true
            // The button is disabled while accountRegister runs and then restored to its earlier
            // enabled state.
            v?.isEnabled = false
            accountRegister()
            v.isEnabled = enabled
        }

    }

    private fun showSecondConfirmDialog() {
        val dialog = ConfirmDialog.Builder()
            .setTitle_2(ResourceUtils.getString(R.string.login_launch_agreement_title))
            .setContent_2(
                ResourceUtils.getString(
                    R.string.login_second_confirm_content,
                    "https://protocol.example/protocol/info/161",
                    "https://protocol.example/protocol/info/162"
                )
            )
            .setPositiveBtnText(R.string.login_second_confirm_agree)
            .setNegativeBtnText(R.string.login_second_confirm_back)
            .setAutoDismiss_2(true)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    mBinding.tvAgreement.isChecked = true
                    // Agreeing checks the box, then repeats accountRegister's account and password
                    // checks; if either fails, nothing is sent.
                    if (!viewModel.isVerifyAccountValid()
                        || !PasswordUtils.isVerifyPasswordValid(viewModel._passwordRegisterNum.value)
                    ) return
                    viewModel.accountRegister()
                }

                override fun onNegativeClick() {
                    // Declining unchecks the box, and no request is made.
                    mBinding.tvAgreement.isChecked = false
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                }
            })
            .build()
        dialog?.show(supportFragmentManager)
    }


    private fun setPasswordVisible(liveData: MutableLiveData<Boolean>, et: EditText) {
        // A null value counts as hidden, so the first tap turns visibility on: null → false →
        // visible = true → plain text.
        val visible = !(liveData.value ?: false)
        liveData.value = visible
        when {
            visible -> {
                et.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            else -> {
                et.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
        // Moves the cursor to the end of the text after the transformation is swapped.
        et.setSelection(et.length())
    }

    fun clearAccount(view: View) {
        // Clears the account input by resetting its bound LiveData to an empty string; the View
        // argument is not used.
        viewModel._accountRegisterNum.value = ""
    }

    fun accountRegister() {
        // Without the agreement checked, registration goes only through the confirm dialog's
        // positive button.
        if (!mBinding.tvAgreement.isChecked) {
            showSecondConfirmDialog()
            return
        }
        if (!viewModel.isVerifyAccountValid()
            || !PasswordUtils.isVerifyPasswordValid(viewModel._passwordRegisterNum.value)
        ) return
        viewModel.accountRegister()
    }

}
