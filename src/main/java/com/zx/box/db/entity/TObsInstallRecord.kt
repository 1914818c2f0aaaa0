package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of t_obs_install_record, with the columns that the database creates.
 */
@Entity(tableName = "t_obs_install_record", primaryKeys = ["taskId", "phoneId"])
class TObsInstallRecord {
    @ColumnInfo(name = "phoneId")
    var phoneId: String = ""

    @ColumnInfo(name = "supplier")
    var supplier: Int = 0

    @ColumnInfo(name = "phoneName")
    var phoneName: String = ""

    @ColumnInfo(name = "taskId")
    var taskId: String = ""

    @ColumnInfo(name = "jobId")
    var jobId: String = ""

    @ColumnInfo(name = "installState")
    var installState: Int = 0

    @ColumnInfo(name = "timestamp")
    var timestamp: Long = 0L
}
