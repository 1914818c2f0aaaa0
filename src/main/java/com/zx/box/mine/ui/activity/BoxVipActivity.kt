/*
 * Hosts the VIP screen: a tab layout over a ViewPager2 whose page count comes from the view
 * model's titleList. The first three positions have their own fixed fragment types. The view model
 * is scoped to this activity and bound to the layout. Each onResume refreshes history stats and
 * VIP info, so the data reloads every time the screen returns, not only on creation. initViewPager
 * reads the binding and the view model, which initView has set up before calling it.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.ext.setDataMark
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityBoxVipBinding
import com.zx.box.mine.ui.fragment.VipBonusFragment
import com.zx.box.mine.ui.fragment.VipExpressFragment
import com.zx.box.mine.ui.fragment.VipRecordFragment
import com.zx.box.mine.vm.BoxVipViewModel

@Route(path = "/mine_module/activity/box_vip")
class BoxVipActivity : BaseActivity<MineActivityBoxVipBinding>() {

    /**
     * Created on first read through ViewModelProvider with this activity as owner, so the same
     * instance is kept across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[BoxVipViewModel::class.java]
    }
    private fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun setLayout(): Int = R.layout.mine_activity_box_vip

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.titleBar.setLeftImageClickListener {
            onBackClick(it)
        }
        initViewPager()
    }

    override fun loadData() {

    }

    override fun onResume() {
        super.onResume()
        setStatusBarDarkFont(false)
        viewModel.statHistoryTask()
        viewModel.obtainVipInfo()
    }

    override fun observeLiveData() {
    }

    private var tabMediator: TabLayoutMediator? = null

    private fun initViewPager() {
        mBinding.vp.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {

            }
        )
        mBinding.vp.adapter =
            object : FragmentStateAdapter(
                this.supportFragmentManager,
                lifecycle,
            ) {
                override fun createFragment(position: Int): Fragment {
                    // Positions 0, 1 and 2 map to the express, bonus and record fragments; if
                    // titleList has more than three entries, the extra pages are empty Fragment
                    // instances.
                    return when(position){
                        0->{
                            VipExpressFragment.newInstance()
                        }
                        1->{
                            VipBonusFragment.newInstance()
                        }
                        2->{
                            VipRecordFragment.newInstance()
                        }
                        else->{
                            Fragment()
                        }
                    }
                }

                override fun getItemCount(): Int {
                    return viewModel.titleList.size
                }
            }
        // Any earlier mediator is detached before it is replaced by the one setDataMark returns,
        // so a repeated call does not leave an old mediator attached to the pager.
        tabMediator?.detach()
        tabMediator =
            mBinding.tabLayout.setDataMark(
                data = viewModel.titleList,
                viewPager2 = mBinding.vp,
            )
        // Passing false skips the scroll animation, so the first tab appears directly.
        mBinding.vp.setCurrentItem(0, false)
    }
}
