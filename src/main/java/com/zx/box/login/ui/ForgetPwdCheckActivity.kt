/*
 * Second step of the forget-password or phone-rebind flow. It requests a verification code, shows
 * a resend countdown, and checks the code the user types. The routed type chooses the path. Type 1
 * checks the code against phone and then opens password reset. Any other type checks it against
 * the cached user name and then opens phone binding. Typed digits flow from VerificationCodeView
 * into the view model's _verifyCode, which the confirm button reads.
 */
package com.zx.box.login.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.ext.scope
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.widget.VerificationCodeView
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginActivityForgetPwdCheckBinding
import com.zx.box.login.vm.LoginViewModel2
import com.zx.box.router.BoxRouter
import kotlinx.coroutines.delay

/**
 * 忘记密码时校验原手机验证码
 */
@Route(path = "/login_module/activity/forget_pwd_check")
class ForgetPwdCheckActivity : BaseActivity<LoginActivityForgetPwdCheckBinding>() {

    /**
     * Filled from the route extras by BoxRouter.inject in initView. It stays empty if the caller
     * passed no phone.
     */
    @JvmField
    @Autowired
    var phone = ""

    /**
     * 1.忘记密码
     * 2.修改手机号
     */
    @JvmField
    @Autowired
    var type = 1

    private val viewModel by lazy {
        ViewModelProvider(this)[LoginViewModel2::class.java]
    }

    override fun setLayout(): Int {
        return R.layout.login_activity_forget_pwd_check
    }

    override fun initData() {
        getCode()
        startTiming(60)
    }

    /**
     * Type 1 asks for a code sent to the routed phone. Other types call olderPhoneGetVerifyCode,
     * which takes no phone argument.
     */
    private fun getCode() {
        if (type == 1) {
            viewModel.getVerifyCode(phone)
        } else {
            viewModel.olderPhoneGetVerifyCode()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        mBinding.viewModel = viewModel
        viewModel._phoneNum.value = phone
        // Keeps the first three and last four digits of an 11-digit run, so 13900001234 becomes
        // 139****1234. Text without such a run is shown unchanged.
        val maskedPhone = Regex("(\\d{3})\\d{4}(\\d{4})").replace(phone, "$1****$2")
        mBinding.tvSendCodeTip.text = ResourceUtils.getString(R.string.login_send_code_to_phone, maskedPhone)
        val title =
            if (type == 1) {
                ResourceUtils.getString(R.string.login_password_forget_title)
            } else {
                ResourceUtils.getString(R.string.login_phone_rebind)
            }
        mBinding.tbNav.setTitleText(title)
    }

    override fun observeLiveData() {
        viewModel._resultLiveData.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    override fun setEvent() {
        mBinding.tbNav.setLeftImageClickListener { finish() }
        mBinding.tvConfirm.setOnClickListener {
            // Falls back to an empty code when nothing has been typed yet.
            val value = viewModel._verifyCode.value ?: ""

            if (type == 1) {
                viewModel.checkCode(phone, value) {
                    RouterHelper.Login.jump2ForgetPwdReset(phone, value)
                    finish()
                }
            } else {
                // Uses the cached user's name, or an empty name when no user is cached.
                viewModel.checkCodeByUserName(
                    UserInfoUtils.getUser()?.userName ?: "",
                    value
                ) {
                    RouterHelper.Mine.jump2PhoneBind()
                    finish()
                }
            }
        }
        // Resending requests a new code and restarts the countdown from 60.
        mBinding.tvSendCodeTiming.setOnClickListener {
            getCode()
            startTiming(60)
        }
        mBinding.verificationCodeView.setOnCodeFinishListener(object : VerificationCodeView.OnCodeFinishListener {
            override fun onComplete(view: View?, content: String?) {
            }

            override fun onTextChange(view: View?, content: String?) {
                // Every edit updates the view model, not only completion, so confirm always reads
                // the latest partial input.
                viewModel._verifyCode.value = content
            }
        })
    }

    private fun showSendCodeTiming(time: Int) {
        // The resend label is clickable only once the count has reached 0.
        mBinding.tvSendCodeTiming.isEnabled = time <= 0
        if (time > 0) {
            mBinding.tvSendCodeTiming.setTextColor(ResourceUtils.getColor(R.color.cl_6D6D72))
            mBinding.tvSendCodeTiming.text =
                ResourceUtils.getString(R.string.login_send_code_timing, "${time}s")
        } else {
            mBinding.tvSendCodeTiming.setTextColor(ResourceUtils.getColor(R.color.cl_FF6611))
            mBinding.tvSendCodeTiming.text = ResourceUtils.getString(
                R.string.login_send_code_timing, ResourceUtils.getString(R.string.get_code)
            )
        }
    }

    /**
     * Counts down by recursion: each call shows time, waits one second, then calls itself with
     * time minus 1 until 0 has been shown. For example, startTiming(2) shows 2s, then 1s, then the
     * get-code label, and stops after a final second.
     */
    private fun startTiming(time: Int) {
        scope {
            showSendCodeTiming(time)
            delay(1000)
            if (time - 1 >= 0) startTiming(time - 1)
        }
    }
}
