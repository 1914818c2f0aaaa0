/*
 * Builds the legacy "mine" page, wiring header views, three service lists and an ad banner to one
 * MineViewModel and routing every tap to another screen, a web page or a dialog. initView sets up
 * the views and adapters, and initData asks the view model for ads. observeLiveData then feeds the
 * ad list into the banner and refreshes the tool list whenever a login, logout, token or
 * account-state event arrives on BoxBus. Header taps go through onClick, and list item taps go
 * through handleMenuAction, keyed by each item's integer action. onResume reloads the page data
 * each time the fragment comes back to the front.
 */
package com.zx.box.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.adapter.AdvertBannerAdapter
import com.zx.box.common.api.WXApi
import com.zx.box.common.banner.RoundIndicator
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.WebViewUtils
import com.zx.box.common.widget.dialog.ShareAutoImgDialog
import com.zx.box.mine.adapter.MineServiceAdapter
import com.zx.box.mine.databinding.MineFragmentMineBinding
import com.zx.box.mine.vm.MineViewModel

/**
 * One class serves as the click listener for every header view; onClick tells them apart by
 * comparing the clicked view with each binding field.
 */
@Deprecated(message = "迁移到NewMineFragment")
class MineFragment : BaseFragment<MineFragmentMineBinding>(),
    View.OnClickListener {

    //分享对话框
    private var shareDialog: ShareAutoImgDialog? = null

    /**
     * The view model is created on first access and scoped to this fragment, so the layout, the
     * observers and the click handlers all share one instance.
     */
    private val viewModel: MineViewModel by lazy { ViewModelProvider(this)[MineViewModel::class.java] }


    /**
     * Only starts the ad request. The results arrive through viewModel.adList, which
     * observeLiveData turns into banner data.
     */
    override fun initData() {
        viewModel.getAdConfigList(0)

    }


    /**
     * The layout's data binding gets the view model first, so its expressions can read view model
     * state before any data loads.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        mBinding.ivSetting.setOnClickListener(this)
        mBinding.tvLogin.setOnClickListener(this)
        mBinding.ivAvatar.setOnClickListener(this)
        mBinding.userInfoArea.setOnClickListener(this)
        mBinding.mineIntegral.setOnClickListener(this)
        mBinding.layoutIntegralLeft.setOnClickListener(this)  // 成长任务
        mBinding.layoutIntegralRight.setOnClickListener(this)

        mBinding.tipLike.setOnClickListener(this)
        mBinding.tipDynamic.setOnClickListener(this)
        mBinding.tipFollow.setOnClickListener(this)
        mBinding.tipFans.setOnClickListener(this)
        mBinding.ivBg.setOnClickListener(this)
        mBinding.ivSystemMessage.setOnClickListener(this)
        mBinding.ivBoxVip.setOnClickListener(this)
// 上半部分
        mBinding.recyclerViewTop.run {
            // The top and bottom lists pass every tapped item straight to handleMenuAction; only
            // the middle list checks and updates items.
            val mineServiceTopAdapter = MineServiceAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    handleMenuAction(getItem(position).action)
                }
            }
            adapter = mineServiceTopAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // 中间
        mBinding.recyclerViewMiddle.run {
            val adapter = MineServiceAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    val action = getItem(position).action
                    // `enable == true` treats a null flag the same as false, so a tapped item
                    // whose flag is null or false does nothing.
                    if (getItem(position).enable == true) {
                        handleMenuAction(action)
                        // After the normal action runs, action 14 also clears its stored red-dot
                        // flag and sets the item's mark to 0, then redraws only that row so the
                        // marker disappears.
                        if (action == 14) {
                            MMKVUtils.setBool("mine_account_swap_red_dot", false)
                            getItem(position).mark = 0
                            notifyItemChanged(position)
                        }
                    }
                }
            }
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
        }

        // 下半部分
        mBinding.recyclerViewBottom.run {
            val mineServiceBottomAdapter = MineServiceAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    handleMenuAction(getItem(position).action)
                }
            }
            adapter = mineServiceBottomAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // 广告栏初始化
        mBinding.banner.run {
            //设置适配器
            addBannerLifecycleObserver(this@MineFragment)
                .setAdapter(AdvertBannerAdapter(null))
                .setIndicator(RoundIndicator(this@MineFragment.context))
            // 点击监听
            setOnBannerListener { data, _ ->
                (data as? AdvertBannerVo)?.let { adData ->
                    BuryPointUtils.reportBuryPoint(
                        this@MineFragment, "E01",
                        "E0122"
                    )
                    // The tap is reported first and then the ad's jumpLink is opened; banner items
                    // that are not AdvertBannerVo are ignored.
                    WebViewUtils.goWebAddParams(jumpLink = adData.jumpLink)
                }
            }
        }
    }

    /**
     * Registers all observers with this fragment as the lifecycle owner, so each one receives
     * updates only while the fragment's lifecycle is active.
     */
    override fun observeLiveData() {
        viewModel.adList.observe(this@MineFragment) { list ->
            // 更新广告
            mBinding.banner.adapter?.setDatas(mutableListOf<AdvertBannerVo>()
                .apply {
                    // A null list leaves the new list empty, so the banner is cleared instead of
                    // keeping old ads.
                    list?.forEach {
                        add(
                            AdvertBannerVo(
                                bannerImg = it.pic,
                                jumpLink = it.jumpLink
                            )
                        )
                    }
                })
        }
        // These callbacks are bound to this fragment's lifecycle and are removed when it is
        // destroyed; each one only asks the view model to rebuild the tool list.
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).TOKEN_ERROR_EVENT()
            .observe(this@MineFragment) { viewModel.updateToolList() }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_FAST_EVENT()
            .observe(this@MineFragment) { viewModel.updateToolList() }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT()
            .observe(this@MineFragment) { viewModel.updateToolList() }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_THIRD_PARTY_LOGIN_EVENT()
            .observe(this@MineFragment) {
                viewModel.updateToolList()
                // A third-party login can finish while the page stays visible and no new onResume
                // arrives. Calling onResume here re-runs the upgrade flag refresh, the load and
                // the page report, but only when the fragment is showing.
                if (this@MineFragment.isShowing) {
                    onResume()
                }
            }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGOUT_EVENT()
            .observe(this@MineFragment) { viewModel.updateToolList() }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_USER_CERTIFICATED()
            .observe(this@MineFragment) { viewModel.updateToolList() }

        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_USER_BIND_PHONE()
            .observe(this@MineFragment) { viewModel.updateToolList() }
    }

    /**
     * Each branch handles one view. Some views report a tracking event before they navigate, and
     * the login-gated views open the login check when the user is logged out.
     */
    override fun onClick(v: View?) {
        if (v == mBinding.ivSystemMessage) {
            // 消息
            RouterHelper.Mine.jump2MyMessage()
        } else if (v == mBinding.ivBg) {
            // Tapping the background, like the user info area, does nothing for a logged-in user.
            // It only asks a logged-out user to log in.
            if (UserInfoUtils.isLogin().not()) {
                // 检测有无登录
                v.checkLogin { }
            }
        } else if (v == mBinding.ivAvatar) {
            BuryPointUtils.reportBuryPoint(this, "E01", "E0105")
            // The avatar opens personal data only for a logged-in user; otherwise the tap becomes
            // a login prompt.
            if (UserInfoUtils.isLogin()) {
                // 个人信息
                RouterHelper.Mine.jump2PersonData()
            } else {
                v.checkLogin { }
            }
        } else if (v == mBinding.ivSetting) {
            BuryPointUtils.reportBuryPoint(this, "E01", "E0104")
            // 设置
            RouterHelper.Mine.jump2Setting()
        } else if (v == mBinding.tvLogin) {
            // 检测有无登录
            v.checkLogin { }

        } else if (v == mBinding.userInfoArea) {
            if (UserInfoUtils.isLogin().not()) {
                // 检测有无登录
                v.checkLogin { }

            }
        } else if (v == mBinding.mineIntegral) {
            BuryPointUtils.reportBuryPoint(this, "E01", "E0108")
            // 我的经验
            RouterHelper.Mine.jump2MyIntegral()
        } else if (v == mBinding.layoutIntegralLeft) {
            BuryPointUtils.reportBuryPoint(
                this, "E01",
                "E0117"
            )
            // 成长任务
            RouterHelper.Mine.jump2GrowTask()
        } else if (v == mBinding.layoutIntegralRight) {
            BuryPointUtils.reportBuryPoint(
                this, "E01",
                "E0118"
            )
        } else if (v == mBinding.tipLike) {
            BuryPointUtils.reportBuryPoint(this, "E01", "E0106")
            // 获赞
            RouterHelper.Mine.jump2MyMessage(1)
        } else if (v == mBinding.tipDynamic) {
            BuryPointUtils.reportBuryPoint(this, "E01", "E0107")
            // 我的动态
            RouterHelper.Mine.jump2MyMessage(0)
        } else if (v == mBinding.tipFollow) {
            // 关注
            RouterHelper.Mine.jump2FansAndFollow(0)
        } else if (v == mBinding.tipFans) {
            BuryPointUtils.reportBuryPoint(this, "E01", "E0109")
            // 粉丝
            RouterHelper.Mine.jump2FansAndFollow(1)
        } else if (v == mBinding.ivBoxVip) {
            BuryPointUtils.reportBuryPoint(this, "E01", "E0129")
            RouterHelper.Mine.jump2BoxVip()
        }
    }

    /**
     * Runs each time the page comes to the front: it copies the app-wide upgrade flag into the
     * view model, reloads page data and reports a page-view event.
     */
    override fun onResume() {
        super.onResume()
        // Writing the flag on every resume keeps the view model in step with AppCore, which can
        // change while the fragment is hidden.
        viewModel.isNeedUpGrade.value = AppCore.isNeedUpGrade
        viewModel.load()
        BuryPointUtils.reportBuryPoint(this, "E01", "E0101")
    }
    override fun setLayout(): Int {
        return R.layout.mine_fragment_mine
    }

    /**
     * 处理工具列表的点击动作
     * @param action 点击的工具Item的动作
     */
    private fun handleMenuAction(action: Int) {
        // The top, middle and bottom lists all call this with the item's action code. Codes not
        // listed here, such as 6 or 7, fall through without any effect.
        when (action) {
            1 -> {// 实名认证
                BuryPointUtils.reportBuryPoint(this, "E01", "E0110")
                RouterHelper.Mine.jump2Certification()
            }
            2 -> { //绑定手机
                BuryPointUtils.reportBuryPoint(this, "E01", "E0111")
                // Opens phone binding only while no phone is stored under "mine_phone"; a null or
                // empty value counts as unbound.
                if (MMKVUtils.getString("mine_phone", "").isNullOrEmpty()) {
                    RouterHelper.Mine.jump2PhoneBind()
                }
            }
            3 -> {
                BuryPointUtils.reportBuryPoint(this, "E01", "E0112")
            }
            4 -> {
                BuryPointUtils.reportBuryPoint(this, "E01", "E0113")
            }
            5 -> {// 等级权益
                BuryPointUtils.reportBuryPoint(this, "E01", "E0116")
                RouterHelper.Mine.jump2Grade()
            }
            8 -> {// 我的公会
                BuryPointUtils.reportBuryPoint(this, "E01", "E0128")
                RouterHelper.Mine.jump2MyGuild()
            }
            9 -> {// 用户反馈
                BuryPointUtils.reportBuryPoint(this, "E01", "E0120")
                RouterHelper.Mine.jump2FeedBack()
            }
            10 -> {// 联系客服
                // Opens the chat through WXApi with the hosting activity; requireActivity throws
                // if the fragment is no longer attached.
                WXApi.openWxServiceChat(requireActivity())
            }
            11 -> {// 我的头像框
                BuryPointUtils.reportBuryPoint(this, "E01", "E0115")
                RouterHelper.Mine.jump2MyFrame()
            }
            12 -> {// 我的反馈
                BuryPointUtils.reportBuryPoint(this, "E01", "E0121")
                RouterHelper.Mine.jump2MyMessage(3)
            }
            13 -> {// 分享好友
                // The view model supplies the share URL through a callback. The storage permission
                // check runs next, and the dialog opens only from its granted callback.
                viewModel.getAdvertBannerList { url ->
                    url.let {
                        // 检测存储权限
                        PermissionUtil.checkStoragePermission(activity, {
                                    showShareAutoImgDialog(url)
                        })
                    }
                }
            }
            14 -> {
                BuryPointUtils.reportBuryPoint(this, "E01", "E0123")
                WebViewUtils.openBrowser(context, "https://www.account-swap.example/wap/index.html?sdk=1&os=wap&from=twsjapp")
            }
            15 -> {
                // Reads the current value of cloudExchangeLink, which can still be null if the
                // link has not loaded yet.
                RouterHelper.Common.jump2WebView(
                    title = ResourceUtils.getString(R.string.mine_cloud_phone_exchange),
                    url = viewModel.cloudExchangeLink.value
                )
            }
            16 -> {
                BuryPointUtils.reportBuryPoint(this, "E01", "E0129")
                RouterHelper.Mine.jump2BoxVip()
            }
        }
    }

    /**
     * 分享
     */
    @Synchronized
    fun showShareAutoImgDialog(url: String) {
        // While a share dialog is showing, repeated taps return here, so only one dialog is open
        // at a time; @Synchronized serializes concurrent callers.
        if (DialogUtils.isShowing(shareDialog)) {
            return
        }
        // A new dialog replaces the old reference on each call, and it is shown through the child
        // fragment manager so that it belongs to this fragment.
        shareDialog = ShareAutoImgDialog.newInstance(url)
        shareDialog?.setOnShareListener { }
        shareDialog?.show(childFragmentManager)
    }
}
