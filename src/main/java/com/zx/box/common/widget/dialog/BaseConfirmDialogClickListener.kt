package com.zx.box.common.widget.dialog

import android.view.View

/**
 * A dialog click listener that hands the positive click on as onClickPositive, whose answer says
 * whether the click was taken.
 */
abstract class BaseConfirmDialogClickListener : BaseDialog.OnClickListener {

    override fun onPositiveClick() {
        onClickPositive(null)
    }

    open fun onClickPositive(v: View?): Boolean = false
}
