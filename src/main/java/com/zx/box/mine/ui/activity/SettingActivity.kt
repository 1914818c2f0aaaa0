/*
 * Drives the settings screen: the private object Real holds the click handlers for every settings
 * row, while the view model's loadDialog LiveData decides both the loading indicator and the
 * upgrade dialog. The observer registered in initData is the only path from a version check to the
 * screen, so checks from loadData and checkAppVersion pass empty callbacks and rely on it. Cache
 * size is read and cleared through GlideUtils inside scope blocks. The logout dialog shows loading
 * until UserUtil.logout calls back.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.ext.async
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.PackageUtil
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.formatSize
import com.zx.box.common.model.LoadDialog
import com.zx.box.common.model.UpGradeVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.UpGradeDialog
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivitySettingBinding
import com.zx.box.mine.ui.dialog.LogOutDialog
import com.zx.box.mine.util.UserUtil
import com.zx.box.mine.vm.UpGradeViewModel

@Route(path = "/mine_module/activity/setting")
class SettingActivity : BaseActivity<MineActivitySettingBinding>() {

    /**
     * Created lazily and scoped to this activity, so data binding, the observer and both version
     * checks share one instance.
     */
    val upGradeViewModel by lazy {
        ViewModelProvider(this)[UpGradeViewModel::class.java]
    }

    /**
     * Kept so showUpgradeDialog can skip opening a second dialog while one is showing.
     */
    private var upGradeDialog: UpGradeDialog? = null

    private var logOutDialog: LogOutDialog? = null

    override fun initData() {
        super.initData()
        // Each emission toggles the loading indicator and may open the upgrade dialog; see
        // handleLoadDialog.
        upGradeViewModel.loadDialog.observe(this) { handleLoadDialog(this, it) }
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.data = upGradeViewModel

        mBinding.tbNav.setLeftImageClickListener { Real.onBackClick(this, it) }

        mBinding.tvViewUpdateTag.text =
            ResourceUtils.getString(
                R.string.mine_settings_upgrade,
                PackageUtil.getCurrAppPackageInfo()?.versionName
            )

        mBinding.viewClear.setOnClickListener { Real.onClearCacheClick(this, it) }

        mBinding.viewPushSetting.setOnClickListener { Real.onPushSettingClick(this, it) }

        mBinding.viewSecurity.setOnClickListener { Real.onSecurityClick(it) }

        mBinding.viewLogout.setOnClickListener { Real.onLogoutClick(this, it) }

        mBinding.viewService.setOnClickListener { Real.onServiceClick(this, it) }

        mBinding.viewPrivate.setOnClickListener { Real.onPrivatePolicyClick(this, it) }

        // Returning true consumes the long press so it does not also count as a click.
        mBinding.viewUpdate.setOnLongClickListener { Real.onUpdateLongClick(it) }

        // Set only once here, so the row does not react if the login state changes while the
        // screen stays open.
        mBinding.viewLogout.visibility = if (UserInfoUtils.isLogin().not()) View.GONE else View.VISIBLE
        setCacheSize()
    }

    override fun loadData() {
        super.loadData()

        // The empty callback means any upgrade prompt from this load-time check arrives only
        // through the loadDialog observer.
        upGradeViewModel.checkAppVersion(false, false) { }
    }

    override fun setLayout(): Int = R.layout.mine_activity_setting

    override fun onStatusBarDarkFont(): Boolean = true

    fun setCacheSize() {
        // The size is awaited before being formatted, so the row text is written only after
        // GlideUtils.getCacheSize returns.
        scope {
            val cacheSize = async { GlideUtils.getCacheSize() }
            mBinding.viewClear.setRightText(formatSize(cacheSize))
        }
    }

    /**
     * Locks on the activity so the isShowing check and the show cannot interleave across threads.
     */
    @Synchronized
    private fun showLogoutDialog() {
        if (logOutDialog?.isShowing == true) return

        val dialog = LogOutDialog.Builder().setOnClickListener(
            object : BaseDialog.OnClickListener {
                // The negative button confirms logout; loading stays visible until the logout
                // callback hides it.
                override fun onNegativeClick() {
                    BuryPointUtils.reportBuryPoint(this@SettingActivity, "E02", "E0209")
                    upGradeViewModel.showLoadingDialog(true)
                    UserUtil.logout {
                        upGradeViewModel.showLoadingDialog(false)
                    }
                }

                override fun onPositiveClick() {
                    BuryPointUtils.reportBuryPoint(this@SettingActivity, "E02", "E0208")
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                }

            }).build() as LogOutDialog
        // Stored for the isShowing check on the next tap.
        this.logOutDialog = dialog
        dialog.show(supportFragmentManager)
    }

    @Synchronized
    fun showUpgradeDialog(data: UpGradeVo) {
        if (upGradeDialog?.isShowing == true) return

        val dialog = UpGradeDialog.newInstance(data)
        this.upGradeDialog = dialog
        // UpgradeListener's callbacks are empty, so cancelling or updating adds no behaviour here.
        upGradeDialog?.setOnListener(UpgradeListener())
        upGradeDialog?.show(supportFragmentManager)
    }

    fun checkAppVersion(view: View) {
        BuryPointUtils.reportBuryPoint(this, "E02", "E0202")
        // Unlike the load-time check, this passes true and reports event E0202 first.
        upGradeViewModel.checkAppVersion(true) { }
    }

    private fun handleLoadDialog(activity: SettingActivity, it: LoadDialog) {
        // Any emission without isLoading dismisses the indicator, even when it carries upgrade
        // data.
        if (it.isLoading) activity.showLoadingDialog(it.hint)
        else activity.dismissLoadingDialog()

        // Request code 18 carries the result of the version check
        if (it.requestCode == 18 && it.data is UpGradeVo)
            activity.showUpgradeDialog(it.data as UpGradeVo)
    }

    private object Real {
        fun onBackClick(activity: SettingActivity, it: View) {
            activity.finish()
        }

        fun onClearCacheClick(activity: SettingActivity, it: View) {
            BuryPointUtils.reportBuryPoint(activity, "E02", "E0201")
            activity.scope {
                // The clear is awaited before the toast and setCacheSize, so the refreshed size
                // reflects the emptied cache.
                async { GlideUtils.clearImageAllCache(activity) }
                ToastUtil.toastWithShortTime(resId = R.string.mine_clear_data_success)
                activity.setCacheSize()
            }
        }

        fun onPushSettingClick(activity: SettingActivity, it: View) {
            // A result of 0 sends the user to the notice tip page; any other value opens message
            // settings, both with an empty list.
            if (JPushInterface.isNotificationEnabled(activity) == 0) {
                RouterHelper.Mine.jump2MessageNoticeTip(ArrayList())
            } else {
                RouterHelper.Mine.jump2MyMessageSetting(ArrayList())
            }
        }

        fun onSecurityClick(it: View) {
            RouterHelper.Mine.jump2SettingSafe()
        }

        fun onLogoutClick(activity: SettingActivity, it: View) {
            // The dialog opens before E0207 is reported, and a tap while it is showing still
            // reports the event.
            activity.showLogoutDialog()
            BuryPointUtils.reportBuryPoint(activity, "E02", "E0207")
        }

        fun onServiceClick(activity: SettingActivity, it: View) {
            BuryPointUtils.reportBuryPoint(activity, "E02", "E0205")
            RouterHelper.Common.jump2WebView(
                activity.getString(R.string.mine_service_clause),
                "https://api.example/protocol/info/161"
            )
        }

        fun onPrivatePolicyClick(activity: SettingActivity, it: View) {
            BuryPointUtils.reportBuryPoint(activity, "E02", "E0206")
            RouterHelper.Common.jump2WebView(
                activity.getString(R.string.mine_private_policy),
                "https://api.example/protocol/info/162",
            )
        }

        // Long press on the update entry opens the debug info page
        fun onUpdateLongClick(it: View): Boolean {
            RouterHelper.Mine.jump2DebugInfo()
            return true
        }
    }

    private class UpgradeListener : UpGradeDialog.OnListener {

        override fun onCancel() {
        }

        override fun onUpdate() {
        }
    }
}
