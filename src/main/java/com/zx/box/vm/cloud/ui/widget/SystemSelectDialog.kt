/*
 * Shows a centered dialog for choosing a system. A three-column grid lists the systems and a
 * two-column grid offers two data options, no sync or sync. On confirm, both choices go to a
 * listener. The arguments set by newInstance are read in initView, which binds type, os and
 * appointOs to the layout and then builds both adapters. Each item's isSelect flag holds its
 * selection, so confirm scans each adapter for the first flagged item.
 */
package com.zx.box.vm.cloud.ui.widget

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.GridLayoutManager
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.SystemDataType
import com.zx.box.common.model.SystemDataVo
import com.zx.box.common.model.SystemOsVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.SystemChangeDataAdapter
import com.zx.box.vm.cloud.adapter.SystemSelectAdapter
import com.zx.box.vm.databinding.DialogSystemSelectBinding

/**
 * 系统选择
 */
class SystemSelectDialog : BaseDialog<DialogSystemSelectBinding>() {

    /**
     * Observable so the layout bound in initView follows the os value that an item click stores
     * here.
     */
    private val appointOs = ObservableInt()

    private var osAdapter: SystemSelectAdapter? = null

    private var syncAdapter: SystemChangeDataAdapter? = null

    /**
     * Holds a list passed to initData before osAdapter exists; initAdapters copies it into the new
     * adapter.
     */
    private var osList = arrayListOf<SystemOsVo>()

    var listener: OnClickListener? = null


    companion object {
        /**
         * @param type 系统列表类型
         * @param os 当前系统
         * @param appointOs 默认选中的系统
         */
        fun newInstance(
            type: Int,
            os: Int = -2,
            appointOs: Int = -1
        ): SystemSelectDialog {
            // The defaults, -2 for os and -1 for appointOs, are stored as given; initView's
            // fallback of 1 applies only when arguments is null.
            val dialog = SystemSelectDialog()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("os", os)
            bundle.putInt("appointOs", appointOs)
            dialog.arguments = bundle
            return dialog
        }
    }

    fun setOnClickListener(listener: OnClickListener?) {
        this.listener = listener
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    /**
     * 横屏时使用固定宽度，否则铺满
     */
    override fun getWidth(): Int {
        // Landscape uses a fixed 444 dp, converted to pixels; portrait fills the width.
        return if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        ) DensityUtil.dp2pxInt(dpValue = 444f) else ViewGroup.LayoutParams.MATCH_PARENT
    }

    override val dimAmount: Float
        get() = 0.8f

    /**
     * Back press and outside taps are both disabled, so the cancel and confirm buttons are the
     * only ways the user can close the dialog.
     */
    override fun getCancelable(): Boolean {
        return false
    }

    override fun getCancelOutside(): Boolean {
        return false
    }

    /**
     * Can be called before or after the view is built: before, the list is buffered in osList;
     * after, it replaces the adapter's data directly.
     */
    fun initData(osList: List<SystemOsVo>) {
        val adapter = osAdapter
        if (adapter == null) {
            osList.let {
                this.osList.clear()
                this.osList.addAll(it)
            }
        } else {
            adapter.setList(osList)
        }
    }

    override fun setLayout(): Any {
        return R.layout.dialog_system_select
    }

    override fun initView(v: View?) {
        val type = arguments?.getInt("type") ?: 1
        mBinding?.type = type
        mBinding?.os = arguments?.getInt("os") ?: 1
        appointOs.set(arguments?.getInt("appointOs") ?: 1)
        mBinding?.appointOs = appointOs
        initAdapters(type)

        mBinding?.btnCancel?.setOnClickListener(::onCancelClick)

        mBinding?.btnConfirm?.setOnClickListener(::onConfirmClick)
    }

    /**
     * Returns null when osAdapter is not built yet or no item is flagged, since the os list has no
     * default selection of its own.
     */
    private fun getSelectedOs(): SystemOsVo? {
        osAdapter?.data?.forEach {
            if (it.isSelect.get()) {
                return it
            }
        }
        return null
    }

    private fun getSelectedSyncData(): SystemDataVo? {
        syncAdapter?.data?.forEach {
            if (it.isSelect.get()) {
                return it
            }
        }
        return null
    }

    private fun initAdapters(type: Int) {

        osAdapter = SystemSelectAdapter(type).apply {
            setOnItemClickListener { adapter, view, position ->
                appointOs.set((adapter.data[position] as SystemOsVo).os.toInt())
                adapter.data.forEachIndexed { index, os ->
                    (os as SystemOsVo).isSelect.set(index == position)
                }
                // Type 2 reports under the C09 group, others under C05. Os 7 and 8 each get their
                // own code and any other os shares a third; for example, type 2 with os 8 sends
                // "C0953".
                val type1 = if (type == 2) "C09" else "C05"
                val map = when (appointOs.get()) {
                    7 -> if (type == 2) "C0952" else "C0506"
                    8 -> if (type == 2) "C0953" else "C0507"
                    else-> if (type == 2) "C0954" else "C0508"
                }
                BuryPointUtils.reportBuryPoint(this@apply, type1, map)
            }
        }
        // osList is empty if initData has not run yet; a later initData call then reaches the
        // adapter directly.
        osAdapter?.setList(osList)
        mBinding?.rcv?.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = osAdapter
        }

        mBinding?.syncRcv?.apply {
            layoutManager = GridLayoutManager(context, 2)

            // The first option starts selected, so confirm returns the NEW option unless the user
            // picks sync.
            syncAdapter = SystemChangeDataAdapter().apply {
                setList(
                    arrayListOf(
                        SystemDataVo(
                            title = "不同步 (秒换)",
                            type = SystemDataType.NEW,
                            isSelect = ObservableBoolean(true)
                        ),
                        SystemDataVo(
                            title = "同步 (5~10分钟)",
                            type = SystemDataType.SYNC,
                            isSelect = ObservableBoolean(false)
                        )
                    )
                )
                // Same single-selection rule as the system grid.
                setOnItemClickListener { adapter, view, position ->
                    adapter.data.forEachIndexed { index, any ->
                        (any as SystemDataVo).isSelect.set(index == position)
                    }
                }
            }
            adapter = syncAdapter
        }
    }

    private fun onCancelClick(view: View) {
        listener?.cancel()
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Either argument may be null if nothing is flagged in that grid.
        listener?.onOK(getSelectedOs(), getSelectedSyncData())
        dismiss()
    }


    interface OnClickListener {
        fun onOK(os: SystemOsVo?, data: SystemDataVo?)
        /**
         * Has an empty default body, so implementers need only override onOK.
         */
        fun cancel() {}

    }
}
