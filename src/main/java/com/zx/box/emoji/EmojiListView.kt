package com.zx.box.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The emoji panel: every emoji of EmojiUtils in a grid, then a delete key. */
class EmojiListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    interface OnListener {
        fun onItemClick(item: Emoji)

        fun onDel()

        /** The panel was shown or hidden. */
        fun onVisibility(visibility: Int)
    }

    private var listener: OnListener? = null
    private val emojis = EmojiUtils.getList()

    init {
        layoutManager = GridLayoutManager(context, COLUMNS)
        adapter = object : Adapter<ViewHolder>() {
            override fun getItemCount(): Int = emojis.size + 1

            override fun getItemViewType(position: Int): Int = if (position < emojis.size) 0 else 1

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val size = (resources.displayMetrics.density * 40).toInt()
                val view = if (viewType == 0) ImageView(parent.context).apply {
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                } else TextView(parent.context).apply {
                    gravity = Gravity.CENTER
                    text = "⌫"
                }
                view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, size)
                return object : ViewHolder(view) {}
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                if (position < emojis.size) {
                    val emoji = emojis[position]
                    (holder.itemView as ImageView).setImageResource(emoji.resId)
                    holder.itemView.contentDescription = emoji.name
                    holder.itemView.setOnClickListener { listener?.onItemClick(emoji) }
                } else {
                    holder.itemView.setOnClickListener { listener?.onDel() }
                }
            }
        }
    }

    fun setOnListener(listener: OnListener) {
        this.listener = listener
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        listener?.onVisibility(visibility)
    }

    companion object {
        private const val COLUMNS = 7
    }
}
