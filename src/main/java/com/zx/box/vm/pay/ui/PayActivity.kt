/*
 * Runs a payment screen for a routed order: it loads payment channels, lets the user pick one,
 * requests a prepay and loads the returned pay URL into an embedded web view through PaySetting.
 * PaySetting holds the state shared by the click handler, checkOrder and the lifecycle callbacks:
 * isGotoPay, isShow, isStartPay, isCancelOrder, payUrl and queryOrderCnt. When the screen resumes
 * with isGotoPay set, the handler triggers checkOrder, which opens the success page, retries once
 * after five seconds, or opens the fail page on the second miss. Backing out before payment
 * cancels the order, and pausing records an unfinished order id in MMKV unless the user went to
 * pay or cancelled.
 */
package com.zx.box.vm.pay.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmActivityPayBinding
import com.zx.box.vm.pay.adapter.PayTypeAdapter
import com.zx.box.vm.pay.model.PaySetting
import com.zx.box.vm.pay.model.PrePayResultVo
import com.zx.box.vm.pay.vm.PayViewModel

@Route(path = "/vm_module/activity/pay")
class PayActivity : BaseActivity<VmActivityPayBinding>() {

    /**
     * Filled by BoxRouter.inject in initView and passed unchanged to orderQuery, jump2PayFail and
     * cancelOrder.
     */
    @JvmField
    @Autowired
    var couponId: Long = 0L

    /**
     * Injected order whose orderId and actionType drive queries, cancellation and bury points; it
     * may stay null, and each use goes through ?.
     */
    @JvmField
    @Autowired
    var orderInfo: OrderInfoVo? = null

    var paySetting: PaySetting = PaySetting()

    private val viewModel by lazy {
        ViewModelProvider(this).get(PayViewModel::class.java)
    }

    private val payTypeAdapter by lazy { PayTypeAdapter() }

    /**
     * Bound to the looper of the thread creating the activity; a delivered message first drops any
     * other queued ones, so overlapping delayed posts lead to one checkOrder call.
     */
    val handler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            removeCallbacksAndMessages(null)
            checkOrder()
        }
    }

    /**
     * Clears the stored id only when it equals this order's id, so a record left by a different
     * order is kept.
     */
    private fun clearUnfinishedOrderId() {
        val orderInfoId =
            MMKVUtils.getString("pay_un_finished_orderid")
        val orderInfo = orderInfo
        if (orderInfoId == orderInfo?.orderId) {
            MMKVUtils.setString("pay_un_finished_orderid", "")
        }
    }

    private fun checkOrder() {
        // While isShow is false no query runs and the retry counter restarts at zero.
        if (!paySetting.isShow) {
            paySetting.queryOrderCnt = 0
            return
        }
        if (!paySetting.isGotoPay) {
            return
        }

        // Incremented before querying, so the callback sees 1 on the first attempt and 2 on the
        // retry.
        paySetting.queryOrderCnt++
        viewModel.orderQuery(
            orderInfo?.orderId,
            orderInfo?.actionType,
            couponId
        ) { isSuccess ->
            if (isSuccess) { // 支付成功，跳转支付成功页
                // Posts the success event on the bus, opens the success page and closes this
                // screen.
                BoxBus.get().of(BoxBusCommonEventISubject::class.java).CP_PAY_SUCCESS()
                    .post(true)
                RouterHelper.Common.jump2PaySuccess(viewModel.orderInfo.value as Parcelable?)
                finish()
            } else {
                // Example: the first miss has queryOrderCnt 1 and schedules a recheck in 5000 ms;
                // that recheck raises it to 2 and a second miss goes to the fail page.
                if (paySetting.queryOrderCnt > 1) {
                    // 未完成支付第二次查询不到订单直接去，失败页
                    RouterHelper.Common.jump2PayFail(
                        viewModel.orderInfo.value as Parcelable?,
                        couponId
                    )
                    finish()

                } else {
                    // 首次查询未成功，延迟再次查询
                    handler.sendEmptyMessageDelayed(0x1, 5000)
                }
            }
        }
    }

    /**
     * Reports a bury point for actionType 0, then, for WECHAT or ALIPAY, stops unless that app is
     * installed; other channel types skip the check.
     */
    private fun prePay() {
        // 支付前打点
        if (orderInfo?.actionType == 0) {
            BuryPointUtils.reportBuryPoint(
                this,
                "C06",
                "C0602"
            )
        }
        val selectChannelType = viewModel.getSelectedItem()?.type
        // 判断微信不存在
        if (selectChannelType == "WECHAT") {
            if (paySetting.checkWeiXinInstalled(this).not()) {
                return
            }
        } else if (selectChannelType == "ALIPAY") {
            if (paySetting.checkAliPayInstalled(this).not()) {
                return
            }
        }

        viewModel.prePay(orderInfo?.actionType)
    }

    override fun initData() {
        viewModel.getActivePayChannelList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run first: it fills couponId and orderInfo, which the next line copies into the
        // view model.
        BoxRouter.inject(this)
        viewModel.orderInfo.value = orderInfo
        mBinding.data = viewModel
        mBinding.tb.setLeftImageClickListener { onBackPressed() }
        with(mBinding.rcv) {
            adapter = payTypeAdapter
            layoutManager = LinearLayoutManager(context)
        }
        payTypeAdapter.setOnItemClickListener { adapter, view, position ->
            viewModel.selectedItem(position)
        }
        mBinding.includeBaseBtn.setTvString(ResourceUtils.getString(R.string.pay_go))
        mBinding.includeBaseBtn.clJumper.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val isEnable = v.isEnabled
                // The button is disabled while the handler runs and then restored to its earlier
                // enabled state.
                v.isEnabled = false
                // A pay URL kept from an earlier prepay is reloaded instead of requesting a new
                // one, and the retry count and any pending order check are reset.
                if (paySetting.payUrl.isNotEmpty()) {
                    // 初次跳出页面，保留支付链接，再次支付无需重新请求支付，刷新保留链接
                    paySetting.reloadUrl(mBinding.webview)
                    // 重置再次查询次数
                    paySetting.queryOrderCnt = 0
                    handler.removeCallbacksAndMessages(null)
                } else {
                    prePay()
                }
                v.isEnabled = isEnable
            }
        })
        paySetting.initWebView(this, mBinding.webview)
        // Only actionType 0 or 1 reports an entry bury point; any other value, including null,
        // reports none.
        when (orderInfo?.actionType) {
            0 -> BuryPointUtils.reportBuryPoint(
                this,
                "C06",
                "C0601"
            )

            1 -> BuryPointUtils.reportBuryPoint(
                this,
                "C01",
                "C0142"
            )
        }

    }

    override fun observeLiveData() {
        viewModel.loadDialog.observe(this) {
            // Only a requestCode 25 event carrying a PrePayResultVo loads its payUrl with
            // refererUrl into the web view and clears the stored unfinished id.
            if (it.requestCode == 25 && it.data != null && it.data is PrePayResultVo) {
                mBinding.webview.also { webView ->
                    (it.data as PrePayResultVo).apply {
                        paySetting.loadUrl(
                            webView,
                            payUrl,
                            refererUrl
                        )
                    }
                }
                // 清除未完成订单
                clearUnfinishedOrderId()
            }
        }
    }

    override fun setLayout(): Int {
        return R.layout.vm_activity_pay
    }


    /**
     * Cancelling here also sets isCancelOrder, so onPause will not record this order as
     * unfinished; while isStartPay is set the back press does not close the screen.
     */
    override fun onBackPressed() {
        if (paySetting.isGotoPay.not()) {
            // 未到达支付页，主动返回，取消订单
            viewModel.cancelOrder(orderInfo?.orderId, couponId)
            paySetting.isCancelOrder = true
            // 清除未完成订单
            clearUnfinishedOrderId()
        }
        if (!paySetting.isStartPay) {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        paySetting.onPause()
        // Pending order checks are dropped; onResume schedules a new one if needed.
        handler.removeCallbacksAndMessages(null)
        if (!paySetting.isGotoPay && !paySetting.isCancelOrder) {
            MMKVUtils.setString("pay_un_finished_orderid", orderInfo?.orderId)
        }
    }

    override fun onResume() {
        super.onResume()
        paySetting.onResume()
        // Returning after going to pay schedules an order check in 500 ms.
        if (paySetting.isGotoPay) {
            handler.sendEmptyMessageDelayed(0x1, 500)
        }
    }

    override fun onStatusBarDarkFont() = true
}
