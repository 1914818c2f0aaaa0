/*
 * Renew screen for cloud devices: it takes routed arguments, hands them to CloudRenewViewModel and
 * wires the goods grid, device picker, coupon view and order button to it. Changes to the view
 * model's priceSum run calculateCoupons, which splits the coupon list into available and
 * unavailable groups and passes the available ones to updateCouponSelection. That method picks the
 * coupon with the largest saving and writes curCouponText, curUseCoupon and priceSumDiscount,
 * which the coupon view's onChoose callback also rewrites when the user picks by hand. When
 * loadDialog reports request code 23 with an OrderInfoVo, the screen goes to payment with the
 * chosen coupon id.
 */
package com.zx.box.vm.cloud.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.common.model.GoodsInfo
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.NumberUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ListDialog
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CloudBuyAdapter
import com.zx.box.vm.cloud.adapter.CloudDeviceAdapter
import com.zx.box.vm.cloud.model.CouponVo
import com.zx.box.vm.cloud.ui.widget.CouponView
import com.zx.box.vm.cloud.vm.CloudRenewViewModel
import com.zx.box.vm.databinding.VmActivityCloudRenewBinding
import kotlin.jvm.JvmField

@Route(path = "/vm_module/activity/vm_cloud_renew")
class CloudRenewActivity : BaseCloudActivity<VmActivityCloudRenewBinding>() {
    /**
     * Created on first access, so it is first built inside initView after the routed fields are
     * injected.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(CloudRenewViewModel::class.java) }

    /**
     * Routed arguments are filled in by BoxRouter.inject in initView; until then they hold their
     * declared defaults.
     */
    @Autowired
    @JvmField
    var phoneInfoId: String? = null

    @Autowired
    @JvmField
    var os: String = ""

    @Autowired
    @JvmField
    var playType: Int = 0

    /**
     * Forwarded both to the view model and to the other-purchase route.
     */
    @Autowired
    @JvmField
    var supplier: Int = 2


    private val cloudBuyAdapter by lazy {
        CloudBuyAdapter()
    }
    /**
     * Set during calculateCoupons for coupons with vipMark 1; each such coupon overwrites the
     * previous one, so only the last one seen is added to a group. The field is not cleared
     * between calls.
     */
    private var vipCoupon: CouponVo? = null // 会员券
    /**
     * Kept so a second tap is ignored while the dialog is showing, and so the positive handler can
     * read the selection back from its builder.
     */
    private var deviceDialog: ListDialog<CloudDeviceVo>? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before the view model calls below; otherwise they would get the declared
        // defaults instead of the routed values.
        BoxRouter.inject(this)

        viewModel.setSupplier(supplier)
        viewModel.currentDevicePhoneInfoId.value = phoneInfoId
        viewModel.currentPlayType.value = playType
        // Called only after supplier, device id and play type are set, so init sees all three.
        viewModel.init()

        mBinding.setData(viewModel)
        mBinding.tb.setLeftImageClickListener {
            onBackPressed()
        }
        mBinding.tb.setRightImageClickListener {
            showContactServiceDialog("C08")
        }
        mBinding.rcv.adapter = cloudBuyAdapter
        // Goods are shown three per row; a tap selects that position in the view model.
        mBinding.rcv.layoutManager = GridLayoutManager(mBinding.rcv.context, 3)
        cloudBuyAdapter.setOnItemClickListener { _, _, position ->
            viewModel.selectedItem(position)
        }
        // 点击处理期间禁用按钮，防止重复触发
        mBinding.tvRenewBatchChoose.setOnClickListener { v ->
            val enabled = v.isEnabled
            v.isEnabled = false
            showDeviceSelectDialog()
            v.isEnabled = enabled
        }
        mBinding.tvBuyOk.setOnClickListener { v ->
            val enabled = v.isEnabled
            v.isEnabled = false
            viewModel.addOrder()
            v.isEnabled = enabled
        }
        mBinding.btnSelectCoupon.setOnClickListener {
            mBinding.couponView.show()
        }
        mBinding.btnBuyOtherCp.setOnClickListener { v ->
            val enabled = v.isEnabled
            v.isEnabled = false
            // Goes to the purchase flow of the other play type: 1 opens type 2, while 2 and any
            // other value open type 1. The screen then closes itself.
            when (playType) {
                1 -> {
                    RouterHelper.VM.launchRenewOrBuy(
                        supplier,
                        OS_VALUE_ANDROID,
                        2,
                        PHONE_BUY
                    )
                }
                2 -> {
                    RouterHelper.VM.launchRenewOrBuy(
                        supplier,
                        OS_VALUE_ANDROID,
                        1,
                        PHONE_BUY
                    )
                }
                else -> {
                    RouterHelper.VM.launchRenewOrBuy(
                        supplier,
                        OS_VALUE_ANDROID,
                        1,
                        PHONE_BUY
                    )
                }
            }
            onBackPressed()
            v.isEnabled = enabled
        }

        mBinding.couponView.setOnCouponViewListener(object : CouponView.OnCouponViewListener {
            // Runs when the user picks a coupon by hand; null means no coupon is chosen.
            override fun onChoose(coupon: CouponVo?) {
                coupon?.let {
                    // Saving: type 0 is a fixed decrement; type 1 treats discount as the
                    // percentage paid, e.g. priceSum 200 and discount 85 give 200*15/100 = 30.
                    val  savePrice = when (coupon.discountType) {
                        0 -> coupon.decrement
                        1 -> NumberUtil.dKeepTwoDecimalPlaces((viewModel.priceSum.value?:0.0) * (100 - coupon.discount)  /100.0)
                        else -> 0.0
                    }
                    viewModel.curCouponText.value = ResourceUtils.getString(
                        R.string.vm_coupon_saved_price,
                        savePrice
                    )
                    viewModel.curUseCoupon.value = coupon
                    // The payable total never goes below 0.01, e.g. priceSum 10 with a 15
                    // decrement gives -5, so 0.01 is stored.
                    viewModel.priceSumDiscount.value = NumberUtil.dKeepTwoDecimalPlaces(
                        ((viewModel.priceSum.value?:0.0)  - savePrice).takeIf { it > 0 }?: 0.01
                    )
                }?: run {
                    // With no coupon, the label shows the total coupon count and the payable total
                    // falls back to the full price.
                    viewModel.curCouponText.value = ResourceUtils.getString(
                        R.string.vm_coupon_num,
                        viewModel.couponList.value?.size
                    )
                    viewModel.curUseCoupon.value = null
                    viewModel.priceSumDiscount.value =  viewModel.priceSum.value
                }

            }
        })
        BuryPointUtils.reportBuryPoint(this, "C08", "C0801")
    }

    override fun observeLiveData() {
        viewModel.loadDialog.observe(this,
            {
                if (it.isLoading) showLoadingDialog(it.hint)
                else dismissLoadingDialog()
                // Only code 23 with an OrderInfoVo payload goes to payment; the coupon id sent is
                // 0 when no coupon is in use.
                if (it.requestCode == 23) {
                    if (it.data is OrderInfoVo) {
                        val orderInfoVo = it.data as OrderInfoVo
                        RouterHelper.VM.jump2Pay(orderInfoVo,viewModel.curUseCoupon.value?.id?:0L)
                    }
                }
            })
        // Coupons are rechecked whenever the total changes, but only once a goods item is
        // selected.
        viewModel.priceSum.observe(this) {
            val selectedItem = viewModel.selectedItem ?: return@observe
            val intValue = viewModel.devicesCnt.value ?: 0
            calculateCoupons(
                goodsInfo = selectedItem,
                devicesCnt =  intValue,
                priceSum = viewModel.priceSum.value?:0.0
            )

        }
    }


    /**
     * Builds a multi-select list of the user's devices that match this screen's playType and shows
     * it unless it is already open.
     */
    @Synchronized
    private fun showDeviceSelectDialog() {
        if (deviceDialog?.isShowing == true) return
        val data = mutableListOf<CloudDeviceVo>()
        viewModel.cloudDeviceList.value?.forEach {
            if (it.playType == playType) data.add(it)
        }
        val title = getString(R.string.vm_cloud_renew_device_select_title)
        deviceDialog = ListDialog.Builder<CloudDeviceVo>()
            .setData(data)
            .setAdapter(CloudDeviceAdapter())
            .setIsShowAllSelect(true)
            .setIsMultipleSelect(true)
            .setEmptyLayoutResId(R.layout.vm_layout_cloud_list_dialog_empty)
            .setTitle(title)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                // Auto-dismiss is off, so this handler decides whether the dialog closes. For
                // goods with quotaFlag 1, an empty list leaves the dialog open and nothing is
                // applied, and selecting more devices than quotaTimes shows a limit toast and also
                // keeps it open.
                override fun onPositiveClick() {
                    val listBuilders =
                        (deviceDialog?.builder as? ListDialog.Builder<CloudDeviceVo>)?.data
                    viewModel.selectedItem?.let { it ->
                        //有配额
                        if (it.quotaFlag == 1) {
                            if (listBuilders == null || listBuilders.isEmpty()) return
                            if (listBuilders.count { iSelectedStatus -> iSelectedStatus.isSelected } > it.quotaTimes) {
                                ToastUtil.toastWithShortTime(
                                    null,
                                    ResourceUtils.getString(
                                        R.string.vm_maximum_purchase_limit,
                                        it.quotaTimes
                                    )
                                )
                                return
                            }
                        }
                    }
                    // The whole list, selected and unselected, goes to the view model.
                    viewModel.setCloudDeviceList(listBuilders)
                    DialogUtils.tryDismiss(deviceDialog)
                }

                override fun onNegativeClick() {
                    DialogUtils.tryDismiss(deviceDialog)
                }

                override fun onLoading(isLoading: Boolean, msg: String?) {

                }
            })
            .setAutoDismiss(false)
            .build() as ListDialog<CloudDeviceVo>
        deviceDialog!!.show(supportFragmentManager)
    }

    override fun setLayout(): Int {
        return R.layout.vm_activity_cloud_renew
    }

    override fun onStatusBarDarkFont() = true

    /**
     * Keeps at most one group per availability flag and adds the coupon to the matching group. A
     * new available group goes to the front when other groups already exist, so available coupons
     * are listed first. For example, with [unavailable], an available coupon gives [available,
     * unavailable].
     */
    private fun addCouponToGroup(
        couponGroupList: MutableList<CouponView.CouponGroup>,
        coupon: CouponVo,
        available: Boolean,
    ) {
        var found = false
        for (item in couponGroupList) {
            if (item.isAvailable == available) {
                item.list.add(coupon)
                found = true
                break
            }
        }
        if (!found) {
            if (available && couponGroupList.isNotEmpty()) {
                couponGroupList.add(0, CouponView.CouponGroup(true, mutableListOf(coupon)))
            } else {
                couponGroupList.add(CouponView.CouponGroup(available, mutableListOf(coupon)))
            }
        }
    }

    /**
     * Returns the list object held by the first available group, so flags changed on it later also
     * show on the grouped coupons; with no such group, a new empty list is returned.
     */
    private fun getAvailableCoupons(couponGroups: List<CouponView.CouponGroup>): MutableList<CouponVo> {
        couponGroups.forEach {
            if (it.isAvailable) return it.list
        }
        return ArrayList()
    }

    /**
     * Does nothing when no device is counted or the coupon list is unset. Otherwise it sets each
     * coupon's available flag, builds the groups and chooses the best coupon before it publishes
     * the groups.
     */
    private fun calculateCoupons(
        goodsInfo: GoodsInfo,
        devicesCnt: Int,
        priceSum: Double,
    ) {
        if (devicesCnt <= 0) return
        viewModel.couponList.value?.let {
            val couponGroupList = mutableListOf<CouponView.CouponGroup>()
            it.forEach { coupon ->
                if (coupon.conditionArr.isEmpty()) {
                    if (coupon.vipMark == 1) {
                        coupon.available = true
                        vipCoupon = coupon // 会员券，最后单独加入分组
                    } else {
                        coupon.available = true
                        addCouponToGroup(couponGroupList, coupon, true)
                    }
                    return@forEach
                }
                var isMatchCondition = false
                try {
                    isMatchCondition = true
                    if (coupon.conditionArr.size > 0) {
                        for ((index, item) in coupon.conditionArr.withIndex()) {
                            // Spaces are stripped from the stored condition value itself, so the
                            // coupon object is changed.
                            coupon.conditionArr[index].value = coupon.conditionArr[index].value?.replace(" ","")
                            // Conditions are ANDed and checking stops at the first failure. Code 1
                            // needs priceSum >= value, code 2 needs an exact device count, and
                            // code 3 needs the goods playType in a comma list, e.g. "1,2" matches
                            // playType 2. An unknown code keeps the previous result.
                            isMatchCondition = when (item.code) {
                                1 -> { //最小金额
                                    priceSum >= (coupon.conditionArr[index].value?.toDouble() ?: 0.0)
                                }
                                2 -> { //指定设备数量
                                    devicesCnt == coupon.conditionArr[index].value?.toInt()
                                }
                                3 -> { //指定可用云机
                                    val coupon1 = coupon.conditionArr[index].value?.split(",") ?: mutableListOf<String>()
                                    var isc = false
                                    coupon1.forEach {
                                      if (goodsInfo.playType == it.toInt()  ) {
                                          isc = true
                                      }
                                    }
                                    isc
                                }
                                else -> isMatchCondition
                            }
                            if (!isMatchCondition) break
                        }
                    }
                    // A coupon that passes all conditions is still unavailable when useActive is 0
                    // and the goods costPrice is above zero.
                    if (isMatchCondition) {
                        if (coupon.useActive == 0
                            && goodsInfo.costPrice > 0 ) {
                            isMatchCondition = false
                        }
                    }
                } catch (e: Exception) { //异常时视为不可用
                    isMatchCondition = false
                }
                if (coupon.vipMark == 1) {
                    coupon.available = isMatchCondition
                    vipCoupon = coupon // 会员券，最后单独加入分组
                } else {
                    coupon.available = isMatchCondition
                    addCouponToGroup(couponGroupList, coupon, isMatchCondition)
                }
            }
            // The member coupon is grouped last, so its group placement follows the same
            // front-insertion rule.
            vipCoupon?.let {
                addCouponToGroup(couponGroupList, it, it.available)
            }
            updateCouponSelection(getAvailableCoupons(couponGroupList), priceSum)
            viewModel.couponGroupList.value = couponGroupList
        }
    }
    /**
     *  计算最大优惠 并选择
     */
    private fun updateCouponSelection(
        coupons: List<CouponVo>,
        priceSum: Double,
    ) {
        if (coupons.isEmpty()) {
            viewModel.curCouponText.value = ResourceUtils.getString(
                R.string.vm_coupon_num,
                viewModel.couponList.value?.size
            )
            viewModel.curUseCoupon.value = null
            return
        }
        var maxDiscountCoupon:CouponVo? = null
        var savePrice: Double = 0.0
        // The largest saving wins, using the same formulas as onChoose. Because the comparison is
        // strict, a tie keeps the earlier coupon, and a coupon that saves 0 is never chosen.
        for (coupon in coupons) {
            when (coupon.discountType) {
                0 -> {
                    if (coupon.decrement  > savePrice) {
                       saveCurMaxDecrement(coupon,coupons)
                       maxDiscountCoupon = coupon
                       savePrice = coupon.decrement
                    }
                }
                1 -> {
                    // Type 1 saving is rounded to two decimals before the comparison, e.g.
                    // priceSum 99.99 and discount 90 give 10.00.
                    NumberUtil.dKeepTwoDecimalPlaces((priceSum * (100 - coupon.discount)  /100.0)).let {
                        if (it > savePrice) {
                            saveCurMaxDecrement(coupon,coupons)
                            maxDiscountCoupon = coupon
                            savePrice = it
                        }
                    }
                }
            }
        }
        // Reached when no available coupon saves anything; the label falls back to the coupon
        // count.
        if (maxDiscountCoupon == null) {
            viewModel.curCouponText.value = ResourceUtils.getString(
                R.string.vm_coupon_num,
                viewModel.couponList.value?.size
            )
            viewModel.curUseCoupon.value = null
            return
        }
        viewModel.curCouponText.value = ResourceUtils.getString(
            R.string.vm_coupon_saved_price,
            savePrice
        )
        viewModel.curUseCoupon.value = maxDiscountCoupon
        viewModel.priceSumDiscount.value = NumberUtil.dKeepTwoDecimalPlaces(
            ((viewModel.priceSum.value?:0.0)  - savePrice).takeIf { it > 0 }?: 0.01
        )
    }

    /**
     * Marks only the coupon with a matching id as selected. It runs each time a new maximum is
     * found, so the final flags mark the winner.
     */
    private fun saveCurMaxDecrement(coupon: CouponVo,coupons:List<CouponVo>)  {
        coupons.forEach {
            it.isSelect = it.id == coupon.id
        }
    }
}
