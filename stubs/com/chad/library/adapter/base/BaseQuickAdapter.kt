// Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served): a RecyclerView adapter over a data
// list, with one item layout, an optional header and empty view, and item / child click listeners.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.reflect.ParameterizedType

abstract class BaseQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int = 0,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    companion object {
        const val HEADER_VIEW = 0x10000111
        const val EMPTY_VIEW = 0x10000555
    }

    var data: MutableList<T> = data ?: arrayListOf()
        internal set

    private var headerView: View? = null
    private var emptyView: View? = null
    private var emptyLayoutResId = 0

    private var onItemClickListener: OnItemClickListener? = null
    private var onItemLongClickListener: OnItemLongClickListener? = null
    private var onItemChildClickListener: OnItemChildClickListener? = null
    private val childClickViewIds = LinkedHashSet<Int>()

    private var mRecyclerView: RecyclerView? = null

    val recyclerView: RecyclerView
        get() = mRecyclerView ?: throw IllegalStateException("adapter is not attached to a RecyclerView")

    val context: Context
        get() = recyclerView.context

    protected abstract fun convert(holder: VH, item: T)

    protected open fun convert(holder: VH, item: T, payloads: List<Any>) {
        convert(holder, item)
    }

    fun hasHeaderLayout(): Boolean = headerView != null

    val headerLayoutCount: Int get() = if (headerView != null) 1 else 0

    private fun showEmpty(): Boolean = data.isEmpty() && (emptyView != null || emptyLayoutResId != 0)

    override fun getItemCount(): Int = if (showEmpty()) headerLayoutCount + 1 else headerLayoutCount + data.size

    override fun getItemViewType(position: Int): Int {
        if (headerView != null && position == 0) return HEADER_VIEW
        if (showEmpty()) return EMPTY_VIEW
        return getDefItemViewType(position - headerLayoutCount)
    }

    protected open fun getDefItemViewType(position: Int): Int = 0

    protected open fun getLayoutIdForType(viewType: Int): Int = layoutResId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = when (viewType) {
            HEADER_VIEW -> wrap(parent, headerView!!)
            EMPTY_VIEW -> wrap(parent, emptyView ?: LayoutInflater.from(parent.context).inflate(emptyLayoutResId, parent, false))
            else -> LayoutInflater.from(parent.context).inflate(getLayoutIdForType(viewType), parent, false)
        }
        val holder = createBaseViewHolder(view)
        if (viewType != HEADER_VIEW && viewType != EMPTY_VIEW) bindViewClickListener(holder)
        return holder
    }

    private fun wrap(parent: ViewGroup, view: View): View {
        (view.parent as? ViewGroup)?.removeView(view)
        return FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(view)
        }
    }

    /** The holder of the type this adapter names (BaseViewHolder or a subclass with a View constructor). */
    @Suppress("UNCHECKED_CAST")
    protected open fun createBaseViewHolder(view: View): VH {
        var type: Class<*>? = javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType && generic.rawType == BaseQuickAdapter::class.java ||
                generic is ParameterizedType && BaseQuickAdapter::class.java.isAssignableFrom(generic.rawType as Class<*>)) {
                for (arg in (generic as ParameterizedType).actualTypeArguments) {
                    val raw = when (arg) {
                        is Class<*> -> arg
                        is ParameterizedType -> arg.rawType as Class<*>
                        else -> null
                    }
                    if (raw != null && BaseViewHolder::class.java.isAssignableFrom(raw)) {
                        return raw.getDeclaredConstructor(View::class.java).newInstance(view) as VH
                    }
                }
            }
            type = type.superclass
        }
        return BaseViewHolder(view) as VH
    }

    private fun bindViewClickListener(holder: VH) {
        holder.itemView.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition - headerLayoutCount
            if (position >= 0) onItemClickListener?.onItemClick(this, v, position)
        }
        holder.itemView.setOnLongClickListener { v ->
            val position = holder.bindingAdapterPosition - headerLayoutCount
            position >= 0 && onItemLongClickListener?.onItemLongClick(this, v, position) == true
        }
        // as in the library: the child views take clicks only for a child click listener
        if (onItemChildClickListener != null) for (id in childClickViewIds) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener { v ->
                val position = holder.bindingAdapterPosition - headerLayoutCount
                if (position >= 0) onItemChildClickListener?.onItemChildClick(this, v, position)
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        when (holder.itemViewType) {
            HEADER_VIEW, EMPTY_VIEW -> return
            else -> convert(holder, getItem(position - headerLayoutCount))
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        when (holder.itemViewType) {
            HEADER_VIEW, EMPTY_VIEW -> return
            else -> convert(holder, getItem(position - headerLayoutCount), payloads)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mRecyclerView = null
    }

    open fun getItem(position: Int): T = data[position]

    open fun getItemOrNull(position: Int): T? = data.getOrNull(position)

    open fun getItemPosition(item: T?): Int = if (item == null) -1 else data.indexOf(item)

    open fun setList(list: Collection<T>?) {
        if (list !== data) {
            data.clear()
            if (list != null) data.addAll(list)
        }
        notifyDataSetChanged()
    }

    open fun setNewInstance(list: MutableList<T>?) {
        data = list ?: arrayListOf()
        notifyDataSetChanged()
    }

    open fun setData(index: Int, item: T) {
        if (index >= data.size) return
        data[index] = item
        notifyItemChanged(index + headerLayoutCount)
    }

    open fun addData(item: T) {
        data.add(item)
        notifyDataSetChanged()
    }

    open fun addData(position: Int, item: T) {
        data.add(position, item)
        notifyDataSetChanged()
    }

    open fun addData(items: Collection<T>) {
        data.addAll(items)
        notifyDataSetChanged()
    }

    open fun remove(item: T) {
        val index = data.indexOf(item)
        if (index >= 0) removeAt(index)
    }

    open fun removeAt(position: Int) {
        if (position >= data.size) return
        data.removeAt(position)
        notifyDataSetChanged()
    }

    fun setEmptyView(view: View) {
        emptyView = view
        notifyDataSetChanged()
    }

    fun setEmptyView(@LayoutRes layoutResId: Int) {
        emptyLayoutResId = layoutResId
        emptyView = null
        notifyDataSetChanged()
    }

    @JvmOverloads
    fun setHeaderView(view: View, index: Int = -1): Int {
        headerView = view
        notifyDataSetChanged()
        return 0
    }

    fun removeHeaderView(view: View) {
        if (headerView === view) {
            headerView = null
            notifyDataSetChanged()
        }
    }

    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        viewIds.forEach { childClickViewIds.add(it) }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        onItemLongClickListener = listener
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        onItemChildClickListener = listener
    }
}
