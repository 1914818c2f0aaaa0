/*
 * Preset list entry holding a background drawable, a name stored as an Int and two mutable display
 * flags.
 */
package com.zx.box.vm.local.model

import android.graphics.drawable.Drawable

class VmPresetItemVo(
    val presetBackground: Drawable,
    val presetName: Int,
    var isPrivilege: Boolean = false,
    var showUnSet: Boolean = false,
    override val itemType: Int
) : VmAppVo()
