/*
 * Shows the user's follow list and fans list as two pages of a ViewPager2 linked to a tab layout,
 * opening on the page given by the routed tabPosition. The tab titles show counts from the view
 * model's fansAndFollowCount LiveData. Those counts are reloaded on every resume, and each change
 * rewrites both titles. Only the fans page shows the more button, and its popup marks all fans as
 * read through the view model.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.math.MathUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.adapter.PopMoreAdapter
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.setDataMark
import com.zx.box.common.ext.updateTab
import com.zx.box.common.model.MarkTab
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityFansAndFollowBinding
import com.zx.box.mine.model.FansAndFollowCount
import com.zx.box.mine.ui.fragment.FansListFragment
import com.zx.box.mine.ui.fragment.FollowListFragment
import com.zx.box.mine.vm.FansAndFollowViewModel
import com.zx.box.router.BoxRouter
import kotlin.jvm.JvmField

@Route(path = "/mine_module/activity/fans_and_follow")
class FansAndFollowActivity : BaseActivity<com.zx.box.mine.databinding.MineActivityFansAndFollowBinding>() {

    val viewModel: FansAndFollowViewModel by lazy {
        ViewModelProvider(this).get(FansAndFollowViewModel::class.java)
    }


    /**
     * BoxRouter.inject fills this in initView before initViewPager reads it, and initViewPager
     * clamps out-of-range values.
     */
    @Autowired(name = "tabPosition")
    @JvmField
    var tabPosition: Int = 0

    /**
     * Keeps the popup that is currently shown so that the next showMorePop can dismiss it before
     * replacing it.
     */
    private var morePopList: MorePopList<PopMoreVo>? = null

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * The argument is ignored, because refreshTabTitles reads the latest value straight from the
     * view model.
     */
    private fun onFansAndFollowCountChanged(fansAndFollowCount: FansAndFollowCount?) {
        refreshTabTitles()
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onMoreClick(view: View) {
        showMorePop(view)
    }

    /**
     * Any earlier popup is dismissed first, so repeated taps leave at most one popup open.
     */
    @Synchronized
    private fun showMorePop(view: View) {

        DialogUtils.tryDismiss(morePopList)
        val adapter = PopMoreAdapter()
        val morePop = MorePopList(this, viewModel.morePopList, adapter)
        morePopList = morePop
        morePop.setMorePopListener(object : MorePopList.MorePopListener<PopMoreVo> {
            override fun onItemClick(position: Int, obj: PopMoreVo) {
                // Every item calls fansStateAllRead, whatever its position or value.
                viewModel.fansStateAllRead()
                DialogUtils.tryDismiss(morePopList)
            }
        })
        morePop.showPopupWindowDown(view, DensityUtil.dp2pxInt(dpValue = 8f))

    }

    private fun initViewPager() {
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Index 1 is the fans page, so the more button appears only there.
                mBinding.ivMore.visibility = if (position == 1) View.VISIBLE else View.GONE
                when (position) {
                    0 -> {
                        BuryPointUtils.reportBuryPoint(this@FansAndFollowActivity, "E08", "E0801")
                    }
                    1 -> {
                        BuryPointUtils.reportBuryPoint(this@FansAndFollowActivity, "E08", "E0802")
                    }
                }
            }
        })
        // The page count follows titleList's size; position 0 is the follow list, 1 is the fans
        // list, and any further position gets a blank Fragment.
        mBinding.vp.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return viewModel.titleList.size
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        FollowListFragment()
                    }
                    1 -> {
                        FansListFragment()
                    }
                    else -> Fragment()
                }
            }
        }
        // The old mediator is detached before a new one is bound, so two mediators never drive the
        // same tab layout.
        tabLayoutMediator?.detach()
        tabLayoutMediator =
            mBinding.tabLayout.setDataMark(viewModel.titleList, mBinding.vp)
        // Keeps the routed index inside the page range; for example, with two titles, 5 becomes 1
        // and -3 becomes 0.
        tabPosition = MathUtils.clamp(tabPosition, 0, viewModel.titleList.size - 1)
        mBinding.vp.setCurrentItem(tabPosition, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The mediator is detached on destroy so it stops listening to the pager.
        tabLayoutMediator?.detach()
    }


    private fun refreshTabTitles() {
        // The mark is 1 only when fans.isChecked equals 0; it is 0 when the value or fans is null
        // or isChecked is anything else.
        val clearMark = viewModel.fansAndFollowCount.value?.fans?.isChecked == 0
        // Indices 0 and 1 are written directly, so titleList must already hold at least two
        // entries, and a missing count shows as 0.
        viewModel.titleList[0] =
            MarkTab(getString(R.string.mine_follow_tag, viewModel.fansAndFollowCount.value?.followCount?:0))
        viewModel.titleList[1] =
            MarkTab(
                getString(R.string.mine_fans_tag, viewModel.fansAndFollowCount.value?.fans?.fansCount?:0),
                if (clearMark) 1 else 0
            )
        mBinding.tabLayout.updateTab(0, viewModel.titleList[0])
        mBinding.tabLayout.updateTab(1, viewModel.titleList[1])
    }

    override fun initData() {
        super.initData()
        // The observer is bound to this activity's lifecycle, so each new count refreshes both tab
        // titles.
        viewModel.fansAndFollowCount.observe(this) {
            onFansAndFollowCountChanged(it)
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the counts after the user returns from another
        // screen.
        viewModel.loadFansAndFollowCount()
    }

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)

        mBinding.ivBack.setOnClickListener {
            onBackClick(it)
        }


        mBinding.ivMore.setOnClickListener {
            onMoreClick(it)
        }

        initViewPager()

    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_fans_and_follow
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }
}
