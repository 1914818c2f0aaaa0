package com.zx.box.common.widget.dialog

/** The confirm dialog that a screen keeps while it asks before a cloud phone is entered. */
open class ConfirmCheckDialog : ConfirmDialog()
