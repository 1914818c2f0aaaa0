package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of t_recently_cloud_game, with the columns that the database creates.
 */
@Entity(tableName = "t_recently_cloud_game")
class TRecentlyCloudGame {
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = ""

    @ColumnInfo(name = "userId")
    var userId: Long = 0L

    @ColumnInfo(name = "gameId")
    var gameId: Long = 0L

    @ColumnInfo(name = "routerPath")
    var routerPath: String = ""

    @ColumnInfo(name = "updateTime")
    var updateTime: Long = 0L

    @ColumnInfo(name = "icon")
    var icon: String = ""

    @ColumnInfo(name = "gameName")
    var gameName: String = ""

    @ColumnInfo(name = "screenOrientation")
    var screenOrientation: Int = 0

    @ColumnInfo(name = "packageName")
    var packageName: String = ""

    @ColumnInfo(name = "launchType")
    var launchType: Int = 0

    @ColumnInfo(name = "gameCloudId")
    var gameCloudId: Long = 0L
}
