/*
 * Shows the user's grade in a pager with two tabs, whose titles are the grade show and grow record
 * strings. initView styles the title bar in code: the back image finishes the screen, and the
 * right task text reports a bury point and routes to the grow task. initData requests
 * userLevelBanner and observes it. Each value it emits rebuilds the pager, and the level is passed
 * to GradeFragmentCreator.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityMyGradeBinding
import com.zx.box.mine.model.UserLevelBannerVo
import com.zx.box.mine.vm.MyGradeViewModel

@Route(path = "/mine_module/activity/grade")
class MyGradeActivity : BaseActivity<MineActivityMyGradeBinding>() {
    val viewModel: MyGradeViewModel by lazy {
        ViewModelProvider(this).get(MyGradeViewModel::class.java)
    }
    /**
     * A single callback instance, so it can be unregistered and registered again on every rebuild
     * without piling up.
     */
    private val pageChangeCallback = GradePageChangeCallback()

    override fun setLayout(): Int {
        return R.layout.mine_activity_my_grade
    }

    override fun onStatusBarDarkFont(): Boolean {
        return false
    }

    override fun initData() {
        // The request is sent before the observer is added; LiveData still delivers its latest
        // value to a new observer once the activity is active.
        viewModel.userLevelBanner()
        viewModel.userLevelBanner.observe(this) {
            onLevelChanged(it)

        }
    }

    private fun onLevelChanged(vo: UserLevelBannerVo) {
        // Every emission rebuilds the tabs and fragments, not only the first one.
        initViewPager(vo.level)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // The banner view gets the same view model as the layout binding.
        mBinding.banner.setViewModel(viewModel)
        // The white back image and white text are set here in code, together with the title and
        // the task label.
        mBinding.titleBar.setLeftImage(R.drawable.ic_back_white)
        mBinding.titleBar.setTitleText(ResourceUtils.getString(R.string.mine_user_grade))
        mBinding.titleBar.setTitleTextColor(ResourceUtils.getColor(R.color.white))
        mBinding.titleBar.setRightText(ResourceUtils.getString(R.string.mine_task))
        mBinding.titleBar.setRightTextColor(ResourceUtils.getColor(R.color.white))
        mBinding.titleBar.setLeftImageClickListener {
            onBackClick(it)
        }

        mBinding.titleBar.setRightTextClickListener {
            onTaskClick(it)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onTaskClick(it: View) {
        BuryPointUtils.reportBuryPoint(this, "E13", "E1303")
        RouterHelper.Mine.jump2GrowTask()
    }

    private fun initViewPager(currentItem: Int) {
        mBinding.viewPager.setViewPageOverScrollMode(View.OVER_SCROLL_NEVER)
        // Unregistering first keeps the callback registered exactly once, even though
        // initViewPager runs on each userLevelBanner update.
        mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        mBinding.viewPager.setUpTabTitle(
            mutableListOf(
                getString(R.string.mine_grade_show),
                getString(R.string.mine_grow_record)
            ),
            tabMode = 2,
            tabBackgroundRes = R.drawable.mine_shape_viewpager_bg,
            tabPadding = 10f
        )

        // GradeFragmentCreator receives the user's level as currentItem.
        mBinding.viewPager.setUpFragment(
            supportFragmentManager,
            lifecycle,
            fragmentCreator = GradeFragmentCreator(currentItem)
        )

        // Set after the tabs and fragments are installed, so users cannot swipe the pager by
        // touch.
        mBinding.viewPager.isUserInputEnabled = false
    }
}
