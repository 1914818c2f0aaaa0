/*
 * Drives a screen where the user enters a new phone number and an SMS code to rebind the account.
 * Text watchers on both fields re-check the code and confirm buttons after each edit. Tapping the
 * code button starts a countdown in the view model and requests a code for the typed number, and
 * confirm sends the number and code for rebinding. Three LiveData streams feed back: countdown
 * ticks lock the code button until zero, send results get empty handlers, and a successful rebind
 * closes the screen.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.ext.afterTextChanged
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.RegexUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityExchangeBindBinding
import com.zx.box.mine.vm.MineBaseViewModel
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle

/***
 * 账号换绑页面
 */
@Route(path = "/mine_module/activity/exchange_bind")
class ExchangeBindActivity : BaseActivity<MineActivityExchangeBindBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this)[MineBaseViewModel::class.java]
    }

    /**
     * Last phone text seen by the watcher, kept so updateCodeButton can re-check validity when the
     * countdown ends.
     */
    private var phone = ""

    override fun setLayout(): Int = R.layout.mine_activity_exchange_bind

    override fun initData() {
        super.initData()
        mBinding.tvCode.setOnClickListener {
            // The 60-second countdown starts before the request is made, whatever its outcome.
            viewModel.startCountDown(60)
            // 重新发送短信,发送短信给当前输入的手机号
            val phone = mBinding.etPhone.text?.toString() ?: ""
            viewModel.exchangePhoneBindNewPhoneCode(phone)
        }

        /**
         * 点击确认执行换绑
         */
        mBinding.tvConfirm.setOnClickListener {
            // The phone is sent untrimmed while the code is trimmed. Empty strings still pass
            // these null checks, so validation depends on updateConfirmButton having disabled the
            // button.
            val phone = mBinding.etPhone.text?.toString() ?: return@setOnClickListener
            val code = mBinding.etCode.text?.toString()?.trim() ?: return@setOnClickListener
            viewModel.phoneReBind(phone, code)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tbNav.apply {
            setLeftImageClickListener {
                finish()
            }
        }

        // Current bound number read from MMKV, or empty when absent, and shown inside the code tip
        // text.
        val currentPhone = MMKVUtils.getString("mine_phone") ?: ""

        mBinding.tvCodeTag.text = getString(R.string.mine_exchange_code_tip, currentPhone)

        mBinding.etPhone.afterTextChanged {
            this.phone = it
            updateCodeButtonState(it)
            updateConfirmButton()
        }
        mBinding.etCode.afterTextChanged {
            updateConfirmButton()
        }

        //监听登录倒计时
        viewModel.loginCountDownLiveData.observe(this) {
            updateCodeButton(it)
        }
        //发送短信验证码结果
        viewModel._sendNewPhoneCodeLiveData.observe(this) {
            onSendCodeState(it)
        }

        //账号换绑结果
        viewModel._phoneBindLiveData.observe(this) {
            onBindState(it)
        }
    }

    /**
     * 更新获取验证码按钮
     */
    private fun updateCodeButton(time: Int?) {
        // Only exactly 0 unlocks the button. After the default reset, updateCodeButtonState
        // re-applies phone validity, so with "123" typed the button ends up disabled again.
        if (time == 0) {
            //倒计时结束
            mBinding.tvCode.isClickable = true
            mBinding.tvCode.isEnabled = true
            // These colours come from the login module's resources, not this module's.
            mBinding.tvCode.setTextColor(ResourceUtils.getColor(com.zx.box.login.R.color.cl_FF6611))
            mBinding.tvCode.text = ResourceUtils.getString(R.string.mine_get_code)
            updateCodeButtonState(phone)
        } else {
            mBinding.tvCode.isClickable = false
            mBinding.tvCode.isEnabled = false
            mBinding.tvCode.setTextColor(ResourceUtils.getColor(com.zx.box.login.R.color.cl_6D6D72))
            mBinding.tvCode.text = "${time}s"
        }
    }

    /**
     * 发送短信验证码
     */
    private fun onSendCodeState(state: RequestLoadState<Any>) {
        // Both handlers are empty, so this screen shows nothing for send success or failure.
        state.adapterUiFromResponseSingle(
            {
            },
            {
            }
        )
    }

    /**
     * 账号换绑结果
     */
    private fun onBindState(state: RequestLoadState<Any>) {
        state.adapterUiFromResponseSingle(
            {
                // A successful rebind closes the screen.
                finish()
            },
            {
            }
        )
    }


    /**
     * 更新获取验证码按钮状态
     */
    private fun updateCodeButtonState(phone: String) {
        // A missing countdown value counts as 0, so a fresh screen is not treated as
        // mid-countdown.
        val countDownState = viewModel.loginCountDownLiveData.value ?: 0
        if (countDownState > 0) {
            //正在执行倒计时，不执行 更新获取验证码按钮状态
            return
        }
        if (RegexUtil.isMobileNum(phone)) {
            mBinding.tvCode.setTextColor(ResourceUtils.getColor(R.color.cl_FF6611))
            mBinding.tvCode.isClickable = true
            mBinding.tvCode.isEnabled = true
        } else {
            mBinding.tvCode.setTextColor(ResourceUtils.getColor(R.color.cl_6D6D72))
            mBinding.tvCode.isClickable = false
            mBinding.tvCode.isEnabled = false
        }
    }

    /**
     * 更新确认按钮状态
     */
    private fun updateConfirmButton() {
        val phoneText = mBinding.etPhone.text?.toString()
        val codeText = mBinding.etCode.text?.toString()
        // Both fields need to pass: a valid mobile number and a code that is non-blank after
        // trimming. For example, a code of "  " trims to length 0 and keeps confirm disabled.
        if (RegexUtil.isMobileNum(phoneText) && (codeText?.trim()?.length ?: 0) > 0) {
            //可点击,更新确认按钮状态
            mBinding.tvConfirm.shape()
                .shapeGradientLrStart(ResourceUtils.getColor(R.color.cl_FD904A))
                .shapeGradientLrEnd(ResourceUtils.getColor(R.color.cl_EF5F5D))
                .shapeRadius(DensityUtil.dp2pxInt(dpValue = 20f))
                .builder()

            mBinding.tvConfirm.setTextColor(ResourceUtils.getColor(R.color.white))
            mBinding.tvConfirm.isClickable = true
            mBinding.tvConfirm.isEnabled = true
        } else {
            //不可点击,更新确认按钮状态
            mBinding.tvConfirm.shape()
                .shapeBackgroundNormal(ResourceUtils.getColor(R.color.cl_F3F4F5))
                .shapeRadius(DensityUtil.dp2pxInt(dpValue = 20f))
                .builder()

            mBinding.tvConfirm.setTextColor(ResourceUtils.getColor(R.color.cl_cbcbcd))
            mBinding.tvConfirm.isClickable = false
            mBinding.tvConfirm.isEnabled = false
        }
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the view model's countdown when the screen is destroyed.
        viewModel.stopCountDown()
    }
}
