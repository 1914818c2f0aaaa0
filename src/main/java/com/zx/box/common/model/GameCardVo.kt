package com.zx.box.common.model

import androidx.annotation.Keep

/**
 * 游戏名片
 * @property userId 用户ID
 * @property gameId 游戏ID
 * @property gameName 游戏名称
 * @property background 背景图片
 * @property nickName 昵称
 * @property serverNo 区服
 * @property job 职业
 * @property createTime 创建时间
 * @property screenShotList 截图列表
 * @property labelList 标签列表
 */
@Keep
data class GameCardVo(
    val id: Long = 0,
    val userId: Long = 0,
    val gameId: Long = 0,
    val gameName: String? = "",
    val background: String? = "",
    val nickName: String = "游戏昵称",
    val serverNo: String = "区服",
    val job: String = "职业",
    val createTime: String = "",
    val screenShotList: List<ScreenShotConfig> = mutableListOf(),
    val labelList: List<GameCardLabel> = mutableListOf(),
) {
    // 游戏名称超过6个字符时截断并加省略号
    fun dealGameName(): String {
        // Cuts to the first 6 characters plus an ellipsis, so "ABCDEFGH" becomes "ABCDEF...".
        if ((gameName?.length ?: 0) > 6) {
            return gameName?.substring(0, 6) + "..."
        }
        // A null name yields an empty string.
        return gameName ?: ""
    }
}
