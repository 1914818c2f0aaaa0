/*
 * Runs the phone-number login screen. Input is checked through LoginViewModel2, and phone, QQ and
 * WeChat login all require the agreement checkbox. initView wires the click handlers and the
 * phone-field watcher, then asks the view model to prefill a cached number. observeLiveData and
 * setEvent close the screen on the login result and on two bus events. A success flag set by the
 * login observer stops onBackPressed from posting a failed LOGIN_EVENT. A 60-second
 * verification-code countdown is kept in time, which getVerifyCode and countDownTask share, and
 * onDestroy removes any pending tick.
 */
package com.zx.box.login.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.ext.scopeIo
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.api.QQApi
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.loadRoundSquare
import com.zx.box.common.imageloader.core.ImageUrl
import com.zx.box.common.imageloader.core.model.SquareRoundVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.NewConfirmDialog
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginActivityLoginBinding
import com.zx.box.login.vm.LoginViewModel2
import com.zx.box.log.BLog
import com.zx.box.router.BoxRouter

@Route(path = "/login_module/activity/login")
class LoginActivity : BaseActivity<LoginActivityLoginBinding>() {

    @JvmField
    @Autowired
    var isChecked = false

    /**
     * Set only by the login LiveData observer and read by onBackPressed.
     */
    private var isLoginSuccess: Boolean = false

    /**
     * Lazy, so the activity-scoped view model is created on first use.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this)[LoginViewModel2::class.java]
    }

    private val durationGetVerifyCode = 60

    /**
     * Seconds still to show; each display decrements it afterwards.
     */
    private var time = durationGetVerifyCode

    /**
     * Reschedules itself through countDown while time is above zero. Example: getVerifyCode shows
     * 60 and leaves 59, ticks then show 59 down to 1, and the tick after showing 1 finds 0 and
     * restores the button.
     */
    private val countDownTask = Runnable {
        if (time > 0) {
            mBinding.layoutPhoneLogin.tvTime.text =
                String.format(resources.getString(R.string.login_time), time--)
            countDown()
        } else {
            mBinding.layoutPhoneLogin.tvTime.visibility = View.GONE
            mBinding.layoutPhoneLogin.tvGetVerifyCode.visibility = View.VISIBLE
            // Reset so the next request starts again from the full duration.
            time = durationGetVerifyCode
        }
    }

    override fun initData() {
        super.initData()
        // Lets the included phone-login layout's bindings reach the view model.
        mBinding.layoutPhoneLogin.viewModel = viewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        scopeIo {
        }
        mBinding.layoutPhoneLogin.includeLoginButton
            .setTvString(ResourceUtils.getString(R.string.login_phone_login))
        mBinding.layoutPhoneLogin.includeLoginButton.clJumper
            .setOnClickListener { phoneLogin() }
        mBinding.tvAgreement.setChecked(isChecked)
        mBinding.ivLogo.loadRoundSquare(
            ImageUrl.buildResourceId(R.drawable.ic_app_logo),
          this, SquareRoundVo(DensityUtil.dp2pxInt(this, 16f), 0)
        )
        mBinding.tbNav.setLeftImageClickListener({
            BuryPointUtils.reportBuryPoint(this,"P04","P0402")
            // Goes through the override below, so leaving by the toolbar also reports a failed
            // login.
            onBackPressed()
        })

        // The agreement text's selection callbacks only log and return true, adding no menu items
        // of their own.
        mBinding.tvAgreement.customSelectionActionModeCallback =
            object : ActionMode.Callback {

                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    BLog.d("")
                    return true
                }

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    BLog.d("")
                    return true
                }

                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                    BLog.d("")
                    return true
                }

                override fun onDestroyActionMode(mode: ActionMode?) {
                    BLog.d("")
                }
            }

        mBinding.tvAgreement.setOnClickListener {
            // Selection bounds are -1 when no text is selected, so a tap that ends a text
            // selection does not flip the checkbox.
            if (mBinding.tvAgreement.selectionStart == -1 && mBinding.tvAgreement.selectionEnd == -1) {
                mBinding.tvAgreement.toggle()
            }
            // Reported only when the tap leaves the box checked.
            if (mBinding.tvAgreement.isChecked()){
                BuryPointUtils.reportBuryPoint(this,"P04","P0406")
            }
        }
        mBinding.layoutPhoneLogin.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Fires on any edit that leaves exactly 11 characters, including deleting down to
                // 11.
                if (s.toString().length == 11) {
                    this@LoginActivity.mBinding.layoutPhoneLogin.edtCode.requestFocus()
                }
            }
        })
        mBinding.layoutThirdPartyLogin.btnLoginQq.setOnClickListener {
            // Without agreement the confirm dialog opens instead; its type is 1 for QQ here, 2 for
            // WeChat and 0 for phone login.
            if (!mBinding.tvAgreement.isChecked) {
                showSecondConfirmDialog(1)
                return@setOnClickListener
            }
            // If the listener is null, the tap does nothing and reports nothing.
            qqLoginListener?.let {
                BuryPointUtils.reportBuryPoint(this,"P04","P0409")
                QQApi.loginQQ(this, it)
            }
        }
        mBinding.layoutThirdPartyLogin.btnLoginWx.setOnClickListener {
            if (!mBinding.tvAgreement.isChecked) {
                showSecondConfirmDialog(2)
                return@setOnClickListener
            }
            BuryPointUtils.reportBuryPoint(this,"P04","P0408")
            WXApi.loginWX()
        }
        mBinding.tvAccountLogin.setOnClickListener {
            // Passes the current agreement checkbox state.
            RouterHelper.Login.jump2AccountLogin(mBinding.tvAgreement.isChecked)

            // Finishing after routing leaves only the account screen on top.
            finish()
        }
        mBinding.tvAccountRegister.setOnClickListener {
            RouterHelper.Login.jump2AccountRegister(mBinding.tvAgreement.isChecked)
            finish()
        }
        // Also called from onNewIntent, so a reused instance refreshes the prefilled number.
        viewModel.fillCachePhoneNum()
        BuryPointUtils.reportBuryPoint(this,"P04","P0401")
    }

    /**
     * type tells the listener which login the user was attempting.
     */
    private fun showSecondConfirmDialog(type: Int) {
        NewConfirmDialog.Builder()
            .setTitle_2(ResourceUtils.getString(R.string.login_launch_agreement_title))
            .setContent_2(
                ResourceUtils.getString(
                    R.string.login_second_confirm_content,
                    "https://api.example/protocol/info/161",
                    "https://api.example/protocol/info/162"
                )
            )

            .setPositiveBtnText(R.string.login_second_confirm_agree_and_login)
            .setAutoDismiss_2(true)
            .setOnClickListener(SecondConfirmClickListener(type, this))
            .build()?.show(supportFragmentManager)
    }


    override fun observeLiveData() {

        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_FAST_EVENT().observe(this) {
            finish()
        }
        // Any emission counts as success; the value is ignored.
        viewModel._loginLiveData.observe(this) {
            isLoginSuccess = true
            ToastUtil.toastWithShortTime(R.string.login_success)
            // The success event is posted before finish so listeners learn the result first.
            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                .LOGIN_EVENT().post(true)
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // A failed result is posted only when no login succeeded on this screen.
        if (isLoginSuccess.not()) {
            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                .LOGIN_EVENT().post(false)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        viewModel.fillCachePhoneNum()
    }

    override fun onPause() {
        super.onPause()
        // Resets the routed isChecked on every pause.
        isChecked = false
        // Cleared too, so a success recorded before a pause no longer stops the false LOGIN_EVENT
        // on a later back press.
        isLoginSuccess = false
    }

    /**
     * Checks run in order: phone format, code format, then agreement; the first failure shows a
     * toast or the dialog and stops.
     */
    fun phoneLogin() {
        if (!viewModel.isPhoneNumValid()) {
            ToastUtil.toastWithShortTime(R.string.login_error_phone_num_format)
            return
        }
        if (!viewModel.isVerifyCodeValid()) {
            ToastUtil.toastWithShortTime(R.string.login_error_verify_code_format)
            return
        }
        if (!mBinding.tvAgreement.isChecked()) {
            showSecondConfirmDialog(0)
            return
        }
        viewModel.phoneLogin()

    }

    override fun setEvent() {
        super.setEvent()
        // Shows or hides the loading dialog to match the view model's state, using its hint text.
        viewModel.loadDialog.observe(this) {
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }
        }

        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java)
            .COMMON_THIRD_PARTY_LOGIN_EVENT()
            .observe(this) {
                finish()
            }
    }

    /**
     * Posts one tick on the button's handler one second ahead; countDownTask chains the rest.
     */
    private fun countDown() {
        mBinding.layoutPhoneLogin.tvGetVerifyCode.postDelayed(countDownTask, 1000)
    }

    override fun onDestroy() {
        // Removed before super so a pending tick cannot touch views after destroy.
        mBinding.layoutPhoneLogin.tvGetVerifyCode.removeCallbacks(countDownTask)
        super.onDestroy()
    }

    override fun setLayout() = R.layout.login_activity_login

    /**
     * Empties the shown number and its stored cache.
     */
    fun clearPhone(view: View) {
        viewModel._phoneNum.value = ""
        viewModel.clearPhoneNumCache()
    }

    /**
     * A valid number is required before a code is requested.
     */
    fun getVerifyCode(view: View) {
        if (!viewModel.isPhoneNumValid()) {
            ToastUtil.toastWithShortTime(R.string.login_error_phone_num_format)
            return
        }
        viewModel.getVerifyCode()

        // The countdown starts as soon as the code is requested, not when the request finishes. It
        // shows the current value and leaves one less. Hiding the request button blocks repeat
        // taps until the timer runs out.
        mBinding.layoutPhoneLogin.tvTime.text =
            String.format(resources.getString(R.string.login_time), time--)
        mBinding.layoutPhoneLogin.tvTime.visibility = View.VISIBLE
        mBinding.layoutPhoneLogin.tvGetVerifyCode.visibility = View.GONE
        countDown()
    }

    override fun onStatusBarDarkFont(): Boolean {
        return false
    }
}
