package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of t_game, with the columns that the database creates.
 */
@Entity(tableName = "t_game")
class TGame {
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Long = 0L

    @ColumnInfo(name = "name")
    var name: String? = null

    @ColumnInfo(name = "icon")
    var icon: String? = null

    @ColumnInfo(name = "packageName")
    var packageName: String? = null

    @ColumnInfo(name = "tags")
    var tags: String? = null

    @ColumnInfo(name = "channel")
    var channel: String? = null

    @ColumnInfo(name = "versionName")
    var versionName: String? = null

    @ColumnInfo(name = "versionCode")
    var versionCode: Long = 0L

    @ColumnInfo(name = "downloadUrl")
    var downloadUrl: String? = null

    @ColumnInfo(name = "localPath")
    var localPath: String? = null

    @ColumnInfo(name = "sha1")
    var sha1: String? = null

    @ColumnInfo(name = "contentLength")
    var contentLength: Long? = null

    @ColumnInfo(name = "breakPoint")
    var breakPoint: Long = 0L

    @ColumnInfo(name = "progress")
    var progress: Int = 0

    @ColumnInfo(name = "videoPriority")
    var videoPriority: Int = 0

    @ColumnInfo(name = "type")
    var type: Int = 0

    @ColumnInfo(name = "timestamp")
    var timestamp: Long = 0L

    @ColumnInfo(name = "isMatch")
    var isMatch: Int = 0

    @ColumnInfo(name = "state")
    var state: Int = 0

    @ColumnInfo(name = "forumId")
    var forumId: Int = 0
}
