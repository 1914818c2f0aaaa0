package com.zx.box.common.widget.dialog

/** The input dialog in the middle of the screen. */
class InputDialog : InputBuildDialog() {

    class Builder : InputBuildDialog.Builder<InputDialog>(::InputDialog)
}
