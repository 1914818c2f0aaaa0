/*
 * Walks the user through a two-page guide toward turning on developer options. initView builds a
 * ViewPager of two VM31Guide1Fragment pages with swiping off, then sets the page and step view
 * from the current developer-settings state. While the fragment is resumed, a coroutine checks
 * that state every second and moves the pager and step view to page 1 (open) or page 0 (closed).
 * The bottom button opens system settings on page 0 and developer options on page 1. A
 * PageChangeListener copies the pager position into the step view, and onPause releases videos,
 * hides the float guide and stops the polling.
 */
package com.zx.box.vm.local.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.SystemUtil
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentLocalVm34GuideBinding
import com.zx.box.vm.local.ui.widget.VMFloatGuideView
import com.zx.box.vm.local.ui.widget.VMGuideStepView
import com.zx.box.vm.local.viewmodel.VM31GuideViewModel
import com.zx.box.vm.util.DeveloperUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class LocalVM34GuideFragment : BaseFragment<VmFragmentLocalVm34GuideBinding>() {


    /**
     * Lazy, so the view model is first created when initData calls init, scoped to this fragment's
     * ViewModelStore.
     */
    private val viewModel: VM31GuideViewModel by lazy {
        ViewModelProvider(this).get(VM31GuideViewModel::class.java)
    }

    //guide page
    private var pageChangeListener: PageChangeListener? = null
    private var isLandscape: Boolean = false
    /**
     * Shared by syncStepWithDeveloperMode and the polling loop so that C0161 is reported at most
     * once per fragment instance.
     */
    internal var hasReportedDeveloperStep = false
    private var isSetupDone = false

    /**
     * Gates the float guide's show and dismiss calls in onResume, onPause and
     * onConfigurationChanged; the guide's dismiss click sets it back to false.
     */
    private var isFloatGuideShowing: Boolean = false
    private var floatGuideView: VMFloatGuideView? = null
    private var checkUiJob: Job? = null
    private var isFirstResume = true

    override fun setLayout() = R.layout.vm_fragment_local_vm_34_guide

    override fun initData() {
        viewModel.init(true)
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding?.model = viewModel
        initAdapter()
        initFloatGuideView()
        // 同步引导步骤与开发者选项状态
        syncStepWithDeveloperMode()
    }

    /**
     * Runs once from initView so the first frame already shows the right page instead of waiting a
     * second for the poll.
     */
    private fun syncStepWithDeveloperMode() {
        val isOpen = com.zx.box.vm.util.DeveloperUtil.checkDeveloperSettingIsOpen()
        if (isOpen) {
            mBinding?.viewPagerAndroid14?.currentItem = 1
            mBinding?.stepViewAndroid14?.setPendingStep(1)
            hasReportedDeveloperStep = true
            com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint(
                this,
                "C01","C0161"
            )
        } else {
            mBinding?.viewPagerAndroid14?.currentItem = 0
            mBinding?.stepViewAndroid14?.setPendingStep(0)
        }
        // Must come after currentItem is set, because initStepView reads pager.currentItem to pick
        // the starting step.
        initStepView()
    }

    private fun initFloatGuideView() {
        floatGuideView= VMFloatGuideView(requireContext()).apply {
            setOnDismissClick {
                isFloatGuideShowing = false
            }
        }
    }

    private fun initStepView() {
        val pager = mBinding!!.viewPagerAndroid14
        //滚到当前View
        mBinding?.stepViewAndroid14?.setCurrentStep(pager.currentItem)
        // With canScroll false, tapping a step here and the code setting currentItem are the only
        // ways pages change.
        mBinding?.stepViewAndroid14?.setOnStepSelectedListener(object :
            VMGuideStepView.onStepSelectedListener {
            override fun onSelected(step: Int) {
                pager.setCurrentItem(step)
            }
        })
    }


    private fun initAdapter() {
        setAdapter(2)
    }

    private fun setAdapter(count: Int) {
        println(" --->. setAdapter start")
        // Reuses one listener across calls; removing it before adding keeps it registered only
        // once on the pager.
        val listener: PageChangeListener =
            if (pageChangeListener == null) PageChangeListener(this) else pageChangeListener!!
        mBinding!!.viewPagerAndroid14.let {
            it.offscreenPageLimit = 1
            pageChangeListener = listener
            it.removeOnPageChangeListener(listener)
            it.addOnPageChangeListener(listener)
            it.canScroll = false
            it.adapter = object :
                FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int = count
                @SuppressLint("NewApi")
                override fun getItem(position: Int): Fragment {
                    // The position (0 or 1 with count 2) tells the page which step's content to
                    // show.
                    return VM31Guide1Fragment.newFragment(position)
                }
            }
        }

        println(" --->. setAdapter end")
    }

    override fun setEvent() {
        val step14 = mBinding!!.tvOpenAndroid14
        step14.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The button stays disabled while the click is handled, then goes back to its
                // earlier enabled state.
                val isPrevEnabled = v.isEnabled
                v.isEnabled = false
                val currentItem = mBinding!!.viewPagerAndroid14.currentItem
                // Page 0 opens general settings, page 1 opens developer options, and any other
                // index does nothing.
                if (currentItem != 0) {
                    if (currentItem == 1) {// 开发者选项
                        com.zx.box.vm.util.DeveloperUtil.gotoDeveloperOption(context)
                    }
                } else {
                    // Failures such as no activity handling the settings action are caught and
                    // logged, not thrown.
                    try {
                        this@LocalVM34GuideFragment.startActivity(Intent("android.settings.SETTINGS"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                v.isEnabled = isPrevEnabled
            }
        })
    }


    class PageChangeListener(val fragment: LocalVM34GuideFragment) :
        ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        /**
         * Only positions 0 and 1 exist in the two-page adapter; any other position leaves the step
         * view unchanged.
         */
        override fun onPageSelected(position: Int) {
            when (position) {
                0 ->{
                    fragment.mBinding!!.stepViewAndroid14.setCurrentStep(position)
                }
                1 ->{
                    fragment.mBinding!!.stepViewAndroid14.setCurrentStep(position)
                }
            }
        }
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Orientation matters only while the float guide is showing; the landscape flag set here
        // later keeps onPause from releasing videos.
        if (isFloatGuideShowing) {
            val orientation: Int = newConfig.orientation
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                floatGuideView?.dismiss()
                isLandscape = true
            } else {
                floatGuideView?.show()
                isFloatGuideShowing = true
                isLandscape = false
            }
        }
    }
    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
            val key = "vm_android_12_step_show"
            val hasShown = MMKVUtils.getBool(key, false)
            // Only on the first resume of this instance, and only when the stored flag is false,
            // is C0135 sent with device model, brand and Android version.
            if (!hasShown) {
                MMKVUtils.getBool(key, true)
                //引导页面展示
                BuryPointUtils.reportBuryPoint(
                    this, "C01", "C0135", 0,
                    params = BuryPointUtils.buildReportParams(
                        this,
                        androidModel = Build.MODEL, phoneBrand = Build.BRAND,
                        androidVersion = SystemUtil.getAndroidVersion()
                    )
                )
            }
        }
        startCheckUi()
        if(isFloatGuideShowing){
            floatGuideView?.show()
        }
    }
    override fun onPause() {
        super.onPause()
        // Videos are kept after a landscape change seen while the float guide showed; otherwise
        // every pause releases them.
        if (!isLandscape) {
            GSYVideoManager.releaseAllVideos()
        }
        if(isFloatGuideShowing){
            floatGuideView?.dismiss()
        }
        // Stops polling so the pager isn't changed while the fragment is paused.
        cancelCheckUi()
    }
    private fun startCheckUi() {
        // Cancelling first keeps a single polling job even if start is called twice without a
        // pause.
        cancelCheckUi()
        scopeIo { job ->
            checkUiJob = job
            while (isActive) {
                // Delay comes first, so the first check runs one second after resume. For example,
                // if the user turns on developer options in settings and comes back, within about
                // a second the pager jumps to page 1.
                delay(1000)
                val isOpen = com.zx.box.vm.util.DeveloperUtil.checkDeveloperSettingIsOpen()
                if (isOpen) {
                    // Each tick writes currentItem again, so a step the user tapped is overridden
                    // within a second by the developer-settings state.
                    scope {
                        mBinding!!.viewPagerAndroid14.currentItem = 1
                        mBinding!!.stepViewAndroid14.setPendingStep(1)
                        // 只在第一次检测到开发者选项打开时打点
                        if (!hasReportedDeveloperStep) {
                            hasReportedDeveloperStep = true
                            com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint(
                                this@scope,
                                "C01","C0161"
                            )
                        }
                    }
                } else {
                    // Turning developer options off moves back to page 0; hasReportedDeveloperStep
                    // is not reset, so C0161 is not sent again.
                    scope {
                        mBinding!!.viewPagerAndroid14.currentItem = 0
                        mBinding!!.stepViewAndroid14.setPendingStep(0)
                    }
                }
            }
        }
    }

    //移除检测
    private fun cancelCheckUi() {
        checkUiJob?.cancel()
    }
}
