/*
 * Binds each MineFunVo row into the mine_fun_item_layout list item by data binding, setting the
 * item as the layout's funBean variable.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineFunItemLayoutBinding
import com.zx.box.mine.model.MineFunVo

class MineFunAdapter : BaseQuickAdapter<MineFunVo, BaseViewHolder>(R.layout.mine_fun_item_layout) {

    override fun convert(holder: BaseViewHolder, item: MineFunVo) {
        // bind reuses any binding already attached to a recycled view, and the safe call skips
        // assignment if it yields null.
        DataBindingUtil.bind<MineFunItemLayoutBinding>(holder.itemView)?.run{
            this.funBean = item
        }
    }
}
