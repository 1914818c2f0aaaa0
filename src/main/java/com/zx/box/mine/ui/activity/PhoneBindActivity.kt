/*
 * Lets the user bind a phone number. MineViewModel holds the typed number, sends the verification
 * code and performs the bind, while this activity runs a 60-second resend countdown and reacts to
 * the bind result. The countdown posts a single Runnable to tvGetVerifyCode once per second.
 * getVerifyCode and tickCountDown share remainingSeconds, and onDestroy removes any pending post.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityPhoneBindBinding
import com.zx.box.mine.vm.MineViewModel

@Route(path = "/mine_module/activity/phone_bind")
class PhoneBindActivity : BaseActivity<MineActivityPhoneBindBinding>() {

    private val viewModel: MineViewModel by lazy {
        ViewModelProvider(this).get(MineViewModel::class.java)
    }

    private val verifyCodeTotalSeconds = 60
    /**
     * Counts down from verifyCodeTotalSeconds and is put back to that value once it reaches zero,
     * so each new request starts again at 60.
     */
    private var remainingSeconds = verifyCodeTotalSeconds

    override fun setLayout(): Int {
        return R.layout.mine_activity_phone_bind
    }

    /**
     * Shows the current value and then decrements it, so the label reads 59, 58 and on down to 1.
     * On the tick after 1 is shown, the value is 0, so the timer hides and the get-code button
     * comes back.
     */
    private fun tickCountDown() {
        if (remainingSeconds > 0){
            mBinding.tvTime.text = String.format(resources.getString(R.string.mine_bind_phone_verify_time),remainingSeconds--)
            countDown()
        } else {
            mBinding.tvTime.visibility = View.GONE
            mBinding.tvGetVerifyCode.visibility = View.VISIBLE
            remainingSeconds = verifyCodeTotalSeconds
        }
    }

    private fun countDown() {
        // Re-posting one shared Runnable means only one tick is scheduled at a time per call
        // chain.
        mBinding.tvGetVerifyCode.postDelayed(countDownTask, 1000)
    }

    private val countDownTask = Runnable { tickCountDown() }

    override fun onDestroy() {
        // Drops the pending tick so it cannot touch the binding after the activity is destroyed.
        mBinding.tvGetVerifyCode.removeCallbacks(countDownTask)
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.tbNav.setLeftImageClickListener(View.OnClickListener {
            onNavBack()
        })
        mBinding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // An 11-character entry moves focus to the code field automatically; any other
                // length leaves focus where it is.
                if (s.toString().length == 11) {
                    mBinding.edtCode.requestFocus()
                }
            }
        })
        // The observer is tied to this activity's lifecycle, so results arrive only while the
        // activity is active.
        viewModel.bindPhoneLiveData.observe(this, Observer { t ->
            onBindPhoneResult(t)
        })
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    private fun onBindPhoneResult(bindPhoneResult: Boolean) {
        // A false result does nothing here; the screen stays open.
        if (bindPhoneResult) {
            // Records the bound status as 1 with the view model's number, or an empty string if
            // that number is null.
            UserInfoUtils.updateUserBindPhoneStatus(1,viewModel._phoneNum.value?:"")
            ToastUtil.toastWithShortTime(msg = "绑定成功")
            finish()
        }
    }

    private fun onNavBack() {
        finish()
    }

    /**
     * The View argument is unused; the same holds for clearPhone and getVerifyCode.
     */
    fun bindPhone(view: View) {
        viewModel.bindPhone()
    }

    fun clearPhone(view: View) {
        viewModel._phoneNum.value = ""
    }

    fun getVerifyCode(view: View) {
        // The first value is shown right away (60, stored as 59), and countDown schedules the next
        // tick one second later.
        viewModel.bindPhoneSendCode()
        mBinding.tvTime.text =
            String.format(
                resources.getString(R.string.mine_bind_phone_verify_time),
                remainingSeconds--
            )
        mBinding.tvTime.visibility = View.VISIBLE
        mBinding.tvGetVerifyCode.visibility = View.GONE
        countDown()
    }
}
