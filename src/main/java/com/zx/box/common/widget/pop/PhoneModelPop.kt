package com.zx.box.common.widget.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.R
import com.zx.box.common.bean.PhoneModelVo

/** The list of phone brands to pick from; the current one is shown selected. */
class PhoneModelPop(context: Context, list: List<PhoneModelVo>, current: PhoneModelVo?) :
    MorePopList<PhoneModelVo>(context, list, Adapter(current?.type)) {

    private class Adapter(private val currentType: Int?) :
        BaseQuickAdapter<PhoneModelVo, BaseViewHolder>(R.layout.mine_item_pop_phone_model) {
        override fun convert(holder: BaseViewHolder, item: PhoneModelVo) {
            holder.getView<TextView>(R.id.tv_name).apply {
                text = item.name
                isSelected = item.type == currentType
                setTextColor(if (isSelected) 0xFF16C17F.toInt() else 0xFF141418.toInt())
            }
        }
    }

    companion object {
        /** Shows the list under the anchor, aligned by gravity, yOffset px lower. */
        @JvmStatic
        @JvmOverloads
        fun show(
            context: Context,
            anchor: View,
            list: List<PhoneModelVo>,
            current: PhoneModelVo?,
            gravity: Int = Gravity.TOP or Gravity.START,
            yOffset: Int = 0
        ): PhoneModelPop {
            val pop = PhoneModelPop(context, list, current)
            pop.showAsDropDown(anchor, 0, yOffset, gravity)
            return pop
        }
    }
}
