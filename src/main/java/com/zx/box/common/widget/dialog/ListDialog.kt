/*
 * Builds a centered list dialog whose items carry their own isSelected flag, with single choice,
 * or multiple choice with an optional select-all row, and an optional disabled state driven by
 * selection. A Builder collects the data, adapter, layout manager and flags, and build() hands
 * itself to a new ListDialog. initView then wires the title, buttons, custom view, list and
 * select-all row from that builder. Because selection is stored in the data items, the builder's
 * getSelectItem and getSelectItems read the current choice after taps.
 */
package com.zx.box.common.widget.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.common.R
import com.zx.box.common.databinding.DialogListBinding
import com.zx.box.common.model.BaseListDialogVo
import com.zx.box.common.widget.MaxRecyclerView

@Keep
/**
 * 通用列表构建器
 *
 * 支持标题，提示，单选或者多选以及全选操作，支持点击事件回调
 *
 * 必须使用Build方式进行构建
 *
 */
open class ListDialog<T:BaseListDialogVo> : PromptBuildDialog<DialogListBinding>() {


    /**
     * Bound into the layout in initView; it holds isShowDisableStatus && no item selected, and is
     * recomputed on every tap and every select-all toggle.
     */
    private val isDisableStatus=ObservableBoolean(false)

    private var isShowDisableStatus=false


    override fun addCustomViewCallback(customView: View?){

    }


    /**
     * Acts only in multiple-select mode. Tapping the row flips the icon and copies the new state
     * to every item. If isAllSelect() is already true at setup, the icon starts toggled on, and
     * this includes an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setAllSelectView(){
        (builder as Builder<T>).run {
            if(isMultipleSelect){
                mBinding?.run {
                    layoutAllSelect.visibility=if(isShowAllSelect)View.VISIBLE else View.GONE
                    layoutAllSelect.setOnClickListener{
                         ivAllSelect.isSelected = !ivAllSelect.isSelected
                        val isSelect=ivAllSelect.isSelected
                        ivAllSelect.setImageResource(if(isSelect)R.drawable.ic_selected_tag else R.drawable.ic_unselected)
                        data.forEach {
                            it.isSelected=isSelect
                        }
                        // Example: with disable display on, clearing all gives true (disabled),
                        // and selecting all gives false.
                        this@ListDialog.isDisableStatus.set(isShowDisableStatus&&!isSelect)
                        adapter?.notifyDataSetChanged()
                    }
                    if(isAllSelect()){
                        ivAllSelect.isSelected = !ivAllSelect.isSelected
                        val isSelect=ivAllSelect.isSelected
                        ivAllSelect.setImageResource(if(isSelect)R.drawable.ic_selected_tag else R.drawable.ic_unselected)
                    }

                }


            }
        }
    }

    override fun initView(v: View?) {
        // Binding the observable lets later isDisableStatus.set calls reach the layout without
        // further wiring.
        mBinding?.setIsDisableStatus(isDisableStatus)

        setTextViewTitle(mBinding?.tvTitle)
        setBtnPositive(mBinding?.btnPositive)
        setTextviewNegative(mBinding?.btnNegative)
        setImageViewClose(mBinding?.ivClose)
        addCustomView(mBinding?.clExpand,builder?.customView)
        setMaxRecyclerView(mBinding?.rcv)
        setAllSelectView()

    }

    /**
     * Applies the max height and defaults to a vertical LinearLayoutManager. Only when an adapter
     * was supplied does it load the data, attach the adapter and install the click logic.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setMaxRecyclerView(rcv: MaxRecyclerView?) {
        (builder as Builder<T>).run {
            listMaxHeight?.run {
                rcv?.setMaxHeight(this)
            }

            if(layout==null)layout=LinearLayoutManager(this@ListDialog.context)

            // Without an adapter, the list, click handling and empty view are all left unset.
            if(adapter==null)return


            adapter?.setList(data)

            rcv?.adapter=adapter

            rcv?.layoutManager=layout

            // Initial state, for example three items with none preselected and disable display on:
            // 0 <= 0, so disabled.
            isDisableStatus.set(isShowDisableStatus&&(adapter?.data?.count { it.isSelected }?:0) <= 0)

            adapter?.setOnItemClickListener { adapter, view, position ->

                if(isMultipleSelect){

                    // Multiple choice toggles only the tapped item, then resyncs the select-all
                    // icon to whether every item is now selected.
                    data[position].isSelected=!data[position].isSelected

                    if(isShowAllSelect){


                        val isAllSelect=data.all { it.isSelected }
                        mBinding?.ivAllSelect?.isSelected=isAllSelect
                        mBinding?.ivAllSelect?.setImageResource(if(isAllSelect) R.drawable.ic_selected_tag else R.drawable.ic_unselected)
                    }


                    isDisableStatus.set(isShowDisableStatus&&data.count { it.isSelected } <= 0)
                }else{
                    //单选逻辑，其余的全部取消选中
                    data.forEachIndexed{ index, vo ->
                        vo.isSelected= index==position

                    }
                    // Single choice leaves exactly the tapped item selected, so the count is 1 and
                    // the state becomes enabled.
                    isDisableStatus.set(isShowDisableStatus&&data.count { it.isSelected } <= 0)
                }
                // Refreshes the whole list because single choice may have cleared other rows. The
                // builder's listener runs after the flags change, so it reads the new selection.
                this@run.adapter?.notifyDataSetChanged()


                this@run.adapter?.let { listAdapter ->
                    this@run.onItemClickListener?.onItemClick(listAdapter,view,position)
                }

            }

            // The empty view is set only when a layout id was given.
            emptyLayoutResId?.run {
                adapter?.setEmptyView(this)
            }

        }
    }




    override fun setLayout(): Any = R.layout.dialog_list

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun gravity(): Int  = Gravity.CENTER


    /**
     * Turning display off forces the enabled state at once. Turning it on recomputes nothing until
     * setMaxRecyclerView, a tap or a select-all toggle runs.
     */
    fun setShowDisableStatus(isShowDisableStatus:Boolean){
        this.isShowDisableStatus=isShowDisableStatus

        if(!isShowDisableStatus)this.isDisableStatus.set(false)

    }

    interface OnItemClickListener<T> {
        fun onItemClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int)
    }

    /**
     * Holds all list configuration. Fields with internal setters are changed from other modules
     * only through the fluent setters, each of which returns this for chaining.
     */
    open class  Builder<T:BaseListDialogVo>: PromptBuildDialog.Builder() {

        /**
         * 事件点击回调
         */
        var onItemClickListener:OnItemClickListener<T>? = null
            internal set

        /**
         * 是否支持多选
         * 默认不支持
         *
         */
        var isMultipleSelect=false

        /**
         * 列表最大高度
         */
        var listMaxHeight:Int? = null

        /**
         * 是否显示全选
         */
        var isShowAllSelect=false

        /**
         * 空布局Id
         */
        var emptyLayoutResId:Int? = null

        var layout: RecyclerView.LayoutManager? = null

        var btnPositiveType=2
            internal set

        /**
         * setData keeps the caller's list object rather than a copy, so taps change isSelected on
         * the caller's items.
         */
        var data:MutableList<T> = arrayListOf()
            internal set

        var adapter:BaseQuickAdapter<T,*>? = null
            internal set

        /**
         * Stops at the first unselected item and returns false; an empty list returns true.
         */
        open fun isAllSelect():Boolean{

            data.forEach {
                if(!it.isSelected){
                    return false
                }
            }
            return true
        }

        /**
         * 设置是否支持多选
         */
        open fun setIsMultipleSelect(bo:Boolean):Builder<T>{
            this.isMultipleSelect=bo
            return this
        }

        /**
         * 是否显示全选
         */
        open fun setIsShowAllSelect(bo:Boolean):Builder<T>{
            this.isShowAllSelect=bo
            return this
        }

        /**
         * 设置列表布局
         */
        open fun setRecyclerViewLayout(manager:RecyclerView.LayoutManager):Builder<T>{
            this.layout=manager
            return this
        }

        /**
         * 设置RecyclerView Adapter
         */
        open fun setAdapter(adapter:BaseQuickAdapter<T,*>):Builder<T>{
            this.adapter=adapter
            return this
        }

        /**
         * 设置点击button 按钮 回调类型
         */
        open fun setBtnPositiveType(type:Int):Builder<T>{
            this.btnPositiveType=type

            return this
        }
        /**
         * 设置数据
         */
        open fun setData(data:MutableList<T>):Builder<T>{
            this.data = data
            return this
        }

        /**
         * 设置空布局ID
         */
        open fun setEmptyLayoutResId(layoutResId:Int):Builder<T>{
            this.emptyLayoutResId=layoutResId
            return this
        }

        /**
         * 设置列表最大高度
         */
        open fun setListMaxHeight(listMaxHeight:Int):Builder<T>{
            this.listMaxHeight = listMaxHeight
            return this
        }

        /**
         * 设置列表点击事件回调
         */
        open fun setOnItemClickListener(listener:OnItemClickListener<T>):Builder<T>{
            this.onItemClickListener=listener
            return this
        }



        override fun build():ListDialog<T>{

            // Each call makes a fresh dialog that shares this builder, and so shares its data and
            // selection flags.
            return  ListDialog<T>().apply {

                setBuilder(this@Builder)
            }

        }


        /**
         * 获取被选中的一个
         */
        open fun getSelectItem():T?{
            // Returns the first selected item in list order, or null if none is selected; in
            // multiple mode, later selections are ignored.
            data.forEach {
                if(it.isSelected)return it
            }

            return null
        }

        /**
         * 获取被选中的集合
         */
        open fun getSelectItems():MutableList<T>{

            // Collects the selected items into a new list in data order; the result is empty when
            // nothing is selected.
            val list= mutableListOf<T>()

            data.forEach {
                if(it.isSelected)list.add(it)
            }

            return list
        }



    }

}
