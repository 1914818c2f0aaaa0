package com.zx.box.common.widget.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zx.box.common.R

/** A FlowLayout whose tags come from a TagAdapter; a tap on a tag goes to the OnTagClickListener. */
class TagFlowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FlowLayout(context, attrs, defStyleAttr) {

    fun interface OnTagClickListener {
        fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean
    }

    private var onTagClickListener: OnTagClickListener? = null

    var adapter: TagAdapter<*>? = null
        set(value) {
            field?.onDataChanged = null
            field = value
            value?.onDataChanged = { fillTags() }
            fillTags()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout)
        spaceH = a.getDimensionPixelSize(R.styleable.TagFlowLayout_spaceHSize, 0)
        spaceV = a.getDimensionPixelSize(R.styleable.TagFlowLayout_spaceVSize, 0)
        a.recycle()
    }

    fun setOnTagClickListener(listener: OnTagClickListener?) {
        onTagClickListener = listener
    }

    @Suppress("UNCHECKED_CAST")
    private fun fillTags() {
        removeAllViews()
        val tags = adapter as? TagAdapter<Any?> ?: return
        for (i in 0 until tags.count) {
            val view = tags.getView(this, i, tags.getItem(i))
            view.setOnClickListener { onTagClickListener?.onTagClick(it, i, this) }
            addView(view)
        }
    }
}
