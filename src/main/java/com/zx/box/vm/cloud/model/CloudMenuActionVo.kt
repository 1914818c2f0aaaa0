package com.zx.box.vm.cloud.model

import androidx.databinding.ObservableBoolean

data class CloudMenuActionVo(
    val id: Long,
    val title: String,
    val icon: Int,
    val isShow: ObservableBoolean = ObservableBoolean(true)
)
