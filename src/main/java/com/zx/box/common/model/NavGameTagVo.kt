package com.zx.box.common.model

import androidx.annotation.Keep

/** A tag of a game in the side navigation. */
@Keep
data class NavGameTagVo(var name: String = "")
