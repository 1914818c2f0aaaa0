/*
 * Shows a dialog that lets the user either switch the cloud phone's play tier or pay to upgrade
 * it. The dialog is built from newInstance arguments: type 1 means switch and type 2 means pay,
 * alongside the current tier and the remaining time. initView reads those arguments and works out
 * the day count, then setupAdapter fills the list. Prices, names and video URLs are looked up in
 * CloudPhoneCore.playTypeUpgradeConfigs, and for upgrades the lookup is keyed by an upgrade type
 * derived from the current and target tiers. totalPrice is an observable shared with the binding
 * and is recomputed as days times unit price whenever the selection changes.
 */
package com.zx.box.vm.cloud.ui.widget

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.model.TabInfo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.NumberUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.CloudPhoneCore
import com.zx.box.vm.cloud.adapter.CloudPhoneExchangeOtherAdapter
import com.zx.box.vm.cloud.model.CPExchangeOtherVo
import com.zx.box.vm.databinding.VmDialogCloudPhoneExchangeOtherBinding

/**
 *
 * 切换套餐或充值
 */
class CloudPhoneExchangeOtherDialog : BaseDialog<VmDialogCloudPhoneExchangeOtherBinding>() {


    companion object {
        //type为1或2
        fun newInstance(type: Int, playType: Int, remainTime: Long) =
            CloudPhoneExchangeOtherDialog().apply {
                // Each value goes into the arguments Bundle, and initView reads it back under the
                // same key.
                arguments = Bundle().apply {
                    putInt("type", type)
                    putInt("playType", playType)
                    putLong("remainTime", remainTime)
                }
            }
    }



    /**
     * Optional: if no listener is set, every callback is silently skipped.
     */
    private var listener: OnFunctionListener? = null
    private var playType: Int = 0 // 当前套餐 0标清 1高清 2超清
    private var adapter: CloudPhoneExchangeOtherAdapter? = null

    // 播放类型列表
    private val playTypes = mutableListOf<PlayTypeInfo>().apply {
        add(PlayTypeInfo("标清流畅版", 0))
        add(PlayTypeInfo("高清极速版", 1))
        add(PlayTypeInfo("超清尊享版", 2))
    }


    //1 ：切换 2 ：充值
    private var type: Int = 1
    /**
     * Written by calculateDays, then read when computing every price, so it must be set before the
     * list is built.
     */
    private var days = 1

    fun setOnFunctionListener(listener: OnFunctionListener) {
        this.listener = listener
    }

    data class PlayTypeInfo(
        val name: String, // 播放类型名称
        val playType: Int = 0,
    )

    /**
     * Converts remainTime from ms to seconds and charges for every started day past the first. For
     * example, 90000 s gives 90000/86400 = 1, plus 1, so 2 days. Any value from 1 to 86400 s gives
     * 1, and zero or negative gives 0, which makes every total 0. Only the first branch also
     * stores into the days field.
     */
    private fun calculateDays(): Int {
        val seconds = (arguments?.getLong("remainTime") ?: 0) / 1000
        if (seconds > 24 * 60 * 60) {
            days = (seconds / (24 * 60 * 60)).toInt() + 1
        } else if (seconds > 0) {
            return 1
        } else {
            return 0
        }
        return days
    }

    override fun gravity() = Gravity.CENTER

    override fun getWidth(): Int {
        // In landscape the width is a fixed 327dp; in portrait the dialog spans the screen.
        return if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            DensityUtil.dp2pxInt(dpValue = 327f)
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }


    private var totalPrice = ObservableField<String>()

    /**
     * The order matters: type, playType and days must be set before setupAdapter, because
     * buildExchangeList reads all three. totalPrice is bound first so the default price set during
     * list building reaches the view.
     */
    override fun initView(v: View?) {
        type = arguments?.getInt("type") ?: 1
        playType = arguments?.getInt("playType") ?: 0
        days = calculateDays()
        mBinding?.type = type
        mBinding?.playType = playType
        mBinding?.playTypeName = getCurrentPlayTypeName()
        mBinding?.days = days.toString()
        mBinding?.totalPrice = totalPrice
        mBinding?.btnConfirm?.setOnClickListener {
            // If nothing is selected, both values fall back to 1. The item's order tier is passed
            // first and its play type second.
            var orderPlayType = adapter?.getSelectedData()?.orderPlayType ?: 1
            var playType = adapter?.getSelectedData()?.playType ?: 1
            if (type == 1) { //切换
                listener?.onExchange(orderPlayType, playType)
            } else {
                listener?.onPay(orderPlayType, playType)
            }
            dismiss()
        }
        setupAdapter()
    }

    private fun setupAdapter() {
        adapter = CloudPhoneExchangeOtherAdapter()
        // Moves the selection to the tapped row and reprices it as days × unit price, rounded to
        // two decimals.
        adapter?.setOnItemClickListener { adapter, view, position ->
            this.adapter?.resetSelected(position)
            var price = days * getPrice((adapter.data[position] as CPExchangeOtherVo).playType)
            totalPrice.set(NumberUtil.dKeepTwoDecimalPlaces(price).toString())
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn_play) {
                val selectedPlayType = (adapter.data[position] as CPExchangeOtherVo).playType
                // Builds one tab for each of the three tiers. isJumpVideo=true makes names and
                // URLs look up the raw tier rather than the upgrade type. The tab matching the
                // tapped row is marked selected.
                val tabInfos = arrayListOf(
                    TabInfo().apply {
                        name = getPlayTypeName(0, true)
                        vides = getVideoUrl(0, true)
                        code = 0
                        isSelect = (selectedPlayType == 0)
                    },
                    TabInfo().apply {
                        name = getPlayTypeName(1, true)
                        vides = getVideoUrl(1, true)
                        code = 1
                        isSelect = (selectedPlayType == 1)
                    },
                    TabInfo().apply {
                        name = getPlayTypeName(2, true)
                        vides = getVideoUrl(2, true)
                        code = 2
                        isSelect = (selectedPlayType == 2)
                    }
                )
                this.listener?.jumpVideoDemo(tabInfos)
            }
        }
        mBinding?.rcv?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CloudPhoneExchangeOtherDialog.adapter
        }
        adapter?.setList(buildExchangeList())
    }

    /**
     * Type 2 lists only tiers above the current one, while type 1 lists every other tier. For
     * example, current 1 with type 2 lists only tier 2, priced via upgrade type 3. Current 2 with
     * type 2 lists nothing, so totalPrice stays unset. The first row added is pre-selected and
     * sets the initial total.
     */
    private fun buildExchangeList(): List<CPExchangeOtherVo> {
        val list = mutableListOf<CPExchangeOtherVo>()
        playTypes.forEach {
            val canList = if (this.type == 2) // 充值
                it.playType != this.playType && it.playType > this.playType
            else
                it.playType != this.playType
            if (canList) {
                val isDefaultSelect = list.size == 0 //list为空，默认选中
                if (isDefaultSelect) {
                    totalPrice.set(
                        NumberUtil.dKeepTwoDecimalPlaces(
                            days * (getPrice(
                                it.playType
                            ))
                        ).toString()
                    )
                }
                list.add(
                    CPExchangeOtherVo(
                        type,
                        getPlayTypeName(it.playType),
                        getPrice(it.playType),
                        it.playType,
                        toUpgradeType(it.playType),
                        ObservableBoolean(isDefaultSelect),
                        videoUrl = getVideoUrl(it.playType)
                    )
                )
            }
        }
        return list
    }

    /**
     * 播放类型名称
     */
    private fun getPlayTypeName(selectPlayType: Int, isJumpVideo: Boolean = false): String {
        // For pay mode, outside the video demo, the config is matched by upgrade type instead of
        // by tier.
        var playType = if (isJumpVideo) selectPlayType else
            if (type == 2) toUpgradeType(selectPlayType) else selectPlayType
        return CloudPhoneCore.playTypeUpgradeConfigs.find { it.type == playType }?.playTypeName
            ?: ""
    }

    /**
     * 获取升级类型
     */
    private fun toUpgradeType(selectPlayType: Int): Int {
        // Maps the current→target tier pair to an upgrade code: 0→1 gives 1, 0→2 gives 2 and 1→2
        // gives 3. Any other pair, including a downgrade or the same tier, gives 0.
        return if (this.playType == 0 && selectPlayType == 1) {
            1
        } else if (this.playType == 0 && selectPlayType == 2) {
            2
        } else if (this.playType == 1 && selectPlayType == 2) {
            3
        } else {
            0
        }
    }

    /**
     * 获取当前套餐类型，标清，高清或者超清
     */
    private fun getCurrentPlayTypeName(): String {
        return playTypes.find { it.playType == this.playType }
            ?.name ?: ""
    }

    /**
     * 获取播放类型获取价格
     */
    private fun getPrice(selectPlayType: Int): Double {
        // A missing config yields 0.0, so the row and its total show zero.
        var upgradeType = toUpgradeType(selectPlayType)
        return CloudPhoneCore.playTypeUpgradeConfigs.find { it.type == upgradeType }?.presentPrice
            ?: 0.0
    }

    /**
     * 获取视频地址
     */
    private fun getVideoUrl(selectPlayType: Int, isJumpVideo: Boolean = false): String {
        // Uses the same tier-or-upgrade-type choice as getPlayTypeName.
        var playType = if (isJumpVideo) selectPlayType else
            if (type == 2) toUpgradeType(selectPlayType) else selectPlayType
        return CloudPhoneCore.playTypeUpgradeConfigs.find { it.type == playType }?.videoUrl
            ?: ""
    }


    override fun setLayout(): Any {
        return R.layout.vm_dialog_cloud_phone_exchange_other
    }

    /**
     * 监听
     */
    interface OnFunctionListener {
        fun onExchange(
            playTypeUpgradeType: Int, // 升级类型
            orderPlayType: Int, //目标套餐 0标清 1高清 2超清
        )

        fun onPay(
            playTypeUpgradeType: Int, // 升级类型
            orderPlayType: Int, //目标套餐 0标清 1高清 2超清
        )

        fun jumpVideoDemo(tabs: ArrayList<TabInfo>)
    }
}
