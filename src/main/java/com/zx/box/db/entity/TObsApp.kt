package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of t_obs_app, with the columns that the database creates.
 */
@Entity(tableName = "t_obs_app")
class TObsApp {
    @PrimaryKey
    @ColumnInfo(name = "sha1")
    var sha1: String = ""

    @ColumnInfo(name = "md5")
    var md5: String = ""

    @ColumnInfo(name = "obsAppId")
    var obsAppId: String = ""

    @ColumnInfo(name = "appName")
    var appName: String? = null

    @ColumnInfo(name = "packageName")
    var packageName: String? = null

    @ColumnInfo(name = "originPath")
    var originPath: String? = null

    @ColumnInfo(name = "icon")
    var icon: String? = null
}
