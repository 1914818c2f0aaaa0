package com.zx.net.init.model

/**
 * The hosts of the backend's services, from its init answer. Until then (and always when the
 * setting box.api.base is given) every service is at that base URL.
 */
data class InitVo(
    var userCenterDomain: String = defaultDomain(),
    var phoneDomain: String = defaultDomain(),
    var payDomain: String = defaultDomain(),
    var signKey: String? = null,
    /** 1: the login screen offers the TW account login. */
    var twAccountEnable: Int = 0,
) {
    companion object {
        /** The base URL the setting box.api.base names, without its last slash. */
        fun defaultDomain(): String = (System.getProperty("box.api.base") ?: "https://api.example/").trimEnd('/')
    }
}
