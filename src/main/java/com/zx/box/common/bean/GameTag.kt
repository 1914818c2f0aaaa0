package com.zx.box.common.bean

/** A tag of a game, as shown in its info line. */
data class GameTag(var id: Long = 0, var name: String? = null)
