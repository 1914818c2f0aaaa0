/*
 * Shows two frame tabs in a pager, with tab titles taken from MyFrameViewModel.titleList. Position
 * 0 holds FrameNotGainFragment, and every other position holds FrameOwnFragment. TabLayoutMediator
 * links the tab strip to the pager, and configureTab gives each tab a hidden badge. Observing
 * mineBanner then shows or hides the first tab's badge from headFrame.isChecked. initData starts
 * the banner and frame icon requests. The right toolbar image opens a popup menu, and choosing an
 * entry calls cancelWearFrameIcon.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.adapter.PopMoreAdapter
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityMyFrameBinding
import com.zx.box.mine.model.MineBannerVo
import com.zx.box.mine.ui.fragment.FrameNotGainFragment
import com.zx.box.mine.ui.fragment.FrameOwnFragment
import com.zx.box.mine.vm.MyFrameViewModel

@Route(path = "/mine_module/activity/frame")
class MyFrameActivity : BaseActivity<MineActivityMyFrameBinding>() {

    /**
     * Kept so that initViewPager can detach an earlier mediator before it attaches a new one.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * The popup now on screen; showMorePop dismisses it before it builds another.
     */
    private var morePopList: MorePopList<PopMoreVo>? = null

    val viewModel: MyFrameViewModel by lazy {
        ViewModelProvider(this).get(MyFrameViewModel::class.java)
    }
    override fun setLayout(): Int {
        return R.layout.mine_activity_my_frame
    }

    override fun onStatusBarDarkFont(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout's data variable receives the view model.
        mBinding.data = viewModel
        mBinding.tb.setLeftImageClickListener {
            onBackClick(it)
        }
        mBinding.tb.setRightImageClickListener {
            onRightClick(it)
        }

        initViewPager()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onRightClick(view: View) {
        showMorePop(view)
    }

    private fun initViewPager() {
        // initViewPager is called only from initView, so this callback is registered once per
        // activity instance.
        mBinding.viewPager.registerOnPageChangeCallback(FramePageChangeCallback())
        // Using the activity's fragment manager and lifecycle lets the adapter create page
        // fragments on demand and keep their state.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // With a titleList of size 3, positions 1 and 2 would each get a separate
                // FrameOwnFragment.
                return if (position == 0) {
                    FrameNotGainFragment.newInstance()
                } else {
                    FrameOwnFragment.newInstance()
                }
            }

            override fun getItemCount(): Int {
                // The page count comes from the same list that supplies the tab text, so the
                // number of pages and the number of tabs stay equal.
                return viewModel.titleList.size
            }
        }
        // On the first run tabLayoutMediator is null, so the safe call does nothing.
        tabLayoutMediator?.detach()
        tabLayoutMediator =
            TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
                configureTab(tab, position)
            }
        // attach requires the pager to already have an adapter and throws otherwise, so it comes
        // after the adapter assignment. It then builds one tab per page and calls configureTab for
        // each.
        tabLayoutMediator?.attach()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Indexing is safe because positions run from 0 to titleList.size minus 1, which
        // getItemCount defines.
        tab.text = viewModel.titleList[position]
        val orCreateBadge = tab.orCreateBadge
        orCreateBadge.backgroundColor =
            ResourceUtils.getColor(R.color.cl_EF5F5D)
        // With three characters allowed, counts up to 99 are shown in full, and a larger count
        // shows as 99+.
        orCreateBadge.maxCharacterCount =3
        // Every badge starts hidden; only onHeadFrameChanged can make the first tab's badge
        // visible.
        orCreateBadge.isVisible = false
    }

    override fun observeLiveData() {
        // With the activity as lifecycle owner, updates arrive only while the activity is started
        // and stop when it is destroyed.
        viewModel.mineBanner.observe(this) {
            onHeadFrameChanged(it)
        }
    }

    private fun onHeadFrameChanged(vo: MineBannerVo) {
        val showBadge = vo.headFrame.isChecked == 0
        // If the mediator has not yet created tab 0, getTabAt returns null and the update is
        // skipped.
        mBinding.tabLayout.getTabAt(0)?.orCreateBadge?.apply {
            // With no number set, the badge draws as a plain dot.
            clearNumber()
            isVisible = showBadge
        }
    }

    @Synchronized
    private fun showMorePop(view: View) {
        // 显示菜单
        DialogUtils.tryDismiss(morePopList)
        morePopList = MorePopList(
            this,
            viewModel.morePopList,
            PopMoreAdapter()
        )
        morePopList!!.setMorePopListener(object : MorePopList.MorePopListener<PopMoreVo> {

            override fun onItemClick(position: Int, obj: PopMoreVo) {
                // Here this is the listener object, not the activity, and that is what
                // reportBuryPoint receives.
                BuryPointUtils.reportBuryPoint(this, "E12", "E1205")

                viewModel.cancelWearFrameIcon()

                DialogUtils.tryDismiss(morePopList)
            }
        })
        morePopList!!.showPopupWindowDown(
            view,
            DensityUtil.dp2pxInt(dpValue = 10f),
        )
    }

    override fun initData() {
        super.initData()
        // Both requests start after super.initData, and the tab badge changes only when mineBanner
        // emits.
        viewModel.getMineBanner_2()
        viewModel.getUserFrameIcon()
    }

}
