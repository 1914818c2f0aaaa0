/*
 * Shows the user's dynamic items in a RecyclerView filled through MyDynamicViewModel. initView
 * wires the toolbar buttons and the adapter, and initData then calls getMyDynamic to load the
 * list. Tapping an item reports a bury point and, when its isChecked is 0, calls myDynamicRead
 * with that item's ids. The right toolbar image opens a popup menu, and choosing an entry calls
 * myDynamicRead with -1 for both ids. Tapping the left image closes the screen.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.common.adapter.PopMoreAdapter
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.mine.R
import com.zx.box.mine.adapter.MyDynamicAdapter
import com.zx.box.mine.databinding.MineActivityMyDynamicBinding
import com.zx.box.mine.model.MyDynamicVo
import com.zx.box.mine.vm.MyDynamicViewModel

@Route(path = "/mine_module/activity/my_dynamic")
class MyDynamicActivity : BaseActivity<MineActivityMyDynamicBinding>() {

    /**
     * Holds the popup currently on screen so showMorePop can dismiss it before building a new one;
     * it stays null until the right image is first tapped.
     */
    private var morePopList: MorePopList<PopMoreVo>? = null

    private lateinit var myDynamicAdapter: MyDynamicAdapter

    /**
     * ViewModelProvider scoped to the activity returns the same instance across configuration
     * changes; lazy creates it on first access.
     */
    val viewModel: MyDynamicViewModel by lazy {
        ViewModelProvider(this).get(MyDynamicViewModel::class.java)
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_my_dynamic
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.tbNav.setLeftImageClickListener {
            onBackClick(it)
        }
        mBinding.tbNav.setRightImageClickListener {
            onRightClick(it)
        }

        myDynamicAdapter = MyDynamicAdapter()
        mBinding.recyclerView.let { recyclerView ->
            recyclerView.adapter = myDynamicAdapter.apply {
                setOnItemClickListener { adapter, view, position ->
                    onItemClick(this, adapter, view, position)
                }
            }
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // BaseQuickAdapter shows this layout in place of the rows while its data list is
            // empty.
            myDynamicAdapter.setEmptyView(R.layout.mine_layout_empty_my_dynamic)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onRightClick(view: View) {
        showMorePop(view)
    }

    private fun onItemClick(
        dynamicAdapter: MyDynamicAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        pos: Int
    ) {
        BuryPointUtils.reportBuryPoint(dynamicAdapter, "E06", "E0601")
        // The cast assumes every adapter item is a MyDynamicVo; any other type throws
        // ClassCastException.
        val item = adapter.getItem(pos) as MyDynamicVo
        // Items with any other isChecked value only report the bury point.
        if (item.isChecked == 0) {
            viewModel.myDynamicRead(item.fromId, item.createUserId)
        }
    }

    /**
     * Locks on the activity instance, so concurrent calls cannot interleave the
     * dismiss-and-replace of morePopList.
     */
    @Synchronized
    private fun showMorePop(view: View) {
        // 显示菜单
        DialogUtils.tryDismiss(morePopList)
        // A fresh popup is built on every call from viewModel.morePopList, so it reflects the
        // list's contents at that moment.
        morePopList = MorePopList(
            this,
            viewModel.morePopList,
            PopMoreAdapter()
        )
        morePopList!!.setMorePopListener(object : MorePopList.MorePopListener<PopMoreVo> {
            override fun onItemClick(position: Int, obj: PopMoreVo) {
                // Here this is the anonymous listener object, not the activity, and that is what
                // reportBuryPoint receives.
                BuryPointUtils.reportBuryPoint(this, "E06", "E0602")

                // Passes -1 for both ids instead of the fromId and createUserId of one item.
                viewModel.myDynamicRead(-1L, -1L)

                DialogUtils.tryDismiss(morePopList)

            }

        })
        // The offset is 10 dp in pixels; on a screen with density 3 that is 30 px.
        morePopList!!.showPopupWindowDown(
            view,
            DensityUtil.dp2pxInt(dpValue = 10f),
        )
    }

    override fun initData() {
        super.initData()
        // The load starts only after super.initData has run.
        viewModel.getMyDynamic()
    }
}
