package com.zx.box.common.model

/**
 * @Description: 免费会员对象
 */
data class FreeMemberVo(var receiveTime: Int = 0)
