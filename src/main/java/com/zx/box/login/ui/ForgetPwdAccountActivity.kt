/*
 * Lets a user who forgot the password enter an account or phone number. It asks LoginViewModel2
 * whether that input is bound to a phone and routes by the reply. The view model is shared with
 * the layout binding. Its _resultLiveData finishes the screen when it emits true. The toolbar
 * either closes the screen or opens a service chat.
 */
package com.zx.box.login.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.ext.scope
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.RouterHelper
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginActivityForgetPwdAccountBinding
import com.zx.box.login.model.ForgetPasswordVo
import com.zx.box.login.vm.LoginViewModel2

/**
 * 通过账号忘记忘记密码
 */

@Route(path = "/login_module/activity/forget_pwd_account")
class ForgetPwdAccountActivity : BaseActivity<LoginActivityForgetPwdAccountBinding>() {


    private val viewModel by lazy {
        ViewModelProvider(this)[LoginViewModel2::class.java]
    }


    override fun setLayout(): Int {
        return R.layout.login_activity_forget_pwd_account
    }

    /**
     * 正则表达式判断是否为手机号码
     */
    private fun isPhoneNumber(content: String): Boolean {
        // Accepts exactly 11 digits that start with 1 followed by 3–9. For example, 13900000000
        // matches, 12900000000 fails on the second digit, and a 10-digit string fails on length.
        return Regex("^1[3-9]\\d{9}$").matches(content)
    }


    @Synchronized
    private fun showContactServiceDialog() {
        WXApi.openWxServiceChat(this)
    }

    fun checkPhoneBindAccount(view: View) {
        val account = mBinding.edtPhone.text.toString()
        val isPhoneNum = isPhoneNumber(account)
        // A matching phone number is sent as type 2. Anything else, including an empty field, is
        // sent as type 1.
        val accountType = if (isPhoneNum) 2 else 1
        viewModel.checkPhoneBindAccount(account, accountType) { checkPhoneBindVo: ForgetPasswordVo? ->

            //说明账号不正确
            if (checkPhoneBindVo == null) {
                RouterHelper.Login.jump2AccountNotBindPhone()
                finish()
                return@checkPhoneBindAccount
            }
            // A bound account goes to the code-check screen with the reply's phone and type 1,
            // which that screen treats as forget-password.
            if (checkPhoneBindVo.bindPhone == 1) {
                RouterHelper.Login.jump2ForgetPwdCheck(checkPhoneBindVo.phone, 1)
                finish()
                return@checkPhoneBindAccount
            }
            // 如果输入的是手机号，并且当前手机号没有绑定账号，则留在当前界面
            if (isPhoneNum && checkPhoneBindVo.bindPhone == 0) {
                scope {
                }
                return@checkPhoneBindAccount
            }

            // Reached for any other reply, such as account input with bindPhone 0, which is
            // handled like an unknown account.
            RouterHelper.Login.jump2AccountNotBindPhone()
            finish()

        }


    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel


    }

    override fun observeLiveData() {
        viewModel._resultLiveData.observe(this) {
            if (it)
                finish()

        }

    }

    override fun setEvent() {
        mBinding.tbNav.setLeftImageClickListener { finish() }
        mBinding.tbNav.setRightImageClickListener { showContactServiceDialog() }
    }
}
