/*
 * Shows the payment-failed screen reached through the route below and lets the user pay again,
 * leave, or ask for help. Router injection fills orderInfo and couponId, and initView then passes
 * orderInfo to PayFailViewModel for data binding and wires up the toolbar and the retry button.
 * Paying again reports an event only for actionType 0, then routes back to payment with the same
 * order and coupon and closes this screen. Closing asks for confirmation only for actionType 0,
 * and the system back key is ignored, so the toolbar is the way out.
 */
package com.zx.box.vm.pay.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.cloud.ui.widget.PayBackDialog
import com.zx.box.vm.databinding.VmActivityPayFailBinding
import com.zx.box.vm.pay.model.PayType
import com.zx.box.vm.pay.vm.PayFailViewModel

@Route(path = "/vm_module/activity/pay_fail")
class PayFailActivity : BaseActivity<VmActivityPayFailBinding>(){

    /**
     * Created on first access, which happens in initView, and scoped to this activity so it
     * survives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[PayFailViewModel::class.java]
    }


    var backDialog: ConfirmDialog? = null
    /**
     * Kept so showBackDialog can tell whether a dialog is already on screen and avoid stacking a
     * second one.
     */
    var payBackDialog: PayBackDialog? = null

    @JvmField
    @Autowired
    var orderInfo: OrderInfoVo? = null

    /**
     * Stays 0 when the route passes no coupon id, and jumpToPay forwards it unchanged.
     */
    @JvmField
    @Autowired
    var couponId: Long = 0

    override fun setLayout(): Int {
        return R.layout.vm_activity_pay_fail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before the next line; otherwise orderInfo and couponId still hold their
        // defaults and the view model would receive null.
        BoxRouter.inject(this)
        viewModel.orderInfo.value = orderInfo
        mBinding.data = viewModel
        mBinding.tb.setRightImageClickListener {
            onFeedbackClick(it)
        }
        mBinding.includePayButton.tvString =  ResourceUtils.getString(R.string.pay_again)
        // Disable the button while the click is handled, then restore its previous state
        mBinding.includePayButton.clJumper.setOnClickListener { v ->
            val enabled = v?.isEnabled ?: true
            v?.isEnabled = false
            jumpToPay()
            v.isEnabled = enabled
        }
        mBinding.tb.setLeftImageClickListener {
            onCloseClick(this,it)
        }
    }

    private fun onFeedbackClick(it: View) {
        RouterHelper.Mine.jump2FeedBack()
    }

    private fun onCloseClick(activity: PayFailActivity, view: View) {
        // Only actionType 0 asks for confirmation; a null orderInfo or any other type closes the
        // screen at once.
        if (orderInfo?.actionType == 0) {
            showBackDialog()
        } else {
            finish()
        }
    }

    private fun jumpToPay() {
        if (orderInfo?.actionType == 0) {
            BuryPointUtils.reportBuryPoint(this, "C07", "C0702",
                params = BuryPointUtils.buildReportParams(this, price = orderInfo?.price, orderId = orderInfo?.orderId, orderTime = orderInfo?.orderTime,
                    payType = PayType.getInt(orderInfo?.payType)))
        }
        // With no orderInfo nothing happens and the screen stays open; otherwise the screen closes
        // after the payment route is started.
        orderInfo?.let {
            RouterHelper.VM.jump2Pay(it,couponId)
            finish()
        }
    }

    @Synchronized
    fun showBackDialog() {
        // Returns early while an earlier dialog is still showing, so repeated taps open only one
        // dialog.
        payBackDialog?.let {
            if (it.isShowing) {
                return
            }
        }
        val dialog = PayBackDialog().apply {
            setOnFunctionListener(object : PayBackDialog.OnFunctionListener {
                override fun onConfirm() {
                    finish()
                }
                // Cancel takes no action here, so the user stays on this screen.
                override fun onCancel() {

                }
            })
        }
        payBackDialog = dialog
        dialog.show(supportFragmentManager)
    }

    @Synchronized
    fun showContactServiceDialog() {
        // The callback passed to the chat launcher reports C0704, while C0703 below is reported
        // right after the launch call; both are reported only for actionType 0.
        WXApi.openWxServiceChat(this@PayFailActivity, {
            if (orderInfo?.actionType == 0) {
                BuryPointUtils.reportBuryPoint(this, "C07", "C0704")
            }
        })
        if (orderInfo?.actionType == 0) {
            BuryPointUtils.reportBuryPoint(this, "C07", "C0703")
        }
    }

    /**
     * Left empty so the system back key does nothing; the toolbar's left button is the exit.
     */
    override fun onBackPressed() {
    }



    override fun onStatusBarDarkFont(): Boolean {
        return true
    }
}
