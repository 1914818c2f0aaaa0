/*
 * Shows a full-width action menu pinned to the bottom of the screen for a long-pressed app. The
 * caller sets the app and whether entering is allowed, then shows the menu. Each action button
 * calls the matching MenuClickListener method and then dismisses; cancel only dismisses.
 */
package com.zx.box.vm.local.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.databinding.ObservableBoolean
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmDialogLongPressedMenuBinding
import com.zx.box.vm.local.model.VmAppVo

class VMLongPressedMenuDialog : BaseDialog<VmDialogLongPressedMenuBinding>() {

    /**
     * Public, and also settable through setMenuClickListener. With no listener set, every button
     * just dismisses.
     */
    var listener: MenuClickListener? = null

    /**
     * Observable, so a change made after the view is bound still updates the layout's enable
     * state. It starts false.
     */
    private val enterEnable = ObservableBoolean(false)
    private var appInfo: VmAppVo? = null

    fun setAppInfo(app: VmAppVo) {
        this.appInfo = app
    }
    fun setEnterEnable(enable: Boolean) {
        enterEnable.set(enable)
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }


    override fun initView(v: View?) {
        mBinding?.enable = enterEnable
        mBinding?.btnRename?.setOnClickListener {
            listener?.onRename()
            dismiss()
        }
        mBinding?.btnModifyIcon?.setOnClickListener {
            listener?.onModifyIcon()
            dismiss()
        }
        mBinding?.btnEnter?.setOnClickListener {
            // Passes null if setAppInfo was never called.
            listener?.onEnter(appInfo)
            dismiss()
        }
        mBinding?.btnDelete?.setOnClickListener {
            listener?.onDelete()
            dismiss()
        }
        mBinding?.btnCancel?.setOnClickListener {
            dismiss()
        }
    }

    override fun setLayout(): Int {
        return R.layout.vm_dialog_long_pressed_menu
    }

    fun setMenuClickListener(listener: MenuClickListener) {
        this.listener = listener
    }

    interface MenuClickListener {

        /**
         * 重命名
         */
        fun onRename()

        /**
         * 修改图标
         */
        fun onModifyIcon()

        /**
         * 进入
         */
        fun onEnter(appVo: VmAppVo?)

        /**
         * 删除
         */
        fun onDelete()
    }
}
