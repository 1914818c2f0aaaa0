package com.zx.box.common.bean

/** A game or app as the lists show it. */
open class GameVo(
    var id: Long = 0,
    var name: String? = null,
    var packageName: String? = null,
    var icon: String? = null,
    var downloadUrl: String? = null,
    var versionCode: Long = 0,
    var versionName: String? = null,
) {
    constructor(gameVo: GameVo) : this(gameVo.id, gameVo.name, gameVo.packageName, gameVo.icon, gameVo.downloadUrl, gameVo.versionCode, gameVo.versionName)
}
