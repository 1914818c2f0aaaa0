/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists the items passed
 * through its fragment arguments, and reports the tapped item to a listener before closing.
 * newInstance packs a title and a copy of the list into the arguments Bundle under "title" and
 * "data". initView reads these back, hides the title row when the title is empty, and initRcv
 * fills the list. setOnSelectItemListener must be called before a tap arrives, otherwise the tap
 * only closes the dialog.
 */
package com.zx.box.common.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.common.R
import com.zx.box.common.adapter.ItemManagerAdapter
import com.zx.box.common.bean.BaseItemModel
import com.zx.box.common.databinding.DialogItemManagerBinding

class ItemManagerDialog<T:BaseItemModel> : BaseDialog<DialogItemManagerBinding>() {


    private var selectItemListener:OnSelectItemListener<T>? = null

    private fun initRcv(){
        val adapter= ItemManagerAdapter<T>().apply {
            // Casts the tapped entry back to T, passes it to the listener if one is set, then
            // closes the dialog, so each tap ends the selection.
            setOnItemClickListener { adapter, view, position ->
                @Suppress("UNCHECKED_CAST")
                selectItemListener?.select(adapter.data[position] as T)
                dismiss()
            }
        }
        mBinding?.rcv?.run {
            layoutManager=LinearLayoutManager(context)
            this.adapter=adapter
        }
        // Items come only from the arguments, so the list shows exactly what newInstance stored; a
        // missing "data" key gives null here.
        val list=arguments?.getParcelableArrayList<T>("data")
        adapter.setNewInstance(list)

    }

    override fun initView(v: View?) {
        val bundle = arguments
        val title=bundle?.getString("title")
        // An empty or missing title hides both the title text and its divider line.
        setTitleVisible(!title.isNullOrEmpty())
        mBinding?.run {
            tvTitle.text=arguments?.getString("title")
            btnCancel.setOnClickListener{
                dismiss()
            }
        }

        initRcv()
    }


    override fun setLayout(): Any = R.layout.dialog_item_manager

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun gravity(): Int  = Gravity.BOTTOM

    fun setOnSelectItemListener(listener: OnSelectItemListener<T>){
        this.selectItemListener=listener
    }

    private fun setTitleVisible(isShow:Boolean){
        mBinding?.run {
            tvTitle.visibility=if(isShow) View.VISIBLE else View.GONE
            titleLine.visibility=if(isShow) View.VISIBLE else View.GONE
        }
    }

    interface OnSelectItemListener<T>{
        fun select(t:T)

    }

    companion object{


        fun newInstance(
            title:String="",
            data:List<BaseItemModel> = ArrayList()
        ):ItemManagerDialog<BaseItemModel>{
            return  ItemManagerDialog<BaseItemModel>().apply {
                // Copies the input into a new ArrayList because putParcelableArrayList takes an
                // ArrayList; an empty input leaves the copy empty.
                val list  = ArrayList<BaseItemModel>()
                if(data.isNotEmpty())list.addAll(data)

                val bundle = Bundle().apply {
                    putString("title", title)
                    putParcelableArrayList("data",list)

                }
                arguments=bundle
            }
        }
    }



}
