/*
 * Base activity for cloud screens that takes over the back key: while isBackShowDialog() is true,
 * back opens a PayBackDialog whose confirm finishes the activity; otherwise back proceeds as
 * usual. It also opens the WeChat service chat and reports a bury point picked by page code.
 */
package com.zx.box.vm.cloud.ui

import androidx.databinding.ViewDataBinding
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.vm.cloud.ui.widget.PayBackDialog

abstract class BaseCloudActivity<T:ViewDataBinding> : BaseActivity<T>() {

    var backDialog: ConfirmDialog? = null

    /**
     * 退出对话
     */
    var payBackDialog: PayBackDialog? = null

    /** 是否展示后退框 */
    var showBackDialog: Boolean = true

    /** 是否在按后退键的时候展示Dialog */
    open fun isBackShowDialog(): Boolean = showBackDialog

    @Synchronized
    fun showBackDialog() {
        // Returns early while the previous dialog is still showing, so repeated back presses do
        // not stack dialogs.
        if (payBackDialog?.isShowing == true) return
        // Confirm finishes the activity; cancel leaves the user on the page.
        payBackDialog = PayBackDialog().apply {
            setOnFunctionListener(object : PayBackDialog.OnFunctionListener {
                override fun onConfirm() {
                    finish()
                }

                override fun onCancel() {

                }

            })
        }
        payBackDialog!!.show(supportFragmentManager)
    }

    /**
     * Subclasses override isBackShowDialog() or clear showBackDialog to let back close the page
     * directly.
     */
    override fun onBackPressed() {
        if (isBackShowDialog()) {
            showBackDialog()
        } else {
            super.onBackPressed()
        }
    }

    @Synchronized
    fun showContactServiceDialog(pageCode: String = "", block: () -> Unit = {}) {
        WXApi.openWxServiceChat(this, { block() })
        // Only pageCode C05, C09 and C08 report a bury point; any other code, including the empty
        // default, reports nothing.
        when (pageCode) {
            "C05" -> {
                BuryPointUtils.reportBuryPoint(this, "C05", "C0502")
            }
            "C09" -> {
                BuryPointUtils.reportBuryPoint(this, "C09", "C0909")
            }
            "C08" -> {
                BuryPointUtils.reportBuryPoint(this, "C08", "C0802")
            }
            else -> {

            }
        }
    }
}
