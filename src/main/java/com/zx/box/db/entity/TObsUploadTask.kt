package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of t_obs_upload_task, with the columns that the database creates.
 */
@Entity(tableName = "t_obs_upload_task", primaryKeys = ["bucketId", "obsAppId", "userId"])
class TObsUploadTask {
    @ColumnInfo(name = "taskId")
    var taskId: String = ""

    @ColumnInfo(name = "bucketId")
    var bucketId: String = ""

    @ColumnInfo(name = "obsAppId")
    var obsAppId: String = ""

    @ColumnInfo(name = "userId")
    var userId: Long = 0L

    @ColumnInfo(name = "obsUrl")
    var obsUrl: String? = null

    @ColumnInfo(name = "uploadState")
    var uploadState: Int = 0

    @ColumnInfo(name = "progress")
    var progress: Int = 0
}
