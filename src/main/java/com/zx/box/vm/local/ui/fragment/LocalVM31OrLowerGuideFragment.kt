/*
 * Walks the user through device setup steps (Wi-Fi, notifications, system settings, developer
 * options and wireless debugging) using two pager and step-indicator pairs: a five-page flow and a
 * three-page flow. initView seeds the view-model flags and builds both pagers, then initCheckUi
 * moves each pager to the first step not yet done. While the fragment is resumed, an IO coroutine
 * checks the same conditions every second and pushes the results to the view model and the step
 * views' pending markers. Each "open" button acts on its pager's current page, and
 * PageChangeListener and initStepView keep each pager and its step view in sync both ways.
 * startCheckUi runs in onResume and stopCheckUi in onPause, and startCheckUi cancels any earlier
 * job first, so no two polling loops run at once.
 */
package com.zx.box.vm.local.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.bean.PhoneModelVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.JumpUtils
import com.zx.box.common.util.NetworkUtils
import com.zx.box.common.util.SystemUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.common.widget.pop.PhoneModelPop
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentLocalVm31OrLowerGuideBinding
import com.zx.box.vm.local.ui.widget.VMFloatGuideView
import com.zx.box.vm.local.ui.widget.VMGuideStepView
import com.zx.box.vm.local.viewmodel.VM31GuideViewModel
import com.zx.box.vm.util.DeveloperUtil
import com.zx.box.vm.util.NotificationUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class LocalVM31OrLowerGuideFragment :
    BaseFragment<VmFragmentLocalVm31OrLowerGuideBinding>() {
    /**
     * The popup currently shown, kept so showPhoneModelPop can dismiss it before showing a new
     * one.
     */
    private var phoneModelPop: PhoneModelPop? = null

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this).
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(VM31GuideViewModel::class.java)
    }
    /**
     * Each pager's listener is cached so setAdapter removes that same instance before adding it,
     * which stops a repeated setAdapter call from registering it twice.
     */
    private var pagerListener: PageChangeListener? = null
    private var pagerListenerNoHasWirelessDebug: PageChangeListener? = null


    /**
     * Lets the analytics block in onResume run only on the first resume of this fragment instance.
     */
    private var firstResume = true

    /**
     * Cleared by the float guide's dismiss click; onPause, onResume and onConfigurationChanged
     * hide or re-show the guide only while this is true.
     */
    private var floatGuideVisible = false
    private var floatGuideView: VMFloatGuideView? = null

    /**
     * Set only by an orientation change while the float guide is visible; onPause keeps videos
     * running while it is true.
     */
    private var isLandscape: Boolean = false

    override fun initData() {
        viewModel.init(false)
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // These checks run synchronously, so the bound UI has correct values before the first
        // poll, which starts a second after onResume.
        val prepareWifiSuccess = NetworkUtils.isWifiConnected()
        val prepareNotifySuccess = NotificationUtil.checkNotificationEnabled(context)
        viewModel.prepareWifiSuccess.value = prepareWifiSuccess
        viewModel.prepareNotifySuccess.value = prepareNotifySuccess
        viewModel.prepareSuccess.value =
            (prepareWifiSuccess && prepareNotifySuccess)

        mBinding.model = viewModel
        // Must run before initCheckUi, which sets currentItem on both pagers and reads it back
        // through initStepView.
        initAdapters()
        initFloatGuide()
        initLayoutMargins()
        initCheckUi()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape hides the guide and sets isLandscape; any other orientation shows the guide
        // again and clears isLandscape.
        if (floatGuideVisible) {
            when (newConfig.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    floatGuideView?.dismiss()
                    isLandscape = true
                }

                else -> {
                    floatGuideView?.show()
                    floatGuideVisible = true
                    isLandscape = false
                }
            }
        }
    }

    private fun initFloatGuide() {
        floatGuideView = VMFloatGuideView(requireContext())
        floatGuideView?.setOnDismissClick {
            floatGuideVisible = false
        }
    }

    /**
     * Polling stops here, so the IO loop does not keep touching mBinding while the fragment is
     * paused.
     */
    override fun onPause() {
        super.onPause()
        if (!isLandscape) {
            GSYVideoManager.releaseAllVideos()
        }

        if (floatGuideVisible) {
            floatGuideView?.dismiss()
        }

        stopCheckUi()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            // Reports event C0135 with the Android version, brand and model only while the stored
            // flag reads false.
            if (!MMKVUtils.getBool("vm_android_12_step_show", false)) {
                MMKVUtils.getBool("vm_android_12_step_show", true)
                BuryPointUtils.reportBuryPoint(
                    this@LocalVM31OrLowerGuideFragment,
                    "C01",
                    "C0135",
                    0,
                    BuryPointUtils.buildReportParams(
                        this@LocalVM31OrLowerGuideFragment,
                        androidVersion = SystemUtil.getAndroidVersion(),
                        phoneBrand = Build.BRAND,
                        phoneModel = Build.MODEL
                    ),
                    isClick = false
                )
            }
        }
        // Restarted on each resume; startCheckUi cancels any previous job first.
        startCheckUi()
        if (floatGuideVisible) {
            floatGuideView?.show()
        }
    }

    /**
     * Checks run from the last condition to the first, so the furthest step reached wins. With
     * wireless debugging on, both flows go to their last page (4 and 2), whatever the other checks
     * say. With only Wi-Fi connected, they go to pages 1 and 0. When nothing passes, the pagers
     * keep their current item.
     */
    private fun initCheckUi() {
        println(" --->. initCheckUi start")
        val prepareWifiSuccess = NetworkUtils.isWifiConnected()
        val prepareNotifySuccess = NotificationUtil.checkNotificationEnabled(context)
        val developerIsOpen = DeveloperUtil.checkDeveloperSettingIsOpen()
        val wdIsOpen = DeveloperUtil.checkWDIsOpen()
        if (wdIsOpen) {
            mBinding.viewPager.currentItem = 4
            // The three-page flow has no separate wireless-debug page, so developer options and
            // wireless debugging both map to its page 2.
            mBinding.viewPagerNoHasWirelessDebug.currentItem = 2
            mBinding.stepView.setPendingStep(4)
            mBinding.stepViewNoHasWirelessDebug.setPendingStep(2)
        } else if (developerIsOpen) {
            mBinding.viewPager.currentItem = 3
            mBinding.viewPagerNoHasWirelessDebug.currentItem = 2
            mBinding.stepView.setPendingStep(3)
            mBinding.stepViewNoHasWirelessDebug.setPendingStep(2)
        } else if (prepareNotifySuccess) {
            mBinding.viewPager.currentItem = 2
            mBinding.viewPagerNoHasWirelessDebug.currentItem = 1
            mBinding.stepView.setPendingStep(2)
            mBinding.stepViewNoHasWirelessDebug.setPendingStep(1)
        } else if (prepareWifiSuccess) {
            mBinding.viewPager.currentItem = 1
            mBinding.viewPagerNoHasWirelessDebug.currentItem = 0
            mBinding.stepView.setPendingStep(1)
            mBinding.stepViewNoHasWirelessDebug.setPendingStep(0)
        }
        // Both step views read their pager's currentItem set above, so this must come after the
        // branch.
        initStepView(true)
        initStepView(false)
        println(" --->. initCheckUi end")
    }

    /**
     * Handle of the polling coroutine, so stopCheckUi can cancel it. It is only assigned once the
     * scopeIo block starts running.
     */
    private var checkJob: Job? = null

    private fun startCheckUi() {
        println(" --->. startCheckUi start")
        stopCheckUi()
        scopeIo {
            checkJob = it
            // Poll the device state every second and refresh the guide steps
            while (isActive) {
                // The delay comes before the check, so the first poll happens one second after
                // resume. Cancelling while suspended here ends the loop.
                delay(1 * 1000L)
                val prepareWifiSuccess = NetworkUtils.isWifiConnected()
                val prepareNotifySuccess = NotificationUtil.checkNotificationEnabled(context)
                // The view-model flags are written on the main dispatcher. A Wi-Fi failure is
                // checked first. prepareSuccess is true only when both checks pass. For example,
                // Wi-Fi off and notifications on gives prepareSuccess false, Wi-Fi false and
                // notify true.
                if (!prepareWifiSuccess) {
                    withContext(Dispatchers.Main) {
                        viewModel.prepareSuccess.value = false
                        viewModel.prepareWifiSuccess.value = false
                        viewModel.prepareNotifySuccess.value = prepareNotifySuccess
                    }
                } else if (!prepareNotifySuccess) {
                    withContext(Dispatchers.Main) {
                        viewModel.prepareSuccess.value = false
                        viewModel.prepareWifiSuccess.value = prepareWifiSuccess
                        viewModel.prepareNotifySuccess.value = false
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        viewModel.prepareSuccess.value = true
                        viewModel.prepareWifiSuccess.value = true
                        viewModel.prepareNotifySuccess.value = true
                    }
                }

                // Same priority order as initCheckUi, but only the pending markers move, not the
                // pager pages. The last branch resets both markers to 0, which initCheckUi does
                // not do.
                val developerIsOpen = DeveloperUtil.checkDeveloperSettingIsOpen()
                val wdIsOpen = DeveloperUtil.checkWDIsOpen()
                if (wdIsOpen) {
                    // Step views are updated inside scope blocks rather than directly from this IO
                    // loop.
                    scope {
                        mBinding.stepView.setPendingStep(4)
                        mBinding.stepViewNoHasWirelessDebug.setPendingStep(2)
                    }
                } else if (developerIsOpen) {
                    scope {
                        mBinding.stepView.setPendingStep(3)
                        mBinding.stepViewNoHasWirelessDebug.setPendingStep(2)
                    }
                } else if (prepareNotifySuccess) {
                    scope {
                        mBinding.stepView.setPendingStep(2)
                        mBinding.stepViewNoHasWirelessDebug.setPendingStep(1)
                    }
                } else if (prepareWifiSuccess) {
                    scope {
                        mBinding.stepView.setPendingStep(1)
                        mBinding.stepViewNoHasWirelessDebug.setPendingStep(0)
                    }
                } else {
                    scope {
                        mBinding.stepView.setPendingStep(0)
                        mBinding.stepViewNoHasWirelessDebug.setPendingStep(0)
                    }
                }
            }
        }
        println(" --->. startCheckUi end")
    }

    private fun stopCheckUi() {
        checkJob?.cancel()
    }

    override fun setEvent() {
        // Each button is disabled while its click is handled and then set back to the enabled
        // state it had before.
        mBinding.btnSelectMore.setOnClickListener {
            it?.let { v ->
                val isEnable = v.isEnabled
                v.isEnabled = false
                showPhoneModelPop(mBinding.btnSelectMore)
                v.isEnabled = isEnable
            }
        }
        mBinding.tvOpen.setOnClickListener {
            it?.let { v ->
                val isEnable = v.isEnabled
                v.isEnabled = false
                // The action depends on the five-page pager's page: 0 opens Wi-Fi settings, 1
                // notification settings, 2 general settings (an exception is only printed), 3
                // developer options, and 4 checks notifications first.
                when (mBinding.viewPager.currentItem) {
                    0 -> {
                        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    }

                    1 -> {
                        NotificationUtil.toNotificationSet(context)
                    }

                    2 -> {
                        try {
                            startActivity(Intent("android.settings.SETTINGS"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    3 -> {
                        DeveloperUtil.gotoDeveloperOption(context)
                    }

                    // Page 4 needs app notifications on. On API 26 and above it also needs the
                    // "vm_wd_pair_channel" channel enabled, since channels exist only from that
                    // level. Only when both pass does it open developer options.
                    4 -> {
                        if (!NotificationUtil.checkNotificationEnabled(
                                context
                            )
                        ) {
                            showNotificationDialog(false)
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                            !NotificationUtil.checkNotificationsChannelEnabled(
                                context,
                                "vm_wd_pair_channel"
                            )
                        ) {
                            showNotificationDialog(true)
                        } else {
                            DeveloperUtil.gotoDeveloperOption(context)
                        }
                    }
                }
                v.isEnabled = isEnable
            }

        }

        mBinding.tvOpenNoHasWirelessDebug.setOnClickListener {
            it?.let { v ->
                val isEnable = v.isEnabled
                v.isEnabled = false
                // The three-page flow: page 0 opens notification settings, 1 general settings, and
                // 2 the guide article in a browser. Exceptions on 1 and 2 are only printed.
                when (mBinding.viewPagerNoHasWirelessDebug.currentItem) {
                    0 -> {
                        NotificationUtil.toNotificationSet(context)
                    }

                    1 -> {
                        try {
                            startActivity(Intent("android.settings.SETTINGS"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    2 -> {
                        try {
                            val url = "https://www.guide.example/NewsDetail?newsId=19"
                            JumpUtils.jumpUriToBrowser(requireActivity(), url)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                v.isEnabled = isEnable
            }
        }
    }

    override fun setLayout() = R.layout.vm_fragment_local_vm_31_or_lower_guide

    /**
     * Synchronized on this fragment instance. Any open popup is dismissed first, so only one is
     * shown at a time.
     */
    @Synchronized
    private fun showPhoneModelPop(view: View) {
        DialogUtils.tryDismiss(phoneModelPop)
        phoneModelPop = PhoneModelPop.show(
            requireContext(),
            view,
            viewModel.phoneModelList,
            viewModel.currentModel.value,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
            0
        )
        phoneModelPop!!.setMorePopListener(object : MorePopList.MorePopListener<PhoneModelVo> {
            override fun onItemClick(position: Int, obj: PhoneModelVo) {
                // currentModel is written only when the type changes, so picking the same type
                // emits nothing. The popup closes either way.
                if (viewModel.currentModel.value?.type != obj.type) {
                    viewModel.currentModel.value = obj
                }
                DialogUtils.tryDismiss(phoneModelPop)
            }
        })
    }

    private fun initAdapters() {
        // Page counts match PageChangeListener: the five-page flow uses positions 0–4 and the
        // three-page flow uses 0–2.
        setAdapter(hasWirelessDebug = true, count = 5)
        setAdapter(hasWirelessDebug = false, count = 3)
    }

    /**
     * Sets up one of the two pagers, choosing it and its cached listener by the flag. The listener
     * is created once and then stored back into its field.
     */
    private fun setAdapter(hasWirelessDebug: Boolean, count: Int) {
        println(" --->. setAdapter start")
        var pageChangeListener = if (hasWirelessDebug) {
            pagerListener
        } else {
            pagerListenerNoHasWirelessDebug
        }
        val viewPager = if (hasWirelessDebug) {
            mBinding.viewPager
        } else {
            mBinding.viewPagerNoHasWirelessDebug
        }

        if (pageChangeListener == null) {
            pageChangeListener = PageChangeListener(this, hasWirelessDebug)
        }

        // Keeps one page on each side of the current page alive.
        viewPager.offscreenPageLimit = 1

        if (hasWirelessDebug) {
            pagerListener = pageChangeListener
        } else {
            pagerListenerNoHasWirelessDebug = pageChangeListener
        }

        // Removing before adding makes registration idempotent across repeated setAdapter calls.
        viewPager.removeOnPageChangeListener(pageChangeListener)
        viewPager.addOnPageChangeListener(pageChangeListener)
        // Scrolling is turned off through setCanScroll(false), so pages change through currentItem
        // from the check logic and the step views.
        viewPager.setCanScroll(false)
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches RESUMED and
        // the other pages stay at STARTED.
        viewPager.adapter = object : FragmentPagerAdapter(
            childFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = count

            @SuppressLint("NewApi")
            override fun getItem(position: Int): Fragment {
                // Each page is built from its position and the flow flag.
                return VM31Guide1Fragment.newFragment(position, hasWirelessDebug)
            }
        }

        println(" --->. setAdapter end")
    }

    /**
     * Forwards the selected page to the matching step view. It holds a reference to the owning
     * fragment to reach its binding.
     */
    class PageChangeListener(
        val fragment: LocalVM31OrLowerGuideFragment,
        private val hasWirelessDebug: Boolean
    ) :
        ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> {
                    if (hasWirelessDebug) {
                        fragment.mBinding.stepView.setCurrentStep(position)
                    } else {
                        fragment.mBinding.stepViewNoHasWirelessDebug.setCurrentStep(position)
                    }
                }

                1 -> {
                    if (hasWirelessDebug) {
                        fragment.mBinding.stepView.setCurrentStep(position)
                    } else {
                        fragment.mBinding.stepViewNoHasWirelessDebug.setCurrentStep(position)
                    }
                }

                2 -> {
                    if (hasWirelessDebug) {
                        fragment.mBinding.stepView.setCurrentStep(position)
                    } else {
                        fragment.mBinding.stepViewNoHasWirelessDebug.setCurrentStep(position)
                    }
                }

                3 -> {
                    // Positions 3 and 4 always go to the five-page step view, since the three-page
                    // pager has only pages 0–2.
                    fragment.mBinding.stepView.setCurrentStep(position)
                }

                4 -> {
                    fragment.mBinding.stepView.setCurrentStep(position)
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * Links a pager and its step view both ways. The step view starts at the pager's current item,
     * and tapping a step sets the pager's page. Page changes then flow back through
     * PageChangeListener.
     */
    private fun initStepView(hasWirelessDebug: Boolean) {
        println(" --->. initStepView start")
        val vp = if (hasWirelessDebug) {
            mBinding.viewPager
        } else {
            mBinding.viewPagerNoHasWirelessDebug
        }
        val sv = if (hasWirelessDebug) {
            mBinding.stepView
        } else {
            mBinding.stepViewNoHasWirelessDebug
        }
        sv.setCurrentStep(vp.currentItem)
        sv.setOnStepSelectedListener(object : VMGuideStepView.onStepSelectedListener {
            override fun onSelected(step: Int) {
                vp.currentItem = step
            }
        })
        println(" --->. initStepView end")
    }

    private fun initLayoutMargins() {
        val layoutParams = mBinding.nsvRoot.layoutParams as ConstraintLayout.LayoutParams
        // On API 34 and above, the scroll root gets a 45dp top margin. Otherwise the margin is 0.
        val topMargin = if (Build.VERSION.SDK_INT >= 34) {
            DensityUtil.dp2pxInt(45f)
        } else {
            DensityUtil.dp2pxInt(0f)
        }
        layoutParams.setMargins(0, topMargin, 0, 0)
        mBinding.nsvRoot.layoutParams = layoutParams
    }

    @Synchronized
    private fun showNotificationDialog(isChannel: Boolean) {
        val contentId = if (isChannel) {
            R.string.vm_guide_open_notification_channel_content
        } else {
            R.string.vm_guide_open_notification_content
        }
        PromptDialog.Builder()
            .setTitle(R.string.vm_guide_open_notification_title)
            .setContent(contentId)
            .setPositiveBtnText(R.string.vm_guide_open_notification_open)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onNegativeClick() {

                }

                override fun onPositiveClick() {
                    NotificationUtil.toNotificationSet(context)
                }

                override fun onLoading(loading: Boolean, loadingText: String?) {

                }
            }).build().show(childFragmentManager)
    }
}
