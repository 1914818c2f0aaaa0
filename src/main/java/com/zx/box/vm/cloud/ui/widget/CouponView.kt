package com.zx.box.vm.cloud.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.CouponVo

/**
 * The coupon picker of the buy and renew pages: the available coupons first, then the ones the
 * order does not meet (shown, not pickable), and "no coupon". Hidden until show().
 */
class CouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var listener: OnCouponViewListener? = null
    private var groups: List<CouponGroup> = emptyList()

    init {
        orientation = VERTICAL
        visibility = View.GONE
        setBackgroundColor(ContextCompat.getColor(context, R.color.vm_coupon_bg))
    }

    fun setOnCouponViewListener(listener: OnCouponViewListener?) {
        this.listener = listener
    }

    fun setCouponGroups(groups: List<CouponGroup>?) {
        this.groups = groups ?: emptyList()
        if (visibility == View.VISIBLE) fill()
    }

    fun show() {
        fill()
        visibility = View.VISIBLE
    }

    fun dismiss() {
        visibility = View.GONE
    }

    private fun fill() {
        removeAllViews()
        groups.forEach { group ->
            group.list.forEach { coupon ->
                addView(item(couponText(coupon), group.isAvailable, coupon.isSelect) {
                    listener?.onChoose(coupon)
                    dismiss()
                })
            }
        }
        addView(item(ResourceUtils.getString(R.string.vm_coupon_not_use), true, false) {
            listener?.onChoose(null)
            dismiss()
        })
    }

    private fun couponText(coupon: CouponVo): String = when (coupon.discountType) {
        1 -> ResourceUtils.getString(R.string.vm_coupon_discount, coupon.discount)
        else -> ResourceUtils.getString(R.string.vm_coupon_decrement, coupon.decrement)
    }

    private fun item(text: String, enabled: Boolean, selected: Boolean, onClick: () -> Unit): TextView {
        return TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER_VERTICAL
            minHeight = resources.getDimensionPixelSize(R.dimen.vm_coupon_item_height)
            isEnabled = enabled
            isSelected = selected
            setTextColor(ContextCompat.getColorStateList(context, R.color.vm_coupon_item_text))
            if (enabled) setOnClickListener { onClick() }
        }
    }

    class CouponGroup(val isAvailable: Boolean, val list: MutableList<CouponVo>)

    interface OnCouponViewListener {
        fun onChoose(coupoinVo: CouponVo?)
    }
}
