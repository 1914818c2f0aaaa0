/*
 * Asks the user whether to pin a home-screen shortcut for one device, identified by phoneId and
 * labelled with phoneName. newInstance passes both through fragment arguments, and initView reads
 * them back. The callback is set directly on the instance and is not kept in the bundle. Confirm
 * may add the shortcut before it reports onConfirm. Cancel reports onCancel. The permission area
 * reports onSetUpPermission and opens this app's system settings page. The shortcut launches
 * AppLaunchActivity with the device id and an auto-jump flag.
 */
package com.zx.box.login.widget

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.service.AddDesktopService
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.login.R
import com.zx.box.login.databinding.VmAddDesktopDialogBinding
import com.zx.box.login.ui.AppLaunchActivity

class AddDesktopDialog: BaseDialog<VmAddDesktopDialogBinding>() {
    /**
     * Filled from the arguments in initView; these start empty until then.
     */
    var phoneName: String? = ""
    var phoneId: String? = ""
    var callback: AddDesktopService.ISetUpPermissionCallback? = null


    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Taps outside the dialog do not close it, so it is left through its own buttons.
     */
    override fun getCancelOutside(): Boolean {
        return false
    }

    override fun setLayout(): Any {
        return R.layout.vm_add_desktop_dialog
    }

    override fun onDialogDismiss() {
        super.onDialogDismiss()
    }
    companion object {
        fun newInstance(
            phoneId: String? = null,
            phoneName: String? = null,
            callback: AddDesktopService.ISetUpPermissionCallback
        ): AddDesktopDialog {
            val dialog = AddDesktopDialog()
            dialog.callback = callback
            val bundle = Bundle()
            // These keys must match the ones read back in initView and addShortcut.
            bundle.putString("phoneId", phoneId)
            bundle.putString("phoneName", phoneName)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Every close passes through here; each button's own listener reports its outcome.
     */
    override fun dismiss() {
        super.dismiss()
    }

    override fun initView(v: View?) {
        phoneId = arguments?.getString("phoneId")
        phoneName = arguments?.getString("phoneName")
        mBinding?.tvConfirm?.setOnClickListener {
            // ShortcutManager needs API 25, and phoneId becomes the shortcut id, so an empty id
            // skips the shortcut entirely.
            if (Build.VERSION.SDK_INT >= 25 && !phoneId.isNullOrEmpty()) {
                addShortcut(arguments?.getString("phoneName")?:"")
            }
            // Runs whether or not a shortcut was added; the callback only learns that confirm was
            // pressed.
            callback?.onConfirm()
            dismiss()
            BuryPointUtils.reportBuryPoint(this, "C09", "C0949");
        }
        mBinding?.tvCancel?.setOnClickListener {
            callback?.onCancel()
            dismiss()
        }
        mBinding?.viewOptClick?.setOnClickListener {
            callback?.onSetUpPermission()
            dismiss()
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            )
            // A package URI with this app's name makes the settings screen open this app's details
            // page.
            intent.setData(Uri.fromParts("package", activity?.packageName, null))
            activity?.startActivity(intent)
        }
        mBinding?.tvDeviceName?.text = phoneName
    }


    @RequiresApi(25)
    private fun addShortcut(phoneName: String) {
        // 1. 创建 ShortcutInfo
        val shortcutManager = requireActivity().getSystemService(
            ShortcutManager::class.java
        )
        val shortcutIntent = Intent(
            requireActivity(),
            AppLaunchActivity::class.java
        )
        shortcutIntent.setAction(Intent.ACTION_VIEW) // 设置 Action
        shortcutIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        val arguments = arguments
        // Takes the id from the arguments when present, otherwise the field that initView filled
        // from the same arguments.
        val extraPhoneId = arguments?.getString("phoneId") ?: this.phoneId
        shortcutIntent.putExtra("phoneId", extraPhoneId)

        shortcutIntent.putExtra("autoJumpToCP", true)
        val icon = Icon.createWithResource(
            requireContext(),
            R.drawable.ic_short_cut_logo
        ) // 使用资源文件创建图标

        // Using phoneId as the shortcut id means each device maps to one shortcut, which is what
        // isShortcutExist looks up.
        val shortcutInfo: ShortcutInfo = ShortcutInfo.Builder(requireContext(), phoneId)
            .setShortLabel(phoneName)
            .setIcon(icon)
            .setIntent(shortcutIntent)
            .build()
        // requestPinShortcut needs API 26; on API 25 the info is built but nothing is pinned and
        // no toast appears.
        if(Build.VERSION.SDK_INT >= 26){
            if (isShortcutExist(requireContext(), phoneId)) {
                ToastUtil.toastWithShortTime(ResourceUtils.getString(R.string.login_already_add_desktop))
            } else {
                // The success toast is shown as the pin request is made, before the system
                // completes it.
                ToastUtil.toastWithShortTime(ResourceUtils.getString(R.string.vm_add_to_desktop_success_tips))
                shortcutManager?.requestPinShortcut(shortcutInfo, null)
            }
        }
    }

    @RequiresApi(25)
    fun isShortcutExist(context: Context, shortcutId: String?): Boolean {
        // Checks only pinned shortcuts by comparing ids one by one; a null id matches none and
        // returns false.
        val shortcutManager: ShortcutManager = context.getSystemService(ShortcutManager::class.java)!!
        val shortcuts: List<ShortcutInfo> = shortcutManager.pinnedShortcuts
        for (shortcut in shortcuts) {
            if (shortcut.id == shortcutId) {
                return true
            }
        }
        return false
    }



}
