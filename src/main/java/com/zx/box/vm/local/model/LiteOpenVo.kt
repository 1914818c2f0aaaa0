/*
 * Carries an optional icon and name plus loading and open-success flags, both defaulting to false.
 */
package com.zx.box.vm.local.model

import android.graphics.Bitmap

data class LiteOpenVo(
    var icon:Bitmap? = null,
    var name:String? = "",
    val showLoad: Boolean = false,
    val openSuccess:Boolean = false
)
