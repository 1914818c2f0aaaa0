package com.zx.box.common.model

/** A share target of the share sheet: its name, icon, background colour and type (0 WeChat, 1 Moments, 2 QQ, 3 QQ zone). */
data class ShareApp(var name: String?, var icon: Int, var bg: Int, var type: Int)
