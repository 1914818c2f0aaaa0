/*
 * Holds a list-dialog row's name, selected and current flags and four padding values;
 * CloudDeviceVo extends it. The field initializers and the secondary constructor give the same
 * defaults: DensityUtil.dp2px(32F) for start and end, and dp2px(12F) for top and bottom.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

import com.zx.box.common.util.DensityUtil

@Keep
open class BaseListDialogVo {
    var name: String = ""
    var paddingStart: Int = DensityUtil.dp2px(32F).toInt()
    var paddingEnd: Int = DensityUtil.dp2px(32F).toInt()
    var paddingTop: Int = DensityUtil.dp2px(12F).toInt()
    var paddingBottom: Int = DensityUtil.dp2px(12F).toInt()
    var isSelected: Boolean = false //是否选中
    var isCurrent: Boolean = false //是否是当前


    constructor()

    constructor(
        name: String,
        isSelected: Boolean = false,//是否选中
        isCurrent: Boolean = false,//是否是当前
        paddingStart: Int ?=null,
        paddingEnd: Int? = null,
        paddingTop: Int? = null,
        paddingBottom: Int?= null
    ) {
        this.name = name
        this.isSelected = isSelected
        // A null argument falls back to the field default, so passing null and leaving the
        // argument out give the same padding.
        this.paddingStart = paddingStart ?: DensityUtil.dp2px(32F).toInt()
        this.paddingEnd = paddingEnd ?: DensityUtil.dp2px(32F).toInt()
        this.paddingTop = paddingTop ?: DensityUtil.dp2px(12F).toInt()
        this.paddingBottom = paddingBottom ?: DensityUtil.dp2px(12F).toInt()
        this.isCurrent = isCurrent
    }


}
