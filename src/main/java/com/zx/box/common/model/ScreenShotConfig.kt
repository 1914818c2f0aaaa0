package com.zx.box.common.model

import androidx.annotation.Keep

/** A screenshot on a game card. */
@Keep
data class ScreenShotConfig(val url: String? = "")
