/*
 * Holds one game entry for the left navigation bar. Plain fields carry game, team and download
 * details, while the observable fields let bound views react when selection, unread state or team
 * count change.
 */
package com.zx.box.common.model

import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

/**
 * 左边导航栏游戏数据类
 */
@Keep
class NavGameVo {
    var gameType: Int = 0
    var isMyTeam: Boolean = false
    var teamNum: Int = 0
    var gameId: String = ""
    var gameName: String = ""
    var icon: Any? = ""
    var navBackground: String = ""
    var gameUrl: String? = ""
    var tagList: ArrayList<NavGameTagVo> = arrayListOf()
    var gameDescribes: String? = ""
    var packageName: String? = ""
    var sha1: String? = ""
    var channel: String? = ""
    var size: String? = ""
    var versionNum: String? = ""
    var versionName: String? = ""
    var isSelect: ObservableBoolean = ObservableBoolean(false)
    var hasUnreadMsg: ObservableBoolean = ObservableBoolean(false)
    var teamTotal: ObservableInt = ObservableInt(0)
    /**
     * Appends each tag name followed by the separator, so tags A and B give "A,B,"; an empty list
     * gives an empty string.
     */
    fun getTagsString(separator: String = ","): String {
        if (tagList.isNotEmpty()){
            var string = StringBuilder()
            for (vo in tagList){
                string.append(vo.name + separator)
            }
            return string.toString()
        }
        return ""
    }



}
