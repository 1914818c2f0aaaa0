/*
 * Checks and requests the storage and overlay permissions and shows guidance dialogs when the
 * storage permission is refused. On Android R and above, storage access means
 * MANAGE_EXTERNAL_STORAGE; below R it means WRITE/READ_EXTERNAL_STORAGE. checkStoragePermission2
 * returns at once through isSuccess if access is already granted. Otherwise, on R and above it
 * first shows a tips dialog and then calls checkStoragePermission with the denied prompt turned
 * off. checkStoragePermission wraps the real request in a DialogManager dialog and sends every
 * failure path to isFailure, usually followed by showPermissionPrompt.
 */
package com.zx.box.common.permission

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.XXPermissions
import com.zx.box.base.utils.AppCore
import com.zx.box.common.R
import com.zx.box.common.ext.hidePermissionTip
import com.zx.box.common.util.DialogManager
import com.zx.box.common.util.PermissionDialogUtil
import com.zx.box.common.widget.dialog.PromptDialog

object PermissionUtil {

    /**
     * 显示权限请求引导
     */
    internal fun showPermissionPrompt(activity: FragmentActivity?) {
        // On R and above, a non-cancelable PromptDialog is shown only when the activity and its
        // fragment manager are non-null. Below R, the activity is passed to PermissionDialogUtil
        // as is, which may be null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.supportFragmentManager?.let {
                PromptDialog.Builder().setTitle(R.string.dialog_permission_title)
                    .setContent(R.string.request_permission_prompt)
                    .setPositiveBtnText(R.string.dialog_permission_positive_got_it_text)
                    .cancelAble(false).build().show(it)
            }
        } else {
            PermissionDialogUtil.show(activity, R.string.dialog_permission_title, R.string.request_permission_prompt, R.string.dialog_permission_positive_text)
        }
    }

    /**
     * 检查浮窗权限
     * @return 返回权限结果
     */
    fun checkOverlayPermission(): Boolean {
        // Before Android M the overlay permission is granted at install time, so it is reported as
        // granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(AppCore.context())
        } else {
            true
        }
    }

    /**
     * 检测读写权限
     * @param activity: Activity
     * @param isSuccess: 成功回调
     * @param isFailure: 失败回调
     * @param showDeniedDialog: 是否提示权限授予失败
     */
    fun checkStoragePermission(
        activity: FragmentActivity?,
        isSuccess: () -> Unit,
        isFailure: () -> Unit = {},
        showDeniedDialog:Boolean = true,
    ) {
        // A null activity returns without calling either callback.
        if (activity == null) return
        // The trailing block holds the actual system request. The two leading lambdas forward to
        // isSuccess and to isFailure plus the permission prompt.
        DialogManager.showRequestStoragePermissionDialog(
            activity,
            { isSuccess() },
            {
                isFailure()
                showPermissionPrompt(activity)
            }
        ) {
            try {
                // On R and above, only all-files access is requested. Below that, both the write
                // and the read permissions are requested.
                val tagPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE")
                } else {
                    arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                }
                PermissionManager.getInstance().check(
                    activity,
                    tagPermission,
                    { permissions, allGranted ->
                        hidePermissionTip()
                        isSuccess()
                    },
                    { permissions, doNoAskAgain ->
                        hidePermissionTip()
                        isFailure()
                        // Only this denial path honors showDeniedDialog.
                        if (showDeniedDialog) showPermissionPrompt(activity)
                    }
                )
            } catch (ex: Exception) {
                // If starting the request throws, this is treated as a denial, and the prompt is
                // always shown whatever showDeniedDialog says.
                hidePermissionTip()
                isFailure()
                showPermissionPrompt(activity)
            }
        }
    }

    /**
     * 检测读写权限
     * @param activity: Activity
     * @param isSuccess: 成功回调
     * @param isFailure: 失败回调
     */
    fun checkStoragePermission2(
        activity: FragmentActivity?,
        isSuccess: () -> Unit,
        isFailure: () -> Unit = {}
    ) {
        if (activity == null) return
        // Skips all dialogs when access is already granted, and isFailure is never called in that
        // case.
        if (PermissionUtil.checkStorePermission2()) {
            isSuccess.invoke()
            return
        }
        // On R the tips dialog runs first, so checkStoragePermission is called with
        // showDeniedDialog=false to avoid a second prompt after a denial. Below R the default of
        // true applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PermissionDialogUtil.showTipsDialog2(
                activity,
                R.string.dialog_permission_title,
                R.string.request_permission_prompt,
                R.string.dialog_permission_positive_text,
                R.string.dialog_permission_nav_positive_text,
                { checkStoragePermission(activity, isSuccess, isFailure,false)})
        } else {
            checkStoragePermission(activity, isSuccess, isFailure)
        }
    }

    /**
     * 检查存储权限
     * @return 返回权限结果
     */
    fun checkStorePermission(): Boolean {
        // Below R, only READ is checked here, while checkStorePermission2 requires both WRITE and
        // READ. If the check throws, it falls back to checking READ alone.
        return try {
            val tagPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                "android.permission.MANAGE_EXTERNAL_STORAGE"
            } else {
                "android.permission.READ_EXTERNAL_STORAGE"
            }
            XXPermissions.isGranted(AppCore.getAppContext(),tagPermission)
        } catch (ex: Exception) {
            ex.printStackTrace()
            XXPermissions.isGranted(AppCore.getAppContext(), "android.permission.READ_EXTERNAL_STORAGE")
        }
    }

    /**
     * 检查存储权限
     * @return 返回权限结果
     */
    fun checkStorePermission2(): Boolean {
        // Below R, isGranted with an array needs both permissions to be granted. If the check
        // throws, that two-permission check is used for every version.
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                XXPermissions.isGranted(AppCore.getAppContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")
            } else {
                XXPermissions.isGranted(
                    AppCore.getAppContext(),
                    arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            XXPermissions.isGranted(
                AppCore.getAppContext(),
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
            )
        }
    }

    /**
     * 跳转到权限设置页面
     * @param activity: Activity
     */
    fun jumpToPermissionSetting(activity:Activity){
        // Opens this app's system details page, and request code 1001 identifies the return in
        // onActivityResult.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivityForResult(intent, 1001)
    }
}
