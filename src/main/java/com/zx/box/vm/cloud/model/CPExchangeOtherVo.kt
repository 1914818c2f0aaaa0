package com.zx.box.vm.cloud.model

import androidx.databinding.ObservableBoolean

/**
 * 切换其他功能项
 */
data class CPExchangeOtherVo(val type: Int,
                             val name: String,
                             val price: Double,//价格
                             val playType: Int,
                             val orderPlayType: Int,
                             var isSelected: ObservableBoolean,//是否选中
                             val videoUrl: String)
