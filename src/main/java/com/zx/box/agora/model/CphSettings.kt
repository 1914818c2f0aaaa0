package com.zx.box.agora.model

import androidx.annotation.Keep

/** A stream token and when it was stored. */
@Keep
data class AgoraToken(val token: String?, val time: Long)

/** Per-phone settings kept on the device, by phone id. */
@Keep
data class CphResolutionList(val list: HashMap<String, Boolean>)

@Keep
data class CphNetStateList(val list: HashMap<String, Boolean>)

@Keep
data class CphPhoneNavigateList(val list: HashMap<String, Boolean>)

@Keep
data class CphRootStateList(val list: HashMap<String, Boolean>)
