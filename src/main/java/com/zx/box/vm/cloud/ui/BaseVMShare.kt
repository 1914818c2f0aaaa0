/*
 * Share flow for the local VM page, as an interface whose implementers hold the dialog references
 * and the isSharing flag. initShare listens for the bus's share-success event and, for share type
 * 2, closes the auto-image share dialog and shows a success prompt. share asks for storage
 * permission, fetches ad config through LocalVmViewModel, then shows a ShareAutoImgDialog that
 * reports bury points on show, clears isSharing on dismiss and can open ShareImgDialog for the
 * config's image. Each show method first dismisses the dialog held in its property, then stores
 * and shows a new one.
 */
package com.zx.box.vm.cloud.ui

import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.GetAdConfigVo
import com.zx.box.common.model.ShareDataVo
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.PromptDialog
import com.zx.box.common.widget.dialog.ShareAutoImgDialog
import com.zx.box.common.widget.dialog.ShareImgDialog
import com.zx.box.vm.R
import com.zx.box.vm.local.viewmodel.LocalVmViewModel
import com.zx.box.vm.ui.fragment.VmPrivilegeApplyDialog

/**
 * 分享逻辑
 */
interface BaseVMShare {
    val lock: Any get() = Object()

    var mVmPrivilegeApplyDialog: VmPrivilegeApplyDialog?

    /** 分享提示弹窗 */
    var mShareAutoImgPromptDialog: PromptDialog?

    /** 分享成功弹窗 */
    var mShareAutoImgSuccessDialog: PromptDialog?

    /** 分享弹窗 */
    var mShareAutoImgDialog: ShareAutoImgDialog?

    /** 分享图片 */
    var mShareImgDialog: ShareImgDialog?

    var isSharing: Boolean

    /**
     * 初始化分享
     */
    fun initShare(fragment: Fragment, viewModel: LocalVmViewModel) {
        // Observation is tied to the fragment passed as owner; share types other than 2 are
        // ignored here.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_SHARE_SUCCESS()
            .observe(fragment) { shareDataVo ->
                if (shareDataVo.getShareType() == 2) {
                    // The share dialog is closed before the success prompt is shown, so the two
                    // are not on screen together.
                    DialogUtils.tryDismiss(mShareAutoImgDialog)
                    showSuccessPrompt(
                        fragment.childFragmentManager,
                        ResourceUtils.getString(R.string.vm_local_share_2_success)
                    )
                }
            }
    }

    private fun showSuccessPrompt(fragmentManager: FragmentManager, content: CharSequence?) {
        synchronized(lock) {
            // Any earlier success prompt is dismissed, then its reference is replaced by the new
            // one.
            DialogUtils.tryDismiss(mShareAutoImgSuccessDialog)
            // The prompt has no title and one confirm button; its click callbacks add no behaviour
            // of their own.
            mShareAutoImgSuccessDialog = PromptDialog.Builder()
                .setShowTitle(false)
                .setContent(content)
                .setContentTextColorId(R.color.cl_323238)
                .setContentTextGravity(Gravity.START)
                .setContentMarginTop(DensityUtil.dp2pxInt(dpValue = 48f))
                .setPositiveBtnText(R.string.confirm)
                .setOnClickListener(
                    object : BaseDialog.OnClickListener {
                        override fun onPositiveClick() {
                        }

                        override fun onLoading(loading: Boolean, hint: String?) {
                        }

                        override fun onNegativeClick() {
                        }

                    },
                )
                .build() as PromptDialog
            mShareAutoImgSuccessDialog?.show(fragmentManager)

        }
    }

    /**
     * @param onShowCallback 弹窗展示后的回调
     * @param onCancelCallback 弹窗取消后的回调
     */
    fun share(
        activity: FragmentActivity?,
        fragmentManager: FragmentManager,
        localVmViewModel: LocalVmViewModel?,
        activityId: Long,
        onShowCallback: () -> Unit = {},
        onCancelCallback: () -> Unit = {}
    ) {
        // Everything below runs inside the callback given to checkStoragePermission; a null
        // localVmViewModel skips the config request, so no dialog appears.
        PermissionUtil.checkStoragePermission(activity, {
            // The config is requested for activityId with type 2, and the answer arrives in the
            // callback as it.
            localVmViewModel?.getAdConfig(activityId, 2) {
                // isSharing is set to true here and cleared only in the dialog's onDismiss below.
                isSharing = true
                // A null config ends the flow without showing any dialog.
                if (it == null) {
                    return@getAdConfig
                }

                fragmentManager.let { fm ->
                    DialogUtils.tryDismiss(mShareAutoImgDialog)
                    mShareAutoImgDialog =
                        ShareAutoImgDialog.build(object : ShareAutoImgDialog.Callback() {

                            // onShow calls the caller's onShowCallback, then reports C0110 for
                            // share type 1 or C0113 for type 2; type 3 and any other type report
                            // nothing.
                            override fun onShow() {
                                super.onShow()
                                onShowCallback()
                                when {
                                    it.getShareType() == 3 -> {

                                    }

                                    it.getShareType() == 1 -> {
                                        BuryPointUtils.reportBuryPoint(
                                            this,
                                            "C01",
                                            "C0110",
                                            0,
                                            null,
                                            false,
                                            null
                                        )
                                    }
                                    it.getShareType() == 2 -> {
                                        BuryPointUtils.reportBuryPoint(
                                            this,
                                            "C01",
                                            "C0113",
                                            0,
                                            null,
                                            false,
                                            null
                                        )
                                    }
                                }
                            }

                            // Dismissal clears isSharing and then notifies the caller through
                            // onCancelCallback.
                            override fun onDismiss() {
                                super.onDismiss()
                                isSharing = false
                                onCancelCallback()
                            }

                            // Opening the photo list shows ShareImgDialog for the config's image
                            // URL, using the same activity and fragment manager.
                            override fun openPhotoList() {
                                super.openPhotoList()
                                showShareImgDialog(activity, fm, it.getImageUrl())
                            }
                        })
                    // The fetched config is handed to the dialog as its share data, then the
                    // dialog is shown on fm.
                    mShareAutoImgDialog?.apply {
                        setShareData(it)
                        show(fm)
                    }
                }
            }
        })
    }

    fun showShareAutoImgDialog(
        activity: FragmentActivity?,
        fragmentManager: FragmentManager,
        obj: ShareDataVo?,
        onCancelCallback: () -> Unit = {}
    ) {
        // A null share object returns before any permission request.
        obj ?: return
        // Unlike share, this path skips the config fetch and the bury points and does not touch
        // isSharing; dismissal only calls onCancelCallback.
        PermissionUtil.checkStoragePermission(
            activity,
            {
                fragmentManager.let { fm ->
                    DialogUtils.tryDismiss(mShareAutoImgDialog)
                    mShareAutoImgDialog =
                        ShareAutoImgDialog.build(object : ShareAutoImgDialog.Callback() {

                            override fun onDismiss() {
                                super.onDismiss()
                                onCancelCallback()

                            }

                        })
                    mShareAutoImgDialog?.apply {
                        setShareData(obj)
                        show(fm)
                    }
                }
            })
    }

    fun showShareAutoImgPromptDialog(
        fragmentManager: FragmentManager,
        obj: GetAdConfigVo?, onPositiveClick: (GetAdConfigVo) -> Unit = {}
    ) {
        synchronized(lock) {
            obj?.let {
                // The previous prompt is dismissed before a new one is built; a null obj leaves
                // the dialogs unchanged.
                com.zx.box.common.util.DialogUtils.tryDismiss(mShareAutoImgPromptDialog)
                // The prompt shows obj's share hint, carries obj as extra data and is built with
                // auto-dismiss turned off.
                mShareAutoImgPromptDialog = PromptDialog.Builder()
                    .setShowTitle(false)
                    .setContent(obj.getShareHint())
                    .setContentTextColorId(R.color.cl_323238)
                    .setContentTextGravity(Gravity.START)
                    .setContentMarginTop(DensityUtil.dp2pxInt(dpValue = 48f))
                    .setPositiveBtnText(R.string.vm_local_share_ok)
                    .setAutoDismiss(false)
                    .setExtraData(obj)
                    .setOnClickListener(
                        object : BaseDialog.OnClickListener {
                            // The confirm button first passes obj to onPositiveClick, then reports
                            // C0136 for share type 1 or C0137 for type 2.
                            override fun onPositiveClick() {
                                onPositiveClick.invoke(obj)
                                if (obj.getShareType() == 1) {
                                    BuryPointUtils.reportBuryPoint(this, "C01", "C0136")
                                } else if (obj.getShareType() == 2) {
                                    BuryPointUtils.reportBuryPoint(this, "C01", "C0137")
                                }
                            }

                            override fun onLoading(loading: Boolean, hint: String?) {
                            }

                            override fun onNegativeClick() {
                            }

                        },
                    )
                    .build()
                mShareAutoImgPromptDialog?.show(fragmentManager)

            }
        }
    }

    fun showShareImgDialog(
        activity: FragmentActivity?,
        fragmentManager: FragmentManager,
        url: String?
    ) {
        PermissionUtil.checkStoragePermission(activity, {

            // Any ShareImgDialog already held is dismissed and replaced; url may be null and is
            // passed on as is.
            DialogUtils.tryDismiss(mShareImgDialog)
            mShareImgDialog = ShareImgDialog.build(url, null)
            mShareImgDialog?.show(fragmentManager)

        })
    }

    fun showVmPrivilegeApplyDialog(
        activity: FragmentActivity?,
        fragmentManager: FragmentManager,
        localVmViewModel: LocalVmViewModel?,
        activityId: Long,
    ) {
        PermissionUtil.checkStoragePermission(activity, {
            // Inside the permission callback the previous privilege dialog is dismissed, then a
            // new one is created, stored and shown on fragmentManager.
            DialogUtils.tryDismiss(mVmPrivilegeApplyDialog)
            mVmPrivilegeApplyDialog = VmPrivilegeApplyDialog().apply {
                show(fragmentManager)
            }
        })
    }


}
