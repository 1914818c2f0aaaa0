package com.zx.box.common.bean

/** Where the customer service chat opens: type 1 the WeChat service chat, 2 a web page; url its address. */
data class CustomerUrlVo(var type: Int = 2, var url: String? = null)
