package com.zx.box.common.model

import androidx.databinding.ObservableBoolean

/** Whether a phone's data goes along when its system changes. */
enum class SystemDataType { NEW, SYNC }

class SystemDataVo(
    var title: String = "",
    var type: SystemDataType = SystemDataType.NEW,
    var isSelect: ObservableBoolean = ObservableBoolean(false),
)
