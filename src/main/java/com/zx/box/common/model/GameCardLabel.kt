package com.zx.box.common.model

import androidx.annotation.Keep

/** A label on a game card. */
@Keep
data class GameCardLabel(val name: String? = "")
