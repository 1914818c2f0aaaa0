/*
 * Runs the cloud phone purchase screen, with one BuyListFragment per tab in a ViewPager2, and
 * keeps the tab strip and pager in step. Every tab change goes through selectTab. It binds that
 * tab's CloudBuyViewModel2 to the layout and adds observers tagged with a generation number, so
 * that only the newest tab's observers act. A change of price calls refreshCoupons, which splits
 * the coupons into available and unavailable groups and applies the one that saves the most. The
 * buy button sets orderPending, so the code 23 load result opens payment once. Dialogs for count,
 * system and coupon write back into the current view model.
 */
package com.zx.box.vm.cloud.ui

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.ext.scope
import com.zx.box.common.bean.OrderInfoVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.GoodsInfo
import com.zx.box.common.model.SystemDataVo
import com.zx.box.common.model.SystemOsVo
import com.zx.box.common.model.TabInfo
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.NumberUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.dialog.InputBottomDialog
import com.zx.box.common.widget.dialog.InputBuildDialog
import com.zx.box.router.BoxRouter
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.TabItemAdapter
import com.zx.box.vm.cloud.model.CouponVo
import com.zx.box.vm.cloud.ui.fragment.BuyListFragment
import com.zx.box.vm.cloud.ui.widget.CouponView
import com.zx.box.vm.cloud.ui.widget.CouponView.CouponGroup
import com.zx.box.vm.cloud.ui.widget.SystemSelectDialog
import com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel
import com.zx.box.vm.cloud.vm.CloudBuyViewModel2
import com.zx.box.vm.databinding.VmActivityCloudBuy2Binding
import kotlinx.coroutines.delay
import kotlin.jvm.JvmField

/**
 * 云手机购买页面
 */
@Route(path = "/vm_module/activity/vm_cloud_buy2")
class CloudBuyActivity2 : BaseCloudActivity<VmActivityCloudBuy2Binding>() {

    /**
     * Filled by BoxRouter.inject in initView and passed to getMyCouponList in initData.
     */
    @JvmField
    @Autowired
    var playType = 0

    /**
     * A non-empty value counts as a bound phone. It switches buying to renew orders or the confirm
     * dialog and loads the device list; it is also handed to each BuyListFragment.
     */
    @JvmField
    @Autowired
    var phoneInfoId: String = ""

    /**
     * Handed to each BuyListFragment created by the pager adapter.
     */
    @JvmField
    @Autowired
    var supplier: Int = 1

    /**
     * Index equals pager position; filled by createFragment, and selectTab takes the tab's view
     * model from here.
     */
    val fragments = arrayListOf<BuyListFragment>()
    /**
     * Activity-scoped model holding data shared by all tabs: tabs, coupons, device list, selected
     * tab and coupon text.
     */
    private val goodsViewModel by lazy {
        ViewModelProvider(this).get(CloudBuyGoodsViewModel::class.java)
    }
    /**
     * The selected tab fragment's view model; null until the first selectTab, so every use goes
     * through a safe call.
     */
    private var viewModel: CloudBuyViewModel2? = null
    private var tabAdapter: TabItemAdapter? = null
    /**
     * Rebuilt on each refreshCoupons; when several coupons have vipMark 1, the last one wins.
     */
    private var vipCoupon: CouponVo? = null

    //选择数量
    private var inputDialog: InputBottomDialog? = null

    //是否下单
    private var orderPending = false

    //仅最近一次选中的tab的观察者生效
    private var observeGeneration = 0
    /**
     * Leaves isSelect true only on coupons whose id equals the given one. It is called each time a
     * better coupon is found, so the last call marks the best.
     */
    private fun markSelectedCoupon(
        selectedCoupon: CouponVo,
        couponList: List<CouponVo>
    ) {
        couponList.forEach {
            it.isSelect = it.id == selectedCoupon.id
        }
    }

    private var confirmDialog: ConfirmDialog? = null

    /**
     * 支持switch切换tab
     * @param index Int
     */
    private fun selectTab(index: Int, from: Int) {
        // An index outside fragments does nothing.
        if (index >= 0 && index < fragments.size) {
            viewModel = fragments[index].viewModel
            // Copies the shared device list into this tab's view model so every tab works from the
            // same devices.
            viewModel?.cloudDeviceList?.value = goodsViewModel.cloudDeviceList.value
            mBinding.data = viewModel
            mBinding.systemName = viewModel?.systemName
            goodsViewModel.curTab.value = index
            goodsViewModel.lastClickTabPosition = index
            val tabList = goodsViewModel.tabArray.value
            tabList?.let {
                if (it.size > 0) {
                    // Only items whose selection actually changes get notifyItemChanged.
                    it.indices.forEach { i ->
                        if (index == i) {
                            it[i].isSelect = true
                            tabAdapter?.notifyItemChanged(i)
                        } else if (it[i].isSelect) {
                            it[i].isSelect = false
                            tabAdapter?.notifyItemChanged(i)
                        }
                    }
                }
                // from 0 is the tab-click path, which must move the pager; from 1 comes from
                // onPageSelected, where the pager is already there. The move only happens when
                // tabArray is non-null.
                if (from == 0) {
                    mBinding.vpList.currentItem = index
                }
            }
            // Observed once this tab is selected: a tab asked for meanwhile (the bound phone's, as
            // the goods arrive) is selected after it, not overwritten by it.
            observeViewModel(viewModel)
        }
    }

    private fun observeViewModel(viewModel: CloudBuyViewModel2?) {
        //是否完成下单
        orderPending = false
        // Observers added for earlier selections stay registered but return early once this
        // counter moves past their generation.
        val generation = ++observeGeneration
        viewModel?.loadDialog?.observe(this) {
            if (generation != observeGeneration) return@observe
            val data = it.data
            // Payment opens only when this view model's load result carries request code 23 with
            // an OrderInfoVo, and only after the buy button set orderPending, which it clears: the
            // observers that each tab selection adds open one pay screen for the order. The chosen
            // coupon id is passed along, or 0 when there is none.
            if (orderPending && it.requestCode == 23 && data is OrderInfoVo) {
                orderPending = false
                val couponVo = viewModel.curUseCoupon.value
                RouterHelper.VM.jump2Pay(data, couponVo?.id ?: 0L)
            }
        }
        viewModel?.jumpVideoAD?.observe(this) { b ->
            if (generation != observeGeneration) return@observe
            if (b) {
                // Reset to false so this value does not trigger the jump again.
                viewModel.jumpVideoAD.value = false
                val tabList = goodsViewModel.tabArray.value
                tabList?.let { t ->
                    RouterHelper.VM.jump2PostCloudUseDemo(t)
                }
            }
        }
        viewModel?.priceSum?.observe(this) {
            if (generation != observeGeneration) return@observe
            // Without a selected goods item, coupons are left as they are; otherwise they are
            // rechecked against the current count and price.
            val selectItem = viewModel.getSelectedItem() ?: return@observe
            val buyCount = viewModel.devicesCnt.value ?: 0
            val priceSum = viewModel.priceSum.value ?: 0.0
            refreshCoupons(selectItem, buyCount, priceSum)
        }
        // Fed by tab clicks in the tab adapter. Setting it back to -1 consumes the click: a new
        // observer would otherwise receive the stored index again, and the -1 redelivery is
        // skipped by the check below.
        goodsViewModel.clickTabPosition.observe(this) { tabIndex ->
            if (generation != observeGeneration) return@observe
            if (tabIndex >= 0) {
                goodsViewModel.clickTabPosition.value = -1
                // When the pager, tab strip and toolbar are already visible, loading is marked
                // complete at once. Otherwise they are shown after tabIndex × 200 ms, e.g. 400 ms
                // for tab 2; selectTab runs immediately without waiting.
                if (mBinding.vpList.visibility == View.VISIBLE
                    && mBinding.layoutTab.visibility == View.VISIBLE
                    && mBinding.tb.visibility == View.VISIBLE
                ) {
                    goodsViewModel.loadCompleted.value = true
                } else {
                    scope {
                        delay(tabIndex * 200L)
                        mBinding.layoutTab.visibility = View.VISIBLE
                        mBinding.vpList.visibility = View.VISIBLE
                        mBinding.tb.visibility = View.VISIBLE
                        goodsViewModel.loadCompleted.value = true
                    }
                }
                selectTab(tabIndex, 0)
            }
        }
        goodsViewModel.curTab.observe(this) { position ->
            if (generation != observeGeneration) return@observe
            // Runs on every curTab change that selectTab makes.
            goodsViewModel.resetRenewTabState(position)
        }
    }

    /**
     * Keeps at most one group per availability, adding to an existing one. A new available group
     * goes to the front when groups exist. For example, an unavailable coupon then an available
     * one gives [available, unavailable].
     */
    private fun addCouponToGroup(
        couponGroupList: MutableList<CouponGroup>,
        coupon: CouponVo,
        isAvailable: Boolean
    ) {
        couponGroupList.forEach {
            if (it.isAvailable == isAvailable) {
                it.list.add(coupon)
                return
            }
        }
        if (isAvailable && couponGroupList.isNotEmpty()) {
            couponGroupList.add(0, CouponGroup(true, mutableListOf(coupon)))
        } else {
            couponGroupList.add(CouponGroup(isAvailable, mutableListOf(coupon)))
        }
    }

    /**
     * 获取当前可使用的优惠券列表
     * @param couponGroupList MutableList<CouponGroup>
     * @return MutableList<CouponVo>
     */
    private fun getAvailableCoupons(
        couponGroupList: List<CouponGroup>
    ): MutableList<CouponVo> {
        couponGroupList.forEach {
            if (it.isAvailable) {
                // Returns the group's own list, so later changes to its items affect the group
                // too.
                return it.list
            }
        }
        return mutableListOf()
    }

    /**
     * Picks the coupon with the largest saving. Type 0 saves its decrement. Type 1 saves (100 −
     * discount)% of the price, e.g. discount 80 on 50.0 saves 10.0. Other types are skipped, ties
     * keep the earlier coupon, and a saving of 0 never wins.
     */
    private fun updateCouponDiscount(
        couponList: List<CouponVo>,
        priceSum: Double
    ) {
        // With nothing available, the current coupon is cleared and the text shows the total
        // coupon count.
        if (couponList.isEmpty()) {
            goodsViewModel.curCouponText.value =
                ResourceUtils.getString(R.string.vm_coupon_num, goodsViewModel.couponList.value?.size)
            viewModel?.curUseCoupon?.value = null
            return
        }
        var bestCoupon: CouponVo? = null
        var bestCoupondDiscount = 0.0
        couponList.forEach { coupon ->
            when (coupon.discountType) {
                0 -> {
                    if (coupon.decrement > bestCoupondDiscount) {
                        bestCoupondDiscount = coupon.decrement
                        bestCoupon = coupon
                        markSelectedCoupon(coupon, couponList)
                    }
                }

                1 -> {
                    val cDiscount =
                        (100 - coupon.discount).toDouble() * priceSum / 100
                    val cDiscountNum = NumberUtil.dKeepTwoDecimalPlaces(cDiscount)
                    if (cDiscountNum > bestCoupondDiscount) {
                        bestCoupondDiscount = cDiscountNum
                        bestCoupon = coupon
                        markSelectedCoupon(coupon, couponList)
                    }
                }
            }
        }
        if (bestCoupon != null) {
            goodsViewModel.curCouponText.value = ResourceUtils.getString(
                R.string.vm_coupon_saved_price,
                bestCoupondDiscount
            )
            viewModel?.curUseCoupon?.value = bestCoupon
            // Final price is priceSum minus the saving, never below 0.01, e.g. 5.0 − 10.0 gives
            // 0.01; it is based on the view model's priceSum, not the parameter.
            val priceSumDiscount = (viewModel?.priceSum?.value ?: 0.0) - bestCoupondDiscount
            viewModel?.priceSumDiscount?.value = NumberUtil.dKeepTwoDecimalPlaces(
                if (priceSumDiscount > 0) viewModel?.priceSum?.value?.minus(
                    bestCoupondDiscount
                ) ?: 0.01
                else 0.01
            )
        } else {
            goodsViewModel.curCouponText.value =
                ResourceUtils.getString(R.string.vm_coupon_num, goodsViewModel.couponList.value?.size)
            viewModel?.curUseCoupon?.value = null
        }
    }

    /**
     * 校验优惠券使用条件：1 满额，2 购买数量，3 玩法类型
     */
    private fun checkConditions(
        coupon: CouponVo,
        selectItem: GoodsInfo,
        buyCount: Int,
        priceSum: Double
    ): Boolean {
        // Checks conditions in order and stops at the first failure; an empty array yields true.
        // Spaces are stripped from each value and written back. Code 1 needs priceSum ≥ value
        // ("100" needs 100.0 or more). Code 2 needs buyCount equal to value. Code 3 needs playType
        // in a comma list. Unknown codes keep the prior result. A non-numeric value throws to the
        // caller.
        val conditionCnt = coupon.conditionArr.size
        var allConditionsMet = true
        var conditionIndex = 0
        while (true) {
            if (conditionIndex < conditionCnt) {
                val conditionData = coupon.conditionArr[conditionIndex]
                val couponCnt = conditionData.value?.replace(" ", "")
                conditionData.value = couponCnt
                when (conditionData.code) {
                    1 -> {
                        allConditionsMet =
                            priceSum >= (conditionData.value?.toDouble() ?: 0.0)
                    }

                    2 -> {
                        allConditionsMet = conditionData.value != null &&
                                buyCount == conditionData.value?.toInt()
                    }

                    3 -> {
                        val couponSystemArr =
                            conditionData.value?.split(",") ?: listOf()
                        allConditionsMet = false
                        for (systemData in couponSystemArr) {
                            if (selectItem.playType == systemData.toInt()) {
                                allConditionsMet = true
                            }
                        }
                    }
                }
                conditionIndex++
                if (!allConditionsMet) {
                    break
                }
            } else {
                break
            }
        }
        return allConditionsMet
    }

    private fun refreshCoupons(selectItem: GoodsInfo, buyCount: Int, priceSum: Double) {
        // A null coupon list leaves groups and discount untouched.
        val couponList = goodsViewModel.couponList.value
        if (couponList != null) {
            val couponGroupList = arrayListOf<CouponGroup>()
            this.vipCoupon = null
            couponList.forEach { coupon ->
                if (coupon.conditionArr.isNullOrEmpty()) {
                    // Coupons without conditions are always available; a VIP one is held back to
                    // be grouped last.
                    if (coupon.vipMark == 1) {
                        coupon.available = true
                        vipCoupon = coupon
                    } else {
                        coupon.available = true
                        addCouponToGroup(couponGroupList, coupon, true)
                    }
                } else {
                    var availableCoupon = false
                    // Any exception while checking leaves availableCoupon false, so the coupon is
                    // listed as unavailable.
                    try {
                        availableCoupon = checkConditions(coupon, selectItem, buyCount, priceSum)
                        // A coupon that meets its conditions is still refused when useActive is 0
                        // and the goods item has a costPrice above 0.
                        if (availableCoupon
                            && coupon.useActive == 0
                            && selectItem.costPrice > 0
                        ) {
                            availableCoupon = false
                        }
                    } catch (e: Exception) {
                    }
                    if (coupon.vipMark == 1) {
                        coupon.available = availableCoupon
                        vipCoupon = coupon
                    } else {
                        coupon.available = availableCoupon
                        addCouponToGroup(couponGroupList, coupon, availableCoupon)
                    }
                }
            }
            // The VIP coupon is added after all others, so it sits at the end of its group.
            vipCoupon?.let {
                addCouponToGroup(couponGroupList, it, it.available)
            }
            // Only the available group takes part in the automatic choice.
            val couponAvailableList = getAvailableCoupons(couponGroupList)
            updateCouponDiscount(couponAvailableList, priceSum)
            goodsViewModel.couponGroupList.setValue(couponGroupList)
        }
    }

    /**
     * Called from the tabArray observer for each non-empty array. It wires page changes to
     * selectTab(position, 1) and builds one page per tab.
     */
    private fun initViewPager(tabArray: ArrayList<TabInfo>) {
        if (tabArray.isNullOrEmpty()) {
            return
        }
        mBinding.vpList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectTab(position, 1)
            }
        })
        mBinding.vpList.adapter = object :
            FragmentStateAdapter(supportFragmentManager, this@CloudBuyActivity2.lifecycle) {
            override fun getItemCount(): Int {
                return tabArray.size
            }

            override fun createFragment(position: Int): Fragment {
                // Creates a fragment only when the list is shorter than position + 1, and
                // otherwise returns the cached one.
                if (fragments.size < position + 1) {
                    fragments.add(
                        BuyListFragment.newInstance(
                            position, phoneInfoId, supplier
                        )
                    )
                }
                return fragments[position]
            }
        }
        // Keeps every page alive, so each tab's fragment and view model survive switching.
        mBinding.vpList.offscreenPageLimit = tabArray.size
    }

    /**
     * 构建可选系统列表
     */
    private fun buildSystemOsList(): MutableList<SystemOsVo> {
        // Copies osList into fresh items. The fourth argument is true only for the first entry,
        // and the ObservableBoolean is true for the entry whose os matches the current systemOs.
        val list = mutableListOf<SystemOsVo>()
        val orginList = viewModel?.osList ?: ArrayList<SystemOsVo>()
        if (orginList.size > 0) {
            orginList.indices.forEach {
                list.add(
                    SystemOsVo(
                        orginList[it].os,
                        orginList[it].osName,
                        false,
                        it == 0,
                        ObservableBoolean(orginList[it].os == viewModel?.systemOs?.get())
                    )
                )
            }
        }
        return list
    }


    override fun initData() {
        // Each isPhoneInfoBound call also reports a bury point, so it is called once here.
        val bound = isPhoneInfoBound()
        goodsViewModel.getMyCouponList(bound, playType)
        if (bound) {
            // The device list is fetched only when a phone is bound.
            goodsViewModel.getDeviceList()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before phoneInfoId, supplier or playType are used.
        BoxRouter.inject(this)

        mBinding.viewModel = goodsViewModel
        mBinding.isRenewTab = goodsViewModel.isRenewTab
        // Usually null here, since no tab has been selected yet; selectTab sets data later.
        viewModel?.let {
            mBinding.data = it
        }

        mBinding.tb.setLeftImageClickListener {
            onBackPressed()
        }
        mBinding.tb.setRightImageClickListener {
            showContactServiceDialog("C05")
        }
        tabAdapter = TabItemAdapter().apply {
            // A click only records the position. The clickTabPosition observer that
            // observeViewModel adds does the switching.
            setOnItemClickListener { _, _, position -> goodsViewModel.clickTabPosition.value = position }
        }
        mBinding.layoutTab.adapter = tabAdapter
        mBinding.layoutTab.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.tvBuyOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                //防止快速点击
                val enable = view.isEnabled
                // Disabled and restored within the same call, so it only guards while this handler
                // runs.
                view.isEnabled = false
                // Set before ordering so the load result with code 23 opens payment. On the
                // confirm-dialog path it stays set even if the user cancels.
                orderPending = true
                val bound = isPhoneInfoBound()
                // Bound on the renew tab places a renew order; bound elsewhere asks for
                // confirmation first; unbound places a new order. Each click also reports a bury
                // point.
                if (bound && goodsViewModel.isRenewTab.get()) {
                    viewModel?.addRenewOrder()
                } else if (bound) {
                    showDiffDialog()
                } else {
                    viewModel?.addOrder()
                }
                view.isEnabled = enable
            }
        })
        mBinding.tvBuyCnt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                //防止快速点击
                val enable = view.isEnabled
                view.isEnabled = false
                showInputBottomDialog()
                view.isEnabled = enable
            }
        })
        mBinding.btnSelectCoupon.setOnClickListener {
            mBinding.couponView.show()
        }
        mBinding.couponView.setOnCouponViewListener(object : CouponView.OnCouponViewListener {
            // A null choice clears the coupon and shows the full price. Otherwise it applies the
            // user's pick with the same saving and 0.01 floor as updateCouponDiscount, even if
            // another coupon saves more.
            override fun onChoose(coupoinVo: CouponVo?) {
                if (coupoinVo == null) {
                    goodsViewModel.curCouponText.value = ResourceUtils.getString(
                        R.string.vm_coupon_num,
                        goodsViewModel.couponList.value?.size
                    )
                    viewModel?.curUseCoupon?.value = null
                    viewModel?.priceSumDiscount?.value = viewModel?.priceSum?.value
                    return
                }
                var couponAmount = 0.0
                when (coupoinVo.discountType) {
                    0 -> {
                        couponAmount = coupoinVo.decrement
                    }

                    1 -> {
                        val cDiscount =
                            (100 - coupoinVo.discount) * (viewModel?.priceSum?.value ?: 0.0) / 100
                        couponAmount =
                            NumberUtil.dKeepTwoDecimalPlaces(cDiscount)
                    }
                }
                goodsViewModel.curCouponText.value =
                    ResourceUtils.getString(R.string.vm_coupon_saved_price, couponAmount)
                viewModel?.curUseCoupon?.value = coupoinVo
                val priceSumDiscount =
                    (viewModel?.priceSum?.value ?: 0.0) - couponAmount
                viewModel?.priceSumDiscount?.value = NumberUtil.dKeepTwoDecimalPlaces(
                    if (priceSumDiscount > 0) viewModel?.priceSum?.value?.minus(
                        couponAmount
                    ) ?: 0.01
                    else 0.01
                )
            }
        })
        mBinding.svBuySystemBg.setOnClickListener {
            showSystemSelectDialog()
        }
    }

    override fun observeLiveData() {
        goodsViewModel.tabArray.observe(this) { array ->
            if (array.isNotEmpty()) {
                tabAdapter?.setList(array)
                initViewPager(array)
            }
        }
    }

    override fun onStatusBarDarkFont() = true

    override fun setLayout(): Int {
        return R.layout.vm_activity_cloud_buy2
    }


    @Synchronized
    fun showDiffDialog() {
        // Shows at most one confirm dialog at a time; confirming places a new order.
        if (confirmDialog != null && confirmDialog!!.isShowing) {
            return
        }
        val title = getString(R.string.cloud_back_title)
        val content = getString(R.string.cloud_diff_hint)
        confirmDialog = ConfirmDialog.Builder()
            .setTitle(title)
            .setContent(content)
            .setContentTextColorId(R.color.cl_323238)
            .setPositiveBtnText(R.string.confirm)
            .setNegativeBtnText(R.string.cancel)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    viewModel?.addOrder()
                }

                override fun onNegativeClick() {
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                }
            }).build() as ConfirmDialog
        confirmDialog?.show(supportFragmentManager)
    }

    private fun isPhoneInfoBound(): Boolean {
        // Reports a bury point on every call, C0801 when bound and C0501 otherwise.
        val isBound = phoneInfoId.isNotEmpty()
        if (isBound) {
            BuryPointUtils.reportBuryPoint(this, "C08", "C0801")
        } else {
            BuryPointUtils.reportBuryPoint(this, "C05", "C0501")
        }
        return isBound
    }

    @Synchronized
    fun showInputBottomDialog() {
        // Only one count dialog is shown at a time. Auto-dismiss is off, so a rejected input keeps
        // it open.
        if (inputDialog != null && inputDialog!!.isShowing) {
            return
        }
        val count = viewModel?.devicesCnt?.value.toString()
        val inputHint = getString(R.string.vm_cloud_buy_cnt_input_hint)
        val regex = getString(R.string.vm_cloud_buy_cnt_regex)
        inputDialog = InputBottomDialog.Builder()
            .setInputText(count)
            .setInputHint(inputHint)
            .setInputType(InputType.TYPE_CLASS_NUMBER)
            .setEditTextRegex(regex)
            .setOnInputListener(object : InputBuildDialog.OnInputListener {
                override fun onOK(input: String?) {
                    if (input.isNullOrEmpty()) {
                        return
                    }
                    // 检查是否超过限购次数
                    val goodsInfo = viewModel?.getSelectedItem()
                    // When quotaFlag is 1, input above quotaTimes is refused with a toast. For
                    // example, with quotaTimes 3 an input of 5 keeps the dialog open.
                    if (goodsInfo != null && goodsInfo.quotaFlag == 1) {
                        if (input.toInt() > goodsInfo.quotaTimes) {
                            ToastUtil.toastWithShortTime(
                                msg = ResourceUtils.getString(
                                    R.string.vm_maximum_purchase_limit,
                                    goodsInfo.quotaTimes
                                )
                            )
                            return
                        }
                    }
                    viewModel?.setDevicesCnt(input)
                    DialogUtils.tryDismiss(inputDialog)
                }
            }).setAutoDismiss(false).build() as InputBottomDialog
        inputDialog!!.show(supportFragmentManager)
    }

    private var systemSelectDialog: SystemSelectDialog? = null

    @Synchronized
    fun showSystemSelectDialog() {
        if (DialogUtils.isShowing(systemSelectDialog)) {
            return
        }
        BuryPointUtils.reportBuryPoint(this, "C05", "C0505")
        systemSelectDialog = SystemSelectDialog.newInstance(1)
        systemSelectDialog?.setOnClickListener(object : SystemSelectDialog.OnClickListener {
            override fun onOK(returnValue: SystemOsVo?, data: SystemDataVo?) {
                // Nothing changes when the same system is chosen again.
                if (returnValue != null && returnValue.os != viewModel?.systemOs?.get()) {
                    viewModel?.systemOs?.set(returnValue.os)
                    viewModel?.systemName?.set(returnValue.osName)
                }
            }
        })
        systemSelectDialog?.initData(buildSystemOsList())
        systemSelectDialog?.show(supportFragmentManager)
    }

}
