package com.zx.box.agora.model

/** Per cloud phone (by id): full-screen resolution on or off. */
data class CphResolutionList(val list: HashMap<String, Boolean> = HashMap())

/** Per cloud phone (by id): network on or off. */
data class CphNetStateList(val list: HashMap<String, Boolean> = HashMap())

/** Per cloud phone (by id): navigation bar shown or not. */
data class CphPhoneNavigateList(val list: HashMap<String, Boolean> = HashMap())

/** Per cloud phone (by id): root on or off. */
data class CphRootStateList(val list: HashMap<String, Boolean> = HashMap())

/** A cloud-phone stream token and when it was stored. */
data class AgoraToken(val token: String?, val time: Long)
