/*
 * Debug screen whose click handlers dump and upload logs, open the app-info screen, and open a web
 * view. The log dump runs through UploadLogViewModel once storage permission is granted, and the
 * upload on the same view model follows after a fixed delay. initView wires the toolbar back icon
 * and builds a storage-permission prompt whose positive button opens this app's system settings
 * page.
 */
package com.zx.box.mine.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineActivityDebugInfoBinding
import com.zx.box.mine.vm.UploadLogViewModel

@Route(path = "/mine_module/activity/debug_info")
class DebugActivity : BaseActivity<MineActivityDebugInfoBinding>() {

    /**
     * Holds the dialog built in showPermissionDialog and stays null until initView runs.
     */
    private var promptDialog: PromptDialog? = null

    /**
     * Created on first use and scoped to this activity, so dumpLog and uploadLog act on the same
     * view model instance.
     */
    private val uploadLogViewModel: UploadLogViewModel by lazy {
        ViewModelProvider(this).get(UploadLogViewModel::class.java)
    }

    /**
     * 上传日志
     */
    fun dumpLog(view: View) {
        // The dump starts only inside the permission callback, and the upload is timed by a fixed
        // 5000 ms delay posted on the clicked view, not by any signal from the dump.
        PermissionUtil.checkStoragePermission(this, {
            uploadLogViewModel.dumpLog()
            view.postDelayed(
                {
                    uploadLog()
                },
                5000
            )
        })
    }

    fun goAppInfo(view: View) {
        RouterHelper.Mine.jump2AppInfo()
    }

    fun goDebugX5(view: View) {
        RouterHelper.Common.jump2WebView(null, "http://debugtbs.qq.com")
    }

    fun uploadLog() {
        uploadLogViewModel.uploadLog()
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_debug_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tbNav.setLeftImageClickListener {
            finish()
        }
        showPermissionDialog()
    }

    // 构建存储权限提示弹窗，确认后跳转到应用详情设置页
    private fun showPermissionDialog() {
        promptDialog = PromptDialog.Builder()
            .setTitle(com.zx.box.common.R.string.dialog_permission_title)
            .setContent(com.zx.box.common.R.string.dialog_permission_storage_text)
            .setPositiveBtnText(com.zx.box.common.R.string.dialog_permission_positive_text)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                override fun onPositiveClick() {
                    // This settings action with a package: URI for this activity's package opens
                    // the system app-details page, where storage permission can be granted.
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    intent.data = Uri.fromParts("package", this@DebugActivity.packageName, null)
                    startActivity(intent)
                }

                override fun onLoading(loading: Boolean, hint: String?) {

                }

                override fun onNegativeClick() {

                }

            })
            .build() as PromptDialog
    }
}
