package com.zx.box.common.bean

/** Shows or hides the tip that says why a permission is asked for. */
data class PermissionTipVo(val tag: TAG, val title: String? = null, val content: String? = null) {
    enum class TAG { SHOW, DISMISS }
}
