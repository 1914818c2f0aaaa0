/*
 * Shows the payment-succeeded screen, with an advert banner and a button that continues to the
 * place the order was made for. Router injection fills orderInfo, which is copied into
 * PaySuccessViewModel for binding. initData asks the view model for ad configs, and
 * observeLiveData turns each list it delivers into banner items. The button dispatches on
 * orderInfo.actionType to a cloud, local, lite or mine destination and reports events for some
 * types. The system back key is ignored, so the screen closes only through the toolbar button or
 * action types 1 to 4.
 */
package com.zx.box.vm.pay.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.adapter.AdvertBannerAdapter
import com.zx.box.common.banner.RoundIndicator
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.model.GetAdConfigVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.VMUtils
import com.zx.box.common.util.WebViewUtils
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmActivityPaySuccessBinding
import com.zx.box.vm.pay.vm.PaySuccessViewModel

@Route(path = "/vm_module/activity/pay_success")
class PaySuccessActivity : BaseActivity<VmActivityPaySuccessBinding>(){

    private val viewModel by lazy {
        ViewModelProvider(this)[PaySuccessViewModel::class.java]
    }

    @JvmField
    @Autowired
    var orderInfo: OrderInfoVo? = null

    override fun setLayout(): Int {
        return R.layout.vm_activity_pay_success
    }

    override fun initData() {
        // Results arrive through viewModel.adList and are handled in observeLiveData.
        viewModel.getAdConfigList(2)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must come before the next line so the view model gets the injected order rather than
        // null.
        BoxRouter.inject(this)
        viewModel.orderInfo.value = orderInfo
        mBinding.data = viewModel
        mBinding.includeBaseBtn.tvString =  ResourceUtils.getString(R.string.pay_to_experience)
        // Disable the button while the click is handled, then restore its previous state
        mBinding.includeBaseBtn.clJumper.setOnClickListener { v ->
            val enabled = v?.isEnabled ?: true
            v?.isEnabled = false
            handleActionClick()
            v.isEnabled = enabled
        }

        mBinding.tb.setLeftImageClickListener {
            onBackClick(this,it)
        }

        // The banner is tied to this activity's lifecycle, starts with no data, and is filled
        // later by onAdListChanged.
        mBinding.banner.addBannerLifecycleObserver(this)
            .setAdapter(AdvertBannerAdapter(null))
            .setIndicator(RoundIndicator(this))
        mBinding.banner.setOnBannerListener { data, position ->
            onBannerClick(this, data, position)
        }
    }

    override fun observeLiveData() {
        viewModel.adList.observe(this) {
            onAdListChanged(this, it)
        }
    }

    private fun onBackClick(activity: PaySuccessActivity, view: View) {
        activity.finish()
    }

    private fun onBannerClick(activity: PaySuccessActivity, data: Any?, position: Int) {
        // Items that are not AdvertBannerVo are ignored, so no event is reported and no page
        // opens.
        val item = data as? AdvertBannerVo
        if (item != null) {
            BuryPointUtils.reportBuryPoint(
                activity,
                "C07",
                "C0705"
            )
            WebViewUtils.goWebAddParams(jumpLink = item.jumpLink)
        }
    }

    private fun onAdListChanged(activity: PaySuccessActivity, it: List<GetAdConfigVo>?) {
        // A null list yields an empty list, which clears the banner. Each config maps to one item
        // that keeps only pic and jumpLink, so three configs give three slides.
        val adList = mutableListOf<AdvertBannerVo>()
        it?.forEach { res ->
            adList.add(
                AdvertBannerVo(
                    pic = res.pic,
                    jumpLink = res.jumpLink
                )
            )
        }
        // If no adapter has been set yet, the call is skipped.
        activity.mBinding.banner.adapter?.setDatas(
            adList
        )
    }

    private fun handleActionClick() {
        // A null orderInfo or a type outside 0 to 4 matches no branch, so the click does nothing.
        when(orderInfo?.actionType) {
            0 -> {
                BuryPointUtils.reportBuryPoint(
                    this,
                    "C07",
                    "C0701"
                )
                // Type 0 opens the cloud destination without finishing, so this screen stays open
                // behind it.
                VMUtils.gotoVMCloud("max")
            }
            1 -> {
                BuryPointUtils.reportBuryPoint(
                    this,
                    "C01",
                    "C0143"
                )
                // Types 1 to 4 finish this screen before navigating; only types 0 and 1 report an
                // event.
                finish()
                VMUtils.gotoVMLocal()
            }
            2 -> {
                finish()
                VMUtils.gotoVMLocal()
            }
            3 -> {
                finish()
                VMUtils.gotoLiteLocal()
            }
            4 -> {
                finish()
                VMUtils.gotoMine()
            }
        }
    }

    /**
     * Left empty so the system back key does nothing; the user leaves through the toolbar or the
     * action button.
     */
    override fun onBackPressed() {
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

}
