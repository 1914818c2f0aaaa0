/*
 * Lets the user choose between standard and full-screen resolution through a chain of confirm
 * dialogs. The first dialog shows a radio group pre-checked from isFullScreen and is returned to
 * the caller once shown. Confirming standard calls block(false) at once. Confirming full screen
 * opens a second dialog, and only its positive button calls block(true). The callback is invoked
 * only from these positive buttons.
 */
package com.zx.box.vm.cloud.ui.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.FragmentActivity
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.dialog.BaseConfirmDialogClickListener
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.vm.R

class SetResolutionDialog {
    companion object {
        fun showResolutionDialog(
            activity: FragmentActivity,
            phoneId: String,
            playType: Int,
            isFullScreen: Boolean,
            block: (Boolean) -> Unit
        ): ConfirmDialog {
            // The view is inflated with a null parent, so the dialog that hosts it as custom
            // content sets its layout.
            val customView =
                LayoutInflater.from(activity).inflate(R.layout.vm_cloud_set_resolution, null)
            val radioGroup = customView.findViewById<RadioGroup>(R.id.rg_copy_data)
            radioGroup.check(if (isFullScreen) R.id.rb_full_screen else R.id.rb_standard)
            val dialog = ConfirmDialog.Builder().setTitle(R.string.vm_cloud_set_resolution_titile)
                .setCustomView(customView)
                .setContentLineExtraSpace(DensityUtil.dp2px(dpValue = 5f))
                .setContentTextGravity(Gravity.START)
                .setPositiveBtnText(R.string.vm_cloud_set_resolution_positive_text)
                .setNegativeBtnText(R.string.vm_cloud_set_resolution_negative_text)
                .outSideCancelAble(true)
                .setOnClickListener(object : BaseConfirmDialogClickListener() {
                    override fun onClickPositive(v: View?): Boolean {
                        // The radio group is read at click time, so the result reflects any change
                        // the user made after the pre-check.
                        if (radioGroup.checkedRadioButtonId == R.id.rb_full_screen) {
                            showSecondConfirmDialog(activity, true, block)
                        } else {
                            block.invoke(false)
                        }
                        return true
                    }

                })
                .build() as ConfirmDialog
            dialog.show(activity.supportFragmentManager)
            return dialog
        }

        /**
         * Carries isFullScreen through to the callback unchanged. The only caller shown passes
         * true.
         */
        fun showSecondConfirmDialog(
            activity: FragmentActivity,
            isFullScreen: Boolean,
            block: (Boolean) -> Unit
        ) {
            ConfirmDialog.Builder().setTitle(R.string.vm_cloud_set_resolution_titile)
                .setContentLineExtraSpace(DensityUtil.dp2px(dpValue = 5f))
                .setContentTextGravity(Gravity.START)
                .setPositiveBtnText(R.string.vm_cloud_set_resolution_positive_text)
                .setNegativeBtnText(R.string.vm_cloud_set_resolution_negative2_text)
                .setContent(R.string.vm_cloud_set_resolution_content)
                .outSideCancelAble(true)
                .setOnClickListener(object : BaseConfirmDialogClickListener() {
                    override fun onClickPositive(v: View?): Boolean {
                        block.invoke(isFullScreen)
                        return true
                    }
                })
                .build()?.show(activity.supportFragmentManager)
        }
    }
}
