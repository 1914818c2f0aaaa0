package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 最近游戏表
 */
@Entity(tableName = "t_recently_game")
class TRecentlyGame {
    /**
     * 游戏编号
     */
    @ColumnInfo(name = "gameId")
    var gameId: Long = 0

    /**
     * 更新时间
     */
    @ColumnInfo(name = "updateTime")
    var updateTime: Long = 0

    /**
     * 用户id
     */
    @ColumnInfo(name = "userId")
    var userId: Long = 0

    /**
     * 编号id
     */
    @ColumnInfo(name = "id")
    @PrimaryKey
    var id: String = ""

    /**
     * 跳转路径
     */
    @ColumnInfo(name = "routerPath")
    var routerPath: String = ""

    /**
     * 游戏图标
     */
    @ColumnInfo(name = "icon")
    var icon: String = ""

    /**
     * 游戏名称
     */
    @ColumnInfo(name = "gameName")
    var gameName: String = ""

    /**
     * 游戏横竖屏
     */
    @ColumnInfo(name = "screenOrientation")
    var screenOrientation: Int = 1


    /**
     * 包名
     */
    @ColumnInfo(name = "packageName")
    var packageName: String = ""

    /**
     * 游戏启动方式
     */
    @ColumnInfo(name = "launchType")
    var launchType: Int = 1

    /**
     * 直链id
     */
    @ColumnInfo(name = "appIdLink")
    var appIdLink: String? = ""
}
