/*
 * Drives a step-by-step setup guide that shows one of three ViewPager and step-indicator pairs,
 * chosen by viewModel.isOverAndroid13() and the hasWirelessDebug flag, with 2, 5 or 3 pages of
 * LocalVM31GuideStepFragment. initView seeds the view model's prepare flags and builds the pager
 * adapters. Each onResume moves the pagers forward according to which checks already pass, then
 * starts a coroutine that refreshes those flags and the pending step markers once a second until
 * onPause cancels it. PageChangeListener copies each pager's page into its step view, and step
 * taps move the pager back. The open buttons act on the current page, opening the matching
 * settings screen, dialog or help page.
 */
package com.zx.box.vm.local.ui.fragment

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.bean.PhoneModelVo
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.JumpUtils
import com.zx.box.common.util.NetworkUtils
import com.zx.box.common.util.SystemUtil
import com.zx.box.common.widget.WrapViewPager
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.common.widget.pop.MorePopList
import com.zx.box.common.widget.pop.PhoneModelPop
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmFragmentLocalVm31GuideBinding
import com.zx.box.vm.local.ui.widget.VMFloatGuideView
import com.zx.box.vm.local.ui.widget.VMGuideStepView
import com.zx.box.vm.local.viewmodel.VM31GuideViewModel
import com.zx.box.vm.util.DeveloperUtil
import com.zx.box.vm.util.NotificationUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 模拟器vm3.1版本引导页
 */
class LocalVM31GuideFragment :
    BaseFragment<VmFragmentLocalVm31GuideBinding>() {

    /**
     * Created lazily on first access and scoped to this fragment through ViewModelProvider(this).
     */
    private val viewModel: VM31GuideViewModel by lazy {
        ViewModelProvider(this).get(VM31GuideViewModel::class.java)
    }
    /**
     * Kept so that a popup already on screen can be dismissed before a new one is shown.
     */
    private var phoneModelPop: PhoneModelPop? = null
    /**
     * Set only by onConfigurationChanged, and only while the float guide is shown; when true,
     * onPause does not release all videos.
     */
    private var isLandscape:Boolean = false

    /**
     * One cached listener per pager, so that setAdapter can reuse the same instance and its
     * remove-then-add pair never registers a duplicate.
     */
    private var pagerListener: PageChangeListener?=null
    private var pagerListenerAndroid14: PageChangeListener?=null
    private var pagerListenerNoHasWirelessDebug: PageChangeListener?=null
    //是否展示悬浮引导
    private var isFloatGuideShown:Boolean = false
    //悬浮引导view
    private var floatGuideView:VMFloatGuideView?=null
    /**
     * Handle to the polling coroutine; startCheckUi cancels any previous job before it stores a
     * new one here.
     */
    private var checkUiJob:Job?=null

    /**
     * Tests the checks from strongest to weakest (hasWD, developer settings, notifications, Wi-Fi)
     * and applies the first that passes. For example, notifications on but developer settings off
     * puts the three pagers on pages 2, 1 and 0. If no check passes, every pager keeps its current
     * page. The step views are bound after the pages are set, so setCurrentStep reads the new
     * positions.
     */
    private fun initCheckUi(){
        System.out.println(" --->. initCheckUi start")
        val isWifiConnected = NetworkUtils.isWifiConnected()
        val checkNotificationEnabled = NotificationUtil.checkNotificationEnabled(context)
        val checkDeveloperSettingIsOpen = DeveloperUtil.checkDeveloperSettingIsOpen()
        val hasWD = DeveloperUtil.checkWDIsOpen()
        if (hasWD){
            mBinding.viewPager.currentItem = 4
            mBinding.viewPagerNoHasWirelessDebug.currentItem = 2
            mBinding.viewPagerAndroid14.currentItem = 1
        } else if (checkDeveloperSettingIsOpen){
            mBinding.viewPager.currentItem = 3
            mBinding.viewPagerNoHasWirelessDebug.currentItem = 2
            mBinding.viewPagerAndroid14.currentItem = 1
        } else if (checkNotificationEnabled){
            mBinding.viewPager.currentItem = 2
            mBinding.viewPagerNoHasWirelessDebug.currentItem = 1
            mBinding.viewPagerAndroid14.currentItem = 0
        } else if (isWifiConnected){
            mBinding.viewPager.currentItem = 1
            mBinding.viewPagerNoHasWirelessDebug.currentItem = 0
            mBinding.viewPagerAndroid14.currentItem = 0
        }
        // On Android 13 and above initStepView(true) still resolves to the Android 14 pair, so one
        // call is enough; below that both the wireless-debug and the no-wireless-debug pairs are
        // bound.
        if (viewModel.isOverAndroid13()){
            initStepView(true)
        }else{
            //有无线调试
            initStepView(true)
            //无无线调试
            initStepView(false)
        }
        System.out.println(" --->. initCheckUi end")
    }

    /**
     * Clearing isFloatGuideShown on dismiss stops onResume and onConfigurationChanged from showing
     * the view again.
     */
    private fun initFloatGuideView(){
        floatGuideView = VMFloatGuideView(requireContext())
        floatGuideView?.setOnDismissClick {
            this.isFloatGuideShown = false
        }
    }

    /**
     * Picks the same pager and step-view pair that setAdapter picks. It syncs the indicator to the
     * pager's current page and lets a step tap set the page, which in turn fires
     * PageChangeListener.onPageSelected.
     */
    private fun initStepView(hasWirelessDebug: Boolean){
        System.out.println(" --->. initStepView start")
        val viewPager: WrapViewPager
        val stepView : VMGuideStepView
        if (viewModel.isOverAndroid13()){
            viewPager = mBinding.viewPagerAndroid14
            stepView = mBinding.stepViewAndroid14
        } else if(hasWirelessDebug){
            viewPager = mBinding.viewPager
            stepView = mBinding.stepView
        }else{
            viewPager = mBinding.viewPagerNoHasWirelessDebug
            stepView = mBinding.stepViewNoHasWirelessDebug
        }
        stepView.setCurrentStep(viewPager.currentItem)
        stepView.setOnStepSelectedListener { step ->
            viewPager.currentItem = step
        }
        System.out.println(" --->. initStepView end")
    }

    /**
     * Any open popup is dismissed first, so only one is shown at a time. Choosing an item leaves
     * currentModel untouched when its type matches the current model's type, then closes the
     * popup.
     */
    @Synchronized
    private fun showPhoneModelPop(view: View) {
        DialogUtils.tryDismiss(phoneModelPop)
        phoneModelPop = PhoneModelPop.show(
                requireContext(), view, viewModel.phoneModelList, viewModel.currentModel.value,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0
        )
        phoneModelPop!!.setMorePopListener(object : MorePopList.MorePopListener<PhoneModelVo> {
            override fun onItemClick(position: Int, obj: PhoneModelVo) {
                if(viewModel.currentModel.value?.type != obj.type){
                    viewModel.currentModel.value = obj
                }
                DialogUtils.tryDismiss(phoneModelPop)
            }

        })
    }

    /**
     * Page counts are 2 for the Android 14 pager, 5 for the wireless-debug pager and 3 for the
     * other; the click handlers in setEvent act on those same page indices.
     */
    private fun initPagers(){
        if (viewModel.isOverAndroid13()){
            setAdapter(false, 2)
        }else{
            //有无线调试
            setAdapter(true, 5)
            //无无线调试
            setAdapter(false, 3)
        }
    }

    /**
     * Reuses the cached listener for the chosen pager, or creates one bound to hasWirelessDebug,
     * and stores it back in the matching field. It removes the listener before adding it, so
     * repeated calls leave one registration. Swiping is turned off, so pages change only when code
     * or a step tap sets currentItem.
     */
    private fun setAdapter(hasWirelessDebug: Boolean, maxCount: Int){
        System.out.println(" --->. setAdapter start")
        var listener:PageChangeListener?
        val viewPager: WrapViewPager
        if (viewModel.isOverAndroid13()){
            listener = pagerListenerAndroid14
            viewPager = mBinding.viewPagerAndroid14
        } else if(hasWirelessDebug){
            listener = pagerListener
            viewPager = mBinding.viewPager
        }else{
            listener = pagerListenerNoHasWirelessDebug
            viewPager = mBinding.viewPagerNoHasWirelessDebug
        }
        if (listener==null){
            listener = PageChangeListener(this, hasWirelessDebug)
        }
        // Keeps one neighbouring page alive on each side of the current one.
        viewPager.offscreenPageLimit = 1
        if (viewModel.isOverAndroid13()){
            pagerListenerAndroid14 = listener
        } else if(hasWirelessDebug){
            pagerListener = listener
        }else{
            pagerListenerNoHasWirelessDebug = listener
        }
        viewPager.removeOnPageChangeListener(listener!!)
        viewPager.addOnPageChangeListener(listener)
        viewPager.setCanScroll(false)
        // Each call installs a new adapter on childFragmentManager; every page is a
        // LocalVM31GuideStepFragment for its position with the same hasWirelessDebug flag.
        viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getCount(): Int = maxCount

            override fun getItem(position: Int): Fragment =
                LocalVM31GuideStepFragment.newInstance(position, hasWirelessDebug)
        }
        System.out.println(" --->. setAdapter end")
    }


    /**
     * isChannel picks the body text about a notification channel instead of the general
     * notification text. Only the positive button does anything: it opens the notification
     * settings.
     */
    @Synchronized
    private fun showNotificationDialog(isChannel:Boolean) {
        val rid = if (isChannel){
            R.string.vm_guide_open_notification_channel_content
        }else{
            R.string.vm_guide_open_notification_content
        }
        PromptDialog.Builder()
                .setTitle(R.string.vm_guide_open_notification_title)
                .setContent(rid)
                .setPositiveBtnText(R.string.vm_guide_open_notification_open)
                .setOnClickListener(
                        object : BaseDialog.OnClickListener {
                            override fun onPositiveClick() {
                                NotificationUtil.toNotificationSet(context)
                            }

                            override fun onNegativeClick() {

                            }

                            override fun onLoading(loading: Boolean, title: String?) {

                            }
                        }
                ).build().show(childFragmentManager)
    }

    /**
     * Polls once a second in lifecycleScope on Dispatchers.IO and switches to Main for every
     * view-model write and step-view call. Wi-Fi is tested first, so with Wi-Fi off prepareSuccess
     * is false even when notifications are enabled.
     */
    private fun startCheckUi(){
        System.out.println(" --->. startCheckUi start")
        stopCheckUi()
        //每秒轮询一次各步骤状态
        checkUiJob = lifecycleScope.launch(Dispatchers.IO) {
            while (isActive) {
                val isWifiConnected = NetworkUtils.isWifiConnected()
                val checkNotificationEnabled = NotificationUtil.checkNotificationEnabled(context)
                if (!isWifiConnected) {
                    withContext(Dispatchers.Main){
                        viewModel.prepareWifiSuccess.value = false
                        viewModel.prepareNotifySuccess.value = checkNotificationEnabled
                        viewModel.prepareSuccess.value = false
                    }
                } else if (!checkNotificationEnabled) {
                    withContext(Dispatchers.Main){
                        viewModel.prepareWifiSuccess.value = isWifiConnected
                        viewModel.prepareNotifySuccess.value = false
                        viewModel.prepareSuccess.value = false
                    }
                } else {
                    withContext(Dispatchers.Main){
                        viewModel.prepareWifiSuccess.value = true
                        viewModel.prepareNotifySuccess.value = true
                        viewModel.prepareSuccess.value = true
                    }
                }
                // Pending steps follow the same priority as initCheckUi, but all three step views
                // are updated together. When no check passes they reset to step 0 instead of
                // keeping their previous value.
                val checkDeveloperSettingIsOpen = DeveloperUtil.checkDeveloperSettingIsOpen()
                val hasWD = DeveloperUtil.checkWDIsOpen()
                withContext(Dispatchers.Main){
                if (hasWD){
                    mBinding.stepView.setPendingStep(4)
                    mBinding.stepViewAndroid14.setPendingStep(1)
                    mBinding.stepViewNoHasWirelessDebug.setPendingStep(2)
                }else if (checkDeveloperSettingIsOpen){
                    mBinding.stepView.setPendingStep(3)
                    mBinding.stepViewAndroid14.setPendingStep(1)
                    mBinding.stepViewNoHasWirelessDebug.setPendingStep(2)
                }else if (checkNotificationEnabled){
                    mBinding.stepView.setPendingStep(2)
                    mBinding.stepViewAndroid14.setPendingStep(0)
                    mBinding.stepViewNoHasWirelessDebug.setPendingStep(1)
                }else if (isWifiConnected){
                    mBinding.stepView.setPendingStep(1)
                    mBinding.stepViewAndroid14.setPendingStep(0)
                    mBinding.stepViewNoHasWirelessDebug.setPendingStep(0)
                }else{
                    mBinding.stepView.setPendingStep(0)
                    mBinding.stepViewAndroid14.setPendingStep(0)
                    mBinding.stepViewNoHasWirelessDebug.setPendingStep(0)
                }
                }
                // delay is cancellable, so after stopCheckUi the loop ends here or at the next
                // isActive check.
                delay(1000)
            }
        }
        System.out.println(" --->. startCheckUi end")
    }

    /**
     * Only cancels; checkUiJob keeps the cancelled Job until the next startCheckUi replaces it.
     */
    private fun stopCheckUi(){
        checkUiJob?.cancel()
    }

    /**
     * Sets the prepare flags at once, so the bound layout has values before the first poll, and
     * then builds the pagers. The step views are bound later, in onResume through initCheckUi,
     * once the adapters exist.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        val isWifiConnected = NetworkUtils.isWifiConnected()
        val checkNotificationEnabled = NotificationUtil.checkNotificationEnabled(context)

        viewModel.prepareWifiSuccess.value = isWifiConnected
        viewModel.prepareNotifySuccess.value = checkNotificationEnabled
        viewModel.prepareSuccess.value = isWifiConnected && checkNotificationEnabled
        mBinding.model = viewModel
        
        initPagers()
        initFloatGuideView()
    }

    /**
     * Acts only while the float guide is shown: landscape hides it and sets isLandscape, and any
     * other orientation shows it again and clears isLandscape.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isFloatGuideShown) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                floatGuideView?.dismiss()
                isLandscape = true
            }else {
                floatGuideView?.show()
                isFloatGuideShown = true
                isLandscape = false
            }

        }

    }

    /**
     * Releases all videos unless the last orientation change went to landscape. Also hides the
     * float guide and stops polling; onResume restarts the polling.
     */
    override fun onPause() {
        super.onPause()
        if (!isLandscape){
            GSYVideoManager.releaseAllVideos()
        }
        
        if (isFloatGuideShown){
            floatGuideView?.dismiss()
        }
        stopCheckUi()
    }
    
    /**
     * Limits the bury-point report to the first resume of each fragment instance, and even then it
     * runs only while the stored vm_android_12_step_show flag reads false.
     */
    private var isFirstResume = true
    override fun onResume() {
        super.onResume()

        if (isFirstResume) {
            isFirstResume = false
            val isShowed = MMKVUtils.getBool("vm_android_12_step_show", false)
            if (!isShowed){
                MMKVUtils.getBool("vm_android_12_step_show", true)
                BuryPointUtils.reportBuryPoint(
                    this, "C01", "C0135",
                    params = BuryPointUtils.buildReportParams(
                        this,
                        android_version = SystemUtil.getAndroidVersion(),
                        android_factory = Build.BRAND,
                        android_model = Build.MODEL
                    )
                )
            }
        }
        
        // Runs on every resume, so coming back from a settings screen moves the pagers to match
        // the checks that now pass; polling then restarts.
        initCheckUi()
        startCheckUi()
        if (isFloatGuideShown){
            floatGuideView?.show()
        }
    }

    override fun setLayout(): Int {
        return R.layout.vm_fragment_local_vm_31_guide
    }

    /**
     * Copies the selected page into the step view of the pager this listener serves. Positions 0
     * and 1 can come from any of the three pagers, 2 only from the two pre-Android-13 pagers, and
     * 3 and 4 only from the five-page pager. It reaches the bindings through the fragment it
     * holds.
     */
    class PageChangeListener constructor(val fragment: LocalVM31GuideFragment, private val hasWirelessDebug: Boolean): ViewPager.OnPageChangeListener{
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageSelected(position: Int) {
            when(position){
                0 -> {
                    if (fragment.viewModel.isOverAndroid13()){
                        fragment.mBinding.stepViewAndroid14.setCurrentStep(position)
                    }else if (hasWirelessDebug){
                        fragment.mBinding.stepView.setCurrentStep(position)
                    }else{
                        fragment.mBinding.stepViewNoHasWirelessDebug.setCurrentStep(position)
                    }

                }
                1 -> {
                    if (fragment.viewModel.isOverAndroid13()){
                        fragment.mBinding.stepViewAndroid14.setCurrentStep(position)
                    }else if (hasWirelessDebug){
                        fragment.mBinding.stepView.setCurrentStep(position)
                    }else{
                        fragment.mBinding.stepViewNoHasWirelessDebug.setCurrentStep(position)
                    }
                }
                2 -> {
                    if (hasWirelessDebug){
                        fragment.mBinding.stepView.setCurrentStep(position)
                    }else{
                        fragment.mBinding.stepViewNoHasWirelessDebug.setCurrentStep(position)
                    }
                }
                3 -> {
                    fragment.mBinding.stepView.setCurrentStep(position)
                }
                4 -> {
                    fragment.mBinding.stepView.setCurrentStep(position)
                }
            }
        }

    }

    /**
     * Each button disables itself, does its action, then restores its previous enabled state
     * within the same click call.
     */
    override fun setEvent() {
        mBinding.btnSelectMore.setOnClickListener { v: View ->
            val enabled = v.isEnabled
            v.isEnabled = false
            showPhoneModelPop(mBinding.btnSelectMore)
            v.isEnabled = enabled
        }

        // Acts on the five-page pager's page: Wi-Fi settings, notification settings, system
        // settings, developer options, and on page 4 the notification checks come before developer
        // options.
        mBinding.tvOpen.setOnClickListener {
            val enabled = it.isEnabled
            it.isEnabled = false
            when(mBinding.viewPager.currentItem){
                0 -> {
                    //wifi
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
                1 -> {
                    //通知
                    NotificationUtil.toNotificationSet(context)
                }
                2 -> {
                    try {
                        startActivity(Intent(Settings.ACTION_SETTINGS))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                3 -> {
                    DeveloperUtil.gotoDeveloperOption(context)
                }
                // Page 4 first requires notifications to be enabled, then on Android O and later
                // the vm_wd_pair_channel channel; only when both pass does it open developer
                // options.
                4 ->{
                    val channelFlag = NotificationUtil.checkNotificationEnabled(context)
                    if (!channelFlag) {
                        showNotificationDialog(false)
                    }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                            !NotificationUtil.checkNotificationsChannelEnabled(context, "vm_wd_pair_channel")){
                        showNotificationDialog(true)
                    }else{
                        DeveloperUtil.gotoDeveloperOption(context)
                    }
                }
            }
            it.isEnabled = enabled
        }

        // Acts on the three-page pager's page: notification settings, system settings, then a help
        // page in the browser; exceptions from starting the system settings or the browser page
        // are printed and ignored.
        mBinding.tvOpenNoHasWirelessDebug.setOnClickListener {
            val enabled = it.isEnabled
            it.isEnabled = false
            when(mBinding.viewPagerNoHasWirelessDebug.currentItem){
                0 -> {
                    //通知
                    NotificationUtil.toNotificationSet(context)
                }
                1 -> {
                    try {
                        startActivity(Intent(Settings.ACTION_SETTINGS))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                2 ->{
                    //帮助界面
                    try {
                        JumpUtils.jumpUriToBrowser(
                                requireActivity(),
                                "https://www.help-portal.example/NewsDetail?newsId=19"
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
            it.isEnabled = enabled
        }

        // Acts on the two-page Android 14 pager's page: system settings on page 0, developer
        // options on page 1.
        mBinding.tvOpenAndroid14.setOnClickListener {
            val enabled = it.isEnabled
            it.isEnabled = false
            when(mBinding.viewPagerAndroid14.currentItem){
                0 ->{
                    try {
                        startActivity(Intent(Settings.ACTION_SETTINGS))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                1 ->{
                    DeveloperUtil.gotoDeveloperOption(context)
                }
            }
            it.isEnabled = enabled
        }
    }

}
