/*
 * Shows a centered logout confirmation dialog, created through the nested Builder, which passes
 * itself to the new dialog with setBuilder before returning it. initView labels the included
 * confirm button from a string resource. It also routes taps: tvLogout fires onNegativeClick and
 * the button's clJumper fires onPositiveClick. On each configuration change the window width is
 * rewritten, 350dp in landscape and otherwise the 311dp from getWidth, while height wraps content.
 */
package com.zx.box.mine.ui.dialog

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.dialog.BaseBuildDialog
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineDialogLogoutBinding

class LogOutDialog : BaseBuildDialog<MineDialogLogoutBinding>() {
    class Builder : BaseBuildDialog.Builder() {
        override fun build(): LogOutDialog {
            val logOutDialog = LogOutDialog()
            logOutDialog.setBuilder(this)
            return logOutDialog
        }
    }

    /**
     * Holds the window attributes captured by the last onConfigurationChanged and stays null until
     * one occurs; the accessors only pass the value through.
     */
    var params: WindowManager.LayoutParams? = null
        get() = field
        set(value) {
            field = value
        }

    override fun getWidth() = DensityUtil.dp2pxInt(dpValue = 311f)
    override fun getHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun gravity() = Gravity.CENTER

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val window = dialog?.window
        params = window?.attributes
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params?.width = DensityUtil.dp2pxInt(context, 350f)
        } else {
            params?.width = getWidth()
        }
        // Assigning the edited attributes back to the window is what makes the new width take
        // effect.
        window?.attributes = params
    }

    override fun setLayout(): Any = R.layout.mine_dialog_logout

    override fun initView(v: View?) {
        mBinding?.let {
            it.includeCommitBtn?.apply {
                tvString = ResourceUtils.getString(R.string.mine_logout_n)
            }
        }
        mBinding?.tvLogout?.setOnClickListener {
            onNegativeClick()
        }
        mBinding?.includeCommitBtn?.let {
            it.clJumper?.setOnClickListener {
                onPositiveClick()
            }
        }
    }

    /**
     * No extra setup is done on the custom view.
     */
    override fun addCustomViewCallback(customView: View?) = Unit

}
