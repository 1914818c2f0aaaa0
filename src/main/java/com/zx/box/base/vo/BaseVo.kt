package com.zx.box.base.vo

/** Who controls the cloud phones. */
enum class CPChannel { ISV }

/** Which account system signs users in. */
enum class LoginEngineType { OWN }

/** A user's ban status and when it was read. */
data class UserBanState(val banStatus: Int?, val laseUpdateTime: Long)

/** A package the backend asks to leave out of the app report. */
data class AppFilterVo(val packageName: String? = null)

/** An installed app, as reported to the backend. */
data class AppGameVo(
    val name: String? = null,
    val packageName: String? = null,
    val versionName: String? = null,
    val versionCode: Long = 0
)
