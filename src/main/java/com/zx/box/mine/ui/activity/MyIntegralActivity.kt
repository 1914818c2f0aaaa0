/*
 * Points screen that binds MyIntegralViewModel to its layout, requests the points data once in
 * initData, and shows the detail rows in a vertical list. The title bar is set up with a white
 * back icon and white title. goIntegralMall and goTaskList are public and take a View, the
 * signature used by click handlers bound from the layout. Both report a tracking event, but only
 * goTaskList navigates.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.adapter.MyIntegralAdapter
import com.zx.box.mine.databinding.MineActivityMyIntegralBinding
import com.zx.box.mine.vm.MyIntegralViewModel

/**
 * 我的积分页面
 */
@Route(path = "/mine_module/activity/my_integral")
class MyIntegralActivity : BaseActivity<MineActivityMyIntegralBinding>() {

    private val mIntegralViewModel: MyIntegralViewModel by lazy {
        ViewModelProvider(this)[MyIntegralViewModel::class.java]
    }
    /**
     * Assigned in initView; touching it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var myIntegralAdapter: MyIntegralAdapter

    override fun setLayout(): Int = R.layout.mine_activity_my_integral

    override fun initData() {
        super.initData()
        // Fetches once per activity creation, so returning to this page does not refresh the
        // points.
        mIntegralViewModel.getMyIntegral()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = mIntegralViewModel
        mBinding.titleBar.setLeftImage(R.drawable.ic_back_white)
        mBinding.titleBar.setTitleText(ResourceUtils.getString(R.string.mine_my_integral))
        mBinding.titleBar.setTitleTextColor(ResourceUtils.getColor(R.color.white))
        mBinding.titleBar.setLeftImageClickListener { finish() }
        myIntegralAdapter = MyIntegralAdapter()
        mBinding.rvDetail.run {
            layoutManager = LinearLayoutManager(this@MyIntegralActivity)
            adapter = myIntegralAdapter
        }
    }

    /**
     * Only reports event E0702; it opens no screen.
     */
    fun goIntegralMall(view: View){
        //TODO 积分商城
        reportBuryPoint("E07", "E0702")
    }

    fun goTaskList(view: View){
        reportBuryPoint("E07", "E0701")
        // Reports first, then routes to the grow-task page.
        RouterHelper.Mine.jump2GrowTask()
    }

    /**
     * Returns false, giving light status bar text to match the white title bar styling.
     */
    override fun onStatusBarDarkFont(): Boolean = false
}
