package com.zx.box.common.widget.dialog

import android.view.Gravity

/** The input dialog at the bottom of the screen. */
class InputBottomDialog : InputBuildDialog() {

    override fun gravity(): Int = Gravity.BOTTOM

    class Builder : InputBuildDialog.Builder<InputBottomDialog>(::InputBottomDialog)
}
