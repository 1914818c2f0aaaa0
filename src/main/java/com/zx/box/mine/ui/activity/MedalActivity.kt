/*
 * Shows the user's medals in two tabs, titled from two string resources, each backed by a
 * MedalFragment that receives its tab position. A TabLayoutMediator keeps the tabs and pager in
 * step and is kept so it can be detached when the activity is destroyed.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.ext.setData
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityMedalBinding
import com.zx.box.mine.ui.fragment.MedalFragment

@Route(path = "/mine_module/activity/medal")
class MedalActivity : BaseActivity<MineActivityMedalBinding>() {

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun setLayout(): Int {
        return R.layout.mine_activity_medal
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        initViewPager()
    }

    override fun onDestroy() {
        super.onDestroy()
        tabLayoutMediator?.detach()
    }

    private fun initViewPager() {
        val list = mutableListOf<String>()
        list.add(getString(R.string.mine_medal_n))
        list.add(getString(R.string.mine_medal_y))
        // The page count comes from the title list, so each title gets a page; createFragment
        // passes the position, 0 for the first title and 1 for the second.
        mBinding.vp.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                return MedalFragment.newInstance(position)
            }
        }
        // Any earlier mediator is detached before a new one is attached, so only one drives the
        // tabs.
        tabLayoutMediator?.detach()
        tabLayoutMediator = mBinding.tabLayout.setData(list, mBinding.vp)
        // Opens on the first tab, the one titled from mine_medal_n.
        mBinding.vp.setCurrentItem(0)
    }
}
