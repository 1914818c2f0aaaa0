/*
 * Runs the second step of changing the bound phone number. It shows the stored number, takes a new
 * number, asks the view model to send an SMS code to it, and then submits the number and code to
 * rebind. Text listeners enable the code button only for a valid mobile number and the confirm
 * button only for a six-character code, while the view model's countdown locks the code button
 * between sends. Request results arrive through view-model LiveData observed in initView.
 */
package com.zx.box.mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.ext.afterTextChanged
import com.zx.box.common.util.RegexUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityExchangeBindNextBinding
import com.zx.box.mine.model.MineBannerVo
import com.zx.box.mine.vm.MineBaseViewModel
import com.zx.box.router.BoxRouter
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle

@Route(path = "/mine_module/activity/exchange_bind_next")
class ExchangeBindNextActivity :
    BaseActivity<MineActivityExchangeBindNextBinding>() {
    /**
     * Starts as the stored value under "mine_phone" and is overwritten on every edit of etPhone,
     * so the code request, the rebind and the forgot-password jump all use the latest typed text.
     */
    private var phone : String = ""
    @Autowired(name = "isLogout")
    @JvmField
    var isLogout: Boolean = false

    /**
     * Passed to setExchangePhoneState in initView; stays 1 when the route carries no "type"
     * argument.
     */
    @Autowired(name = "type")
    @JvmField
    var type: Int = 1

    private val mineViewModel: MineBaseViewModel by lazy {
        ViewModelProvider(this).get(MineBaseViewModel::class.java)
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_exchange_bind_next
    }

    /**
     * Stores the optional args as a single extra under "activity_bundle_data", and the result
     * comes back to the calling activity's onActivityResult under requestCode.
     */
    fun <T : ExchangeBindActivity> startActivityForResult(
        activity: Activity,
        clazz: Class<T>,
        requestCode: Int,
        args: Bundle? = null
    ) {
        val intent = Intent(activity, clazz)
        args?.let {
            intent.putExtra("activity_bundle_data", args)
        }
        activity.startActivityForResult(intent, requestCode)
    }

    override fun initData() {
        super.initData()
        mBinding.tvCode.setOnClickListener {
            sendCodeOnClick(it)
        }
        mBinding.tvConfirmExchange.setOnClickListener {
            onConfirmExchangeClick(it)
        }

    }

    private fun sendCodeOnClick(view: View) {
        // The countdown starts before the request is made, so the button locks at once whatever
        // the send result; 60 is the first value shown, as "60s".
        mineViewModel.startCountDown(60)
        mineViewModel.exchangePhoneBindNewPhoneCode(phone)
    }


    private fun onConfirmExchangeClick(view: View) {
        // Null or blank code text is sent as ""; since the confirm button is enabled only for six
        // characters, a click normally carries a six-character code.
        mineViewModel.phoneReBind(phone,mBinding.etCode.text?.toString()?.trim()?:"")
    }


    override fun onStatusBarDarkFont(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        // Injection has to come first, because type is read on the next lines and isLogout is read
        // in onBackPressed.
        BoxRouter.inject(this)
        mBinding.viewModel = mineViewModel
        mineViewModel.setExchangePhoneState(type)
        mBinding.tbNav.setLeftImageClickListener {
            onNavBackClick(it)
        }

        phone = MMKVUtils.getString("mine_phone") ?: ""
        mBinding.tvPhone.text = phone

        // The banner is fetched only when no phone is stored, and its phone fills the code tip
        // through onBannerChanged.
        if (phone.isEmpty()){
            mineViewModel.getMineBanner_2()
        }


        mBinding.etPhone.afterTextChanged {
            this.phone = it
            updateCodeButton(it)
            updateConfirmButton()
        }
        mBinding.etCode.afterTextChanged {
            updateConfirmButton()
        }

        mineViewModel.loginCountDownLiveData.observe(this) {
           onCountDownChanged(it)
        }

        mineViewModel._sendNewPhoneCodeLiveData.observe(this) {
            onSendCodeStateChanged(it)
        }

        mineViewModel._phoneBindLiveData.observe(this) {
            onPhoneBindStateChanged(it)
        }

        mineViewModel.mineBanner.observe(this) {
            onBannerChanged(it)
        }

        mBinding.llRebind.setOnClickListener {
            onRebindClick(it)
        }

    }

    private fun onRebindClick(view: View) {

        // Passes the current phone and 2 to the forget-password check, then finishes so that going
        // back does not return here.
        RouterHelper.Login.jump2ForgetPwdCheck(phone, 2)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A request code of 100 with RESULT_OK goes through onBackPressed, so the isLogout branch
        // still applies.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            onBackPressed()
        }
    }

    private fun onNavBackClick(view: View) {
        onBackPressed()
    }

    private fun onBannerChanged(item : MineBannerVo){
        mBinding.tvCodeTag.text = getString(R.string.mine_exchange_code_tip,item.phone)
    }


    private fun onCountDownChanged(count : Int?) {
        // Any count other than 0, including null, locks the button and shows the count, for
        // example "42s".
        if(count != 0 ) {
            mBinding.tvCode.setClickable(false) // 当不可点击的时候 disable 为 true ，当可点击的时候 disable 为 false
            mBinding.tvCode.setEnabled(false)
            mBinding.tvCode.setTextColor(ResourceUtils.getColor(com.zx.box.login.R.color.cl_6D6D72))
            mBinding.tvCode.text = "${count}s"
            return
        }
        mBinding.tvCode.setClickable(true) // 当不可点击的时候 disable 为 true ，当可点击的时候 disable 为 false
        mBinding.tvCode.setEnabled(true)
        mBinding.tvCode.setTextColor(ResourceUtils.getColor(com.zx.box.login.R.color.cl_FF6611))
        mBinding.tvCode.text = ResourceUtils.getString(R.string.mine_get_code)
        // After the countdown ends, the phone is re-checked, so an invalid number leaves the
        // button disabled again.
        updateCodeButton(phone)


    }

    override fun onBackPressed() {
        // With isLogout set, back jumps to the main screen with 4 and does not pop this activity.
        if (isLogout) {
            RouterHelper.Main.jump2Main(4)
        } else {
            super.onBackPressed()
        }
    }

    private fun onSendCodeStateChanged(loadState: RequestLoadState<Any>) {
        // Both callbacks are empty, so the countdown is the only feedback for a send.
        loadState.adapterUiFromResponseSingle({
        }, {
        })
    }

    private fun onPhoneBindStateChanged(loadState: RequestLoadState<Any>) {
        loadState.adapterUiFromResponseSingle({
            // A successful rebind closes the screen, and a failure leaves it open.
            finish()
        }, {
        })
    }



    private fun updateCodeButton(it: String) {

        // While the countdown is above 0, onCountDownChanged owns the button state, so the phone
        // check is skipped until it reaches 0.
        val count = mineViewModel.loginCountDownLiveData.value ?: 0
        if (count > 0) {
            return
        }


        if (RegexUtil.isMobileNum(it)) {
            mBinding.tvCode.setTextColor(ResourceUtils.getColor(R.color.cl_FF6611))
            mBinding.tvCode.setClickable(true) // 当不可点击的时候 disable 为 true ，当可点击的时候 disable 为 false
            mBinding.tvCode.setEnabled(true)

        } else {
            mBinding.tvCode.setTextColor(ResourceUtils.getColor(R.color.cl_6D6D72))
            mBinding.tvCode.setClickable(false) // 当不可点击的时候 disable 为 true ，当可点击的时候 disable 为 false
            mBinding.tvCode.setEnabled(false)
        }
    }

    private fun updateConfirmButton(){
        // "123456 " trims to six characters and enables the button, while "12345" disables it;
        // null text gives a null length, which does not match 6.
        if (mBinding.etCode.text?.toString()?.trim()?.length == 6) {
            mBinding.tvConfirmExchange.setBackgroundResource(R.drawable.bg_exchange_phone)
            mBinding.tvConfirmExchange.setTextColor(ResourceUtils.getColor(R.color.white))
            mBinding.tvConfirmExchange.setClickable(true) // 当不可点击的时候 disable 为 true ，当可点击的时候 disable 为 false
            mBinding.tvConfirmExchange.setEnabled(true)
        }else{
            mBinding.tvConfirmExchange.setBackgroundResource(R.drawable.bg_exchange_phone_unselect)
            mBinding.tvConfirmExchange.setTextColor(ResourceUtils.getColor(R.color.cl_cbcbcd))
            mBinding.tvConfirmExchange.setClickable(false) // 当不可点击的时候 disable 为 true ，当可点击的时候 disable 为 false
            mBinding.tvConfirmExchange.setEnabled(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the countdown started in sendCodeOnClick once the activity is destroyed.
        mineViewModel.stopCountDown()
    }

}
