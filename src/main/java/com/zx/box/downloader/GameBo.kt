package com.zx.box.downloader

import com.zx.box.common.bean.GameVo

/** A download task: what it fetches and how far it has got (0..100). */
class GameBo(
    var id: Long = 0,
    var name: String? = null,
    var packageName: String? = null,
    var url: String? = null,
    var progress: Int = 0,
) {
    constructor(gameVo: GameVo) : this(gameVo.id, gameVo.name, gameVo.packageName, gameVo.downloadUrl)
}
