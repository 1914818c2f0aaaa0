/*
 * Hosts a two-page feedback screen: a ViewPager2 with a FeedBackFragment at page 0 and a
 * MyFeedBackFragment at page 1, with page count taken from viewModel.titleList and tabs linked
 * through a TabLayoutMediator. Bus events can switch the page or ask for image picking. Picked
 * images are posted back on the bus as a result event. The view model's isRead LiveData sets the
 * mark on tab 1, and its position LiveData switches pages and reloads the list.
 */
package com.zx.box.mine.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.setCommonBackgroundMark
import com.zx.box.common.ext.updateTab
import com.zx.box.common.model.MarkTab
import com.zx.box.common.widget.CustomBackgroundMarkerTabView
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityFeedBackBinding
import com.zx.box.mine.ui.fragment.FeedBackFragment
import com.zx.box.mine.ui.fragment.MyFeedBackFragment
import com.zx.box.mine.vm.MyFeedBackViewModel
import com.zx.imageselector.ImageSelector
import com.zx.imageselector.core.MediaSelectConfig

/**
 * 反馈中心
 */
@Route(path = "/mine_module/activity/feed_back")
class FeedBackActivity : BaseActivity<MineActivityFeedBackBinding>() {

    /**
     * Created on first access and scoped to this activity through ViewModelProvider.
     */
    private val viewModel: MyFeedBackViewModel by lazy {
        ViewModelProvider(this)[MyFeedBackViewModel::class.java]
    }

    /**
     * Kept so the mediator can be detached on a rebuild and in onDestroy.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun setLayout(): Int = R.layout.mine_activity_feed_back

    override fun onStatusBarDarkFont(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java)
            .VM_MY_FEEDBACK_EVENT()
            .observe(this) {
                // The event value is a page index; a missing adapter counts as zero pages, so no
                // page change is made then.
                if ((mBinding.vp.adapter?.itemCount ?: 0) >= it) { // 如果数据存在
                    mBinding.vp.setCurrentItem(it)
                }
            }
        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java)
            .MINE_FEEDBACK_SELECT_IMG_EVENT()
            .observe(this) {
                openImageSelector(it)
            }

        mBinding.ivBack.setOnClickListener {
            finish()
        }

        initViewPager()
    }

    override fun initData() {
        super.initData()
        viewModel.isRead.observe(this) {
            // Tab 1 exists only when titleList holds at least two titles.
            if (viewModel.titleList.size > 1) { // 获取指定tab
                // Unread maps to mark 1, read to mark 0; updateTab then redraws that tab from the
                // changed title.
                viewModel.titleList[1].mark = if (!it) 1 else 0
                mBinding.tabLayout.updateTab(1, viewModel.titleList[1])
            }
        }
        viewModel.position.observe(this) { position ->
            if (mBinding.vp.currentItem != position) {
                mBinding.vp.setCurrentItem(position)
                viewModel.loadList()
            }
        }
        viewModel.loadList()
    }

    /**
     * 打开选择图
     *
     * @param selectResults ArrayList<Any> 已经选择的图片
     */
    private fun openImageSelector(selectResults: ArrayList<Any>) {
        // Events that arrive while the screen is not resumed are dropped, so no selector is
        // launched from the background.
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        // Keeps the earlier selection, hides the camera, allows at most 5 images and shows 4 per
        // row.
        val config = MediaSelectConfig.Builder()
            .setOriginData(selectResults)
            .setShowCamera(false)
            .setMaxCount(5)
            .setImageSpanCount(4)
            .build()
        // Request code 102 is the one matched in onActivityResult.
        ImageSelector.startImageAction(this, 102, config)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 102) {
            val result = ImageSelector.getSelectResults(data)
            // A null or empty selection posts nothing.
            if (result.isNullOrEmpty()) {//返回空数据
                return
            }
            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                .MINE_FEEDBACK_SELECT_IMG_RESULT_EVENT()
                .post(result)
        }
    }

    private fun initViewPager() {
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Reports the page as event E18 with sub-code E1801 for page 0 or E1802 for page
                // 1; other pages are not reported.
                when (position) {
                    0 -> {
                        BuryPointUtils.reportBuryPoint(
                            this@FeedBackActivity,
                            "E18",
                            "E1801"
                        )
                    }

                    1 -> {
                        BuryPointUtils.reportBuryPoint(
                            this@FeedBackActivity,
                            "E18",
                            "E1802"
                        )
                    }

                    else -> {}
                }
                // Only the tab at the selected index is bold; every other tab is set to plain.
                viewModel.titleList.forEachIndexed { index, _ ->
                    val tab = mBinding.tabLayout.getTabAt(index)
                    (tab?.customView as CustomBackgroundMarkerTabView).setBold(index == position)
                }
            }
        })
        mBinding.vp.adapter = object : FragmentStateAdapter(
            this@FeedBackActivity.supportFragmentManager, lifecycle
        ) {
            // Page count follows titleList; any index past 1 gets an empty Fragment.
            override fun getItemCount(): Int = viewModel.titleList.size

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> FeedBackFragment()
                    1 -> MyFeedBackFragment()
                    else -> Fragment()
                }
            }
        }
        // Detaches any earlier mediator before a new one is bound to the same pager.
        tabLayoutMediator?.detach()
        // The adapter is assigned first, so the pager already has pages when tabs are bound to it.
        tabLayoutMediator = mBinding.tabLayout.setCommonBackgroundMark(
            viewModel.titleList,
            mBinding.vp
        )

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabView = tab?.customView
                // Tabs without a CustomBackgroundMarkerTabView get no background change.
                if (tabView is CustomBackgroundMarkerTabView) {
                    tabView.setBackground(true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabView = tab?.customView
                if (tabView is CustomBackgroundMarkerTabView) {
                    tabView.setBackground(false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // no-op
            }

        })
        // Opens on page 0.
        mBinding.vp.setCurrentItem(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the mediator from keeping the tabs and pager in sync after the activity
        // is gone.
        tabLayoutMediator?.detach()
    }
}
