/*
 * The main screen hosts a ViewPager2 of bottom-navigation tabs whose fragments are built from
 * router paths held by MainViewModel, and it reacts to app-wide BoxBus events for login, logout,
 * token errors and lite app loading. initView binds the view model, registers the bus observers
 * and wires the tab clicks. observeLiveData rebuilds the pager whenever isMarket emits and moves
 * it whenever currentPosition emits. setCurrentTab turns a tab key into a pager position through
 * newTabsPosition and stores it in the view model, whose LiveData then drives
 * onCurrentPositionChanged. The three login events share checkShowNewUserDialog, which reuses the
 * single newUserWelfareDialog instance.
 */
package com.zx.box.main

import android.database.CursorWindow
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.box.module_event.BoxBusVmEventISubject
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.burypoint.BuryPointTimerBroad
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.ZXReportUtil
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.log.provider.ProviderUtils
import com.zx.box.main.databinding.ActivityNewMainBinding
import com.zx.box.main.providers.HWObsProvider
import com.zx.box.main.vm.MainViewModel
import com.zx.box.vm.local.ui.dialog.VMNewUserWelfareDialog
import com.zx.box.vm.local.vmos.sdk.BoxVmClient
import com.zx.box.vm.manager.ProFloatManager

@Route(path = "/main_module/activity/main")
class NewMainActivity : NewBaseMainActivity<ActivityNewMainBinding>() {

    /**
     * Created on first access, so the provider lookup runs only once the activity instance exists
     * and is reused afterwards.
     */
    private val viewModel: MainViewModel by lazy {
        ViewModelProvider(this).get(MainViewModel::class.java)
    }

    /**
     * A single instance is kept so the isShowing check in checkShowNewUserDialog can stop repeated
     * login events from showing the dialog twice.
     */
    private val newUserWelfareDialog = VMNewUserWelfareDialog()

    override fun setLayout(): Int {
        return R.layout.activity_new_main
    }

    override fun initData() {
        super.initData()
        this.bindJPushForNewVersion()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // 固定 xml 中部分前端显示用数据
        mBinding.data = viewModel
        // The lite loading overlay starts hidden; only LITE_OPEN_EVENT and onBackPressed change
        // its visibility afterwards.
        mBinding.includeLiteLoad.setLoadVisibility(false)
        mBinding.includeLiteLoad.ivRoundIcon.setCornerRadius(DensityUtil.dp2pxInt(dpValue = 22f))
        // 根据登录态变更显示
        mBinding.layoutBottomNav.setShowLoginTips(UserInfoUtils.isNotLogin())
        viewModel.getSymbolKey()
        this@NewMainActivity.apply {
            // The event payload is ignored; each delivery requests the advert banner list with
            // argument 1.
            BoxBus.get().of(BoxBusBaseEventISubject::class.java)
                .INIT_API_EVENT().observeSticky(this) { loginFast ->
                    viewModel.getAdvertBannerList(1)
                }
            // A token error is treated like a logout for the bottom navigation, so the login tips
            // are shown again.
            BoxBus.get().of(BoxBusBaseEventISubject::class.java)
                .TOKEN_ERROR_EVENT().observeSticky(this) {
                    mBinding.layoutBottomNav.setShowLoginTips(true)
                }
            // These observers are bound to the lifecycle, so they are removed when the activity
            // is destroyed.
            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                .LOGOUT_EVENT().observe(this) {
                    //未登录状态判断是否显示红点
                    mBinding.layoutBottomNav.setShowLoginTips(true)
                }
            // The three login events below are handled identically: tips are hidden on every
            // delivery, but the JPush rebind and the new-user dialog check run only when the
            // Boolean payload is true.
            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                .LOGIN_FAST_EVENT().observe(this) { loginFast ->
                    //已登录状态判断是否显示红点
                    mBinding.layoutBottomNav.setShowLoginTips(false)
                    if (loginFast) {
                        // 重新bindJPush处理
                        viewModel.accountBindJPush()
                        checkShowNewUserDialog()
                    }
                }
            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                .LOGIN_EVENT().observe(this) { loginType ->
                    //已登录状态判断是否显示红点
                    mBinding.layoutBottomNav.setShowLoginTips(false)
                    if (loginType) {
                        // 重新bindJPush处理
                        viewModel.accountBindJPush()
                        checkShowNewUserDialog()
                    }
                }
            BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                .COMMON_THIRD_PARTY_LOGIN_EVENT().observe(this) { loginType ->
                    //已登录状态判断是否显示红点
                    mBinding.layoutBottomNav.setShowLoginTips(false)
                    if (loginType) {
                        // 重新bindJPush处理
                        viewModel.accountBindJPush()
                        checkShowNewUserDialog()
                    }
                }
            //全局处理分包打开事件
            BoxBus.get().of(BoxBusVmEventISubject::class.java)
                .LITE_OPEN_EVENT().observe(this) { loadEvent ->
                    mBinding.includeLiteLoad.setLoadVisibility(loadEvent.showLoad)
                    // Icon and name are updated only while the overlay is shown; a null icon
                    // leaves the previously set bitmap in place.
                    if (loadEvent.showLoad) {
                        if (loadEvent.icon != null) {
                            mBinding.includeLiteLoad.ivRoundIcon.setImageBitmap(loadEvent.icon)
                        }
                        mBinding.includeLiteLoad.tvAppName.text = loadEvent.name.toString()
                    }
                    // The failure toast appears only when the overlay is being hidden and
                    // openSuccess is false, so hiding after a successful open stays silent.
                    if (!loadEvent.showLoad && !loadEvent.openSuccess) {
                        ToastUtil.toastWithLongTime(resId = R.string.vm_toast_open_fail)
                    }
                }
            //lite切换到当前页面
            mBinding.layoutBottomNav.tabLite.setOnClickListener { setCurrentTab(0, true) }
            //Pro切换到当前页面
            mBinding.layoutBottomNav.tabPro.setOnClickListener { setCurrentTab(1, true) }
            //cus切换到当前页面
            mBinding.layoutBottomNav.tabMine.setOnClickListener { setCurrentTab(2, true) }
            //拦截点击，防止穿透
            mBinding.includeLiteLoad.clLoadRoot.setOnClickListener {
                //做个空操作
            }
            ZXReportUtil.report {}
            recordMainPageDate()
        }
        enlargeCursorWindow()
    }



    /**
     * The MMKV flag defaults to true, so it counts as pending until it is first written. For a
     * logged-in user it is cleared only when the bind callback reports true, so a failed bind is
     * retried on the next initData. Logged-out users clear it at once, because the login observers
     * rebind JPush themselves.
     */
    private fun bindJPushForNewVersion() {
        //判断是不是新版本升级 第一次进行 JPush 绑定
        val newVersionBindJpush = MMKVUtils.getBool("new_version_bind_jpush",true)
        if(newVersionBindJpush){
            if(UserInfoUtils.isLogin()){   // 单独进行处理
                viewModel.accountBindJPush {
                    if (it){
                        // 设置为false 表示 bind事件已经处理过了
                        MMKVUtils.setBool("new_version_bind_jpush",false)
                    }
                }
            }else{
                MMKVUtils.setBool("new_version_bind_jpush",false)
            }
        }
    }

    override fun observeLiveData() {
        this.viewModel.isMarket().observe(this) { onMarketChanged(it) }
        this.viewModel.currentPosition.observe(this) { onCurrentPositionChanged(it) }
    }

    /**
     * 状态变化后重新设置 ViewPager
     */
    private fun onMarketChanged(isMarket: Boolean) {
        setupViewPager()
    }

    /**
     * 切换 ViewPager 到指定位置
     */
    private fun onCurrentPositionChanged(currentTab: Int) {
        // The adapter stays null until setupViewPager runs on the first isMarket emission, so
        // position changes that arrive earlier are dropped.
        if (mBinding.vpMain.adapter != null) {
            // This local Int holds the item count and shadows the binding, which is why the pager
            // is reached through this.mBinding below.
            val mBinding = this.mBinding.vpMain.adapter?.itemCount ?: -1
            // Out-of-range positions are ignored: with 3 items, 2 is accepted and 3 is not.
            // Without an adapter the count falls back to -1, which rejects every position.
            if (mBinding.let { it > currentTab }) {
                this.mBinding.vpMain.setCurrentItem(currentTab, false)
            }
        }
    }

    /**
     * 增大cursor的缓存大小
     */
    private fun enlargeCursorWindow() {
        try {
            // The hidden static CursorWindow field is changed through reflection. Any failure,
            // such as a missing field or blocked access, is caught and printed, and the default
            // window size is kept.
            val field = CursorWindow::class.java.getDeclaredField("sCursorWindowSize")
            field.isAccessible = true
            // 100 * 1024 * 1024 = 104857600 bytes.
            field[null] = 100 * 1024 * 1024 //the 100MB is the new size
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun checkShowNewUserDialog(){
        val cacheUserInfo = CacheManager.getUserInfoCache().getUserInfo()
        // Only a cached user whose isLogin equals 0 is considered; a missing cache skips the
        // request entirely.
        if(cacheUserInfo != null && cacheUserInfo.isLogin == 0){
            viewModel.getFreeMember { vo->
                if (vo?.receiveTime ?:0 > 0 ){   // 免费会员领取时间
                    if(newUserWelfareDialog.isShowing){return@getFreeMember}
                    newUserWelfareDialog.setFreeMemberDay(vo!!.receiveTime)
                    newUserWelfareDialog.show(supportFragmentManager)
                }
            }
        }
    }


    private fun initProviders() {
        ProviderUtils.dealProviders(HWObsProvider::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null means the framework gets no saved state to restore fragments from, so the
        // pager's fragments are always created fresh by its adapter.
        super.onCreate(null)
        initProviders()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        mBinding.includeLiteLoad.setLoadVisibility(false)
    }

    override fun onResume() {
        super.onResume()
        BuryPointTimerBroad.checkTimerTask()
    }

    override fun onDestroy() {
        // 注销回调
        BoxVmClient.getInstance().unRegisterCallback()
        // Posts FINISH_ALL_PRO with true and hides the float view before super.onDestroy, while
        // the activity is still alive.
        BoxBus.get().of(BoxBusVmEventISubject::class.java).FINISH_ALL_PRO().post(true)
        ProFloatManager.getInstance().hiddenFloatView()
        super.onDestroy()
    }

    /**
     * 记录访问日期
     */
    private fun recordMainPageDate() {
        //记录主页面访问日期 用于上报后台
        val long = MMKVUtils.getLong("main_page_date", 0L)
        // The date is written only while it is unset (0), so it keeps the time of the first visit
        // to the main page.
        if (long == 0L) {
            MMKVUtils.setLong("main_page_date", System.currentTimeMillis())
        }
    }


    private fun setupViewPager() {
        // A new adapter is built on every call, so an isMarket change replaces every page
        // fragment.
        mBinding.vpMain.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int = viewModel.newTabs.size

            override fun createFragment(position: Int): Fragment {
                // The pager position is first mapped to a key in newTabs; a null path or a null
                // router result gives a blank Fragment rather than a crash.
                val tabFormPosition = viewModel.getTabFormPosition(position)
                val path = viewModel.newTabs[tabFormPosition]
                if (path == null) { // 暂未开放的 tab 显示空白页
                    return Fragment()
                }

                return RouterHelper.newFragment(path) ?: Fragment()
            }
        }
        // The offscreen limit equals the tab count, so every tab is kept created once built.
        // Swiping is disabled, so only setCurrentTab changes pages.
        mBinding.vpMain.offscreenPageLimit = viewModel.newTabs.size
        mBinding.vpMain.isUserInputEnabled = false
        // Reselects tab after the adapter is replaced, using the one-argument form of
        // setCurrentTab.
        setCurrentTab(tab)
    }


    /**
     * 切换底部导航页面，并设置状态栏字体颜色
     */
    override fun setCurrentTab(tab: Int, isUserClick: Boolean) {
        // Every branch below sets dark status-bar font. The stored position is looked up with the
        // original tab, so a key absent from newTabsPosition always ends at position 0.
        val newTab =
            if (!viewModel.newTabsPosition.containsKey(tab)) viewModel.getTabFormPosition(0) else tab
        when (newTab) {
            // home
            0 -> {
                setStatusBarDarkFont(true)
            }
            // pro
            1 -> {
                setStatusBarDarkFont(true)
            }
            // cus
            2 -> {
                setStatusBarDarkFont(true)
            }

            else -> {
                setStatusBarDarkFont(true)
            }
        }
        viewModel.setCurrentPosition(viewModel.newTabsPosition[tab] ?: 0)
    }
}
