package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An app that the user put into a local VM, one row per VM (romId).
 */
@Entity(tableName = "t_mirror_app")
data class TMirrorApp(
    @PrimaryKey
    @ColumnInfo(name = "appId")
    var appId: String,

    @ColumnInfo(name = "romId")
    var romId: Int? = null,

    @ColumnInfo(name = "name")
    var name: String? = "",

    @ColumnInfo(name = "originName")
    var originName: String? = "",

    @ColumnInfo(name = "packageName")
    var packageName: String? = "",

    @ColumnInfo(name = "apkPath")
    var apkPath: String? = "",

    @ColumnInfo(name = "timestamp")
    var timestamp: Long? = 0L,

    @ColumnInfo(name = "icon")
    var icon: String? = "",

    @ColumnInfo(name = "progressState")
    var state: Int? = 0,

    @ColumnInfo(name = "buildState")
    var buildState: Int? = 0,

    @ColumnInfo(name = "sn")
    var sn: Int? = 0,

    @ColumnInfo(name = "orientation")
    var orientation: Int? = 0,
)
