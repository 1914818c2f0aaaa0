package com.zx.box.common.constant

/**
 * Settings shared by the app's screens.
 */
object Constants {

    /** Words that keep an installed app out of the app choosers when its label contains one; none here. */
    val banList: List<String> = emptyList()
}
