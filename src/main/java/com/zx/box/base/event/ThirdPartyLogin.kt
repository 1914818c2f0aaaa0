package com.zx.box.base.event

/** A QQ or WeChat login that the app is to finish with the backend. */
data class ThirdPartyLogin(val openid: String, val unionid: String, val loginType: Int)

/** A package was installed or removed: the buttons that show it update. */
data class InstallPackageEvent(val packageName: String?)
