package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of t_patch, with the columns that the database creates.
 */
@Entity(tableName = "t_patch")
class TPatch {
    @PrimaryKey
    @ColumnInfo(name = "patchId")
    var patchId: String = ""

    @ColumnInfo(name = "appVersion")
    var appVersion: Int? = null

    @ColumnInfo(name = "sha1")
    var sha1: String? = null

    @ColumnInfo(name = "url")
    var url: String? = null

    @ColumnInfo(name = "enable")
    var enable: Int? = null

    @ColumnInfo(name = "localPath")
    var localPath: String? = null
}
