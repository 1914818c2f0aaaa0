/*
 * Shows a hint page whose copy action puts a fixed name string on the clipboard and then opens a
 * confirm dialog. That dialog's positive button launches WeChat through WXApi, and its negative
 * button adds nothing beyond the dialog's own handling. The dialog is built once in initView and
 * reused on every copy.
 */
package com.zx.box.vm.local.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elririx.richeditor.utils.ClipboardUtil
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmActivityWxnotifyBinding

/**
 *### 复制名称并拉起微信的提示页面
 */
@Route(path = "/vm_module/activity/vm_cloud_wx_notify")
class WXNotifyActivity : BaseActivity<VmActivityWxnotifyBinding>() {
    /**
     * This stays null until initView builds it, so a copy before then only fills the clipboard.
     */
    private var confirmDialog: ConfirmDialog? = null
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tb.setLeftImageClickListener(::onBackClick)
        createConfirmDialog()
    }

    private fun createConfirmDialog() {
        // build() returns the base dialog type, so the result is cast back to ConfirmDialog.
        confirmDialog = ConfirmDialog.Builder()
            .setTitle(R.string.vm_cloud_offline_copy_dialog_title)
            .setContent(R.string.vm_cloud_offline_copy_dialog_content)
            .setNegativeBtnText(R.string.vm_cloud_offline_copy_dialog_dismiss)
            .setPositiveBtnText(R.string.vm_cloud_offline_copy_dialog_launch_wx)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    // 点击确定按钮逻辑，拉起微信
                    WXApi.launchWx(this@WXNotifyActivity)
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                }

                override fun onNegativeClick() {
                }
            })
            .build() as ConfirmDialog
    }

    override fun onStatusBarDarkFont(): Boolean {
        return true
    }

    override fun setLayout(): Int {
        return R.layout.vm_activity_wxnotify
    }

    /**
     * The title bar's back arrow behaves the same as the system back action.
     */
    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * 复制
     */
    fun copy(view: View) {
        // The text is copied before the dialog opens, so the name is already on the clipboard when
        // WeChat is launched.
        ClipboardUtil.getInstance(this).copy(ResourceUtils.getString(R.string.vm_cloud_offline_copy_name))
        // 复制&弹窗
        confirmDialog?.show(supportFragmentManager)
    }
}
