/*
 * Shows a centred, full-width rename dialog for one lite item. show() stores the item, prefills
 * the name from its appName and then displays the dialog. initView binds both observables to the
 * layout and sends the confirm button and the close icon to the caller's RenameListener. Neither
 * button dismisses the dialog here.
 */
package com.zx.box.vm.local.ui.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.databinding.ObservableParcelable
import androidx.fragment.app.FragmentManager
import com.zx.box.common.R
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.databinding.VmLiteDialogAppRenameBinding
import com.zx.box.vm.local.model.VmLiteItemBean

class LiteAppRenameDialog : BaseDialog<VmLiteDialogAppRenameBinding>() {

    /**
     * Observable so that the binding made in initView shows whichever item show() stored last.
     */
    private var liteBean = ObservableParcelable<VmLiteItemBean>()
    private val name = ObservableField<String>()
    private var renameListener: RenameListener? = null

    interface RenameListener {
        fun onSubmit(name: String, liteUserId: Int, packName: String?, sn: Int)
        fun onDismiss()
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun setLayout(): Int {
        return com.zx.box.vm.R.layout.vm_lite_dialog_app_rename
    }

    override fun initView(v: View?) {
        mBinding?.liteBean = liteBean
        mBinding?.name = name

        mBinding?.includeCommitBtn?.tvString = ResourceUtils.getString(com.zx.box.common.R.string.confirm)
        mBinding?.includeCommitBtn?.clJumper?.setOnClickListener {
            // With no item set, the listener gets liteUserId -1, an empty package name and sn 0. A
            // null name becomes an empty string.
            renameListener?.onSubmit(
                name.get().orEmpty(),
                liteBean.get()?.liteUserId ?: -1,
                liteBean.get()?.packageName.orEmpty(),
                liteBean.get()?.sn ?: 0,
            )

        }
        mBinding?.ivClose?.setOnClickListener {
            renameListener?.onDismiss()

        }

    }

    fun setRenameListener(listener: RenameListener) {
        this.renameListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears the name so the old text is not kept after closing; show() prefills it again from
        // the next item.
        name.set("")
    }

    fun show(liteBean: VmLiteItemBean, fm: FragmentManager) {
        // Both fields are set before show(fm), so the layout is bound to this item's values when
        // initView runs.
        this.liteBean.set(liteBean)
        name.set(liteBean.appName)
        show(fm)
    }
}
