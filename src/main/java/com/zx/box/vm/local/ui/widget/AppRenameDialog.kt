package com.zx.box.vm.local.ui.widget

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmDialogAppRenameBinding
import com.zx.box.vm.local.model.VmAppVo

/**
 * Renames a local VM's app: its icon and an editable name; the binding hands submit (name, app id)
 * and close to the listener, which decides when the dialog goes.
 */
class AppRenameDialog : BaseDialog<VmDialogAppRenameBinding>() {

    private val app = ObservableField<VmAppVo>()
    private val name = ObservableField<String>()
    private var renameListener: RenameListener? = null

    interface RenameListener {
        fun onSubmit(name: String?, appId: String?)
        fun onDismiss()
    }

    override fun gravity(): Int = Gravity.CENTER

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun setLayout(): Int = R.layout.vm_dialog_app_rename

    override fun initView(v: View?) {
        mBinding?.app = app
        mBinding?.name = name
        mBinding?.listener = renameListener
    }

    fun setRenameListener(listener: RenameListener) {
        this.renameListener = listener
    }

    fun show(app: VmAppVo, fm: FragmentManager) {
        this.app.set(app)
        name.set(app.displayName())
        show(fm)
    }
}
