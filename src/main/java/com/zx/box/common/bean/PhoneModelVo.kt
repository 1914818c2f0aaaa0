package com.zx.box.common.bean

/**
 * A phone brand of the setup guides, from a "name|type|wirelessDebug|frames..." entry of a string
 * array: its display name, its brand code (0 Huawei, 1 Honor, 2 Xiaomi, ...), whether its settings
 * show wireless debugging (non-zero), and the animation frames of each guide page.
 */
class PhoneModelVo(
    val name: String,
    val type: Int,
    wirelessDebug: Int,
    val resArray: Array<String>
) {
    val hasWirelessDebug: Boolean = wirelessDebug != 0
}
