package com.zx.box.mine.adapter

import android.graphics.BitmapFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.model.SelectImageVo

/**
 * 反馈图片: chosen images with a delete mark, then the "add" cell.
 */
class ImageSelectAdapter : BaseQuickAdapter<SelectImageVo, BaseViewHolder>(R.layout.mine_item_select_image) {

    interface OnDeletePhotoListener {
        fun onDeletePhoto(position: Int)
    }

    private var onDeletePhotoListener: OnDeletePhotoListener? = null

    fun setOnDeletePhotoListener(listener: OnDeletePhotoListener) {
        onDeletePhotoListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: SelectImageVo) {
        val isAdd = item.itemType == 1
        holder.setGone(R.id.iv_delete, isAdd)
        if (isAdd) {
            holder.setImageResource(R.id.iv_image, R.drawable.mine_add_image)
        } else {
            holder.getView<android.widget.ImageView>(R.id.iv_image).setImageBitmap(BitmapFactory.decodeFile(item.path))
        }
        holder.getView<android.view.View>(R.id.iv_delete).setOnClickListener {
            onDeletePhotoListener?.onDeletePhoto(holder.bindingAdapterPosition)
        }
    }
}
