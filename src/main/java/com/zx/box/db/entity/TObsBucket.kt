package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of t_obs_bucket, with the columns that the database creates.
 */
@Entity(tableName = "t_obs_bucket")
class TObsBucket {
    @PrimaryKey
    @ColumnInfo(name = "bucketId")
    var bucketId: String = ""

    @ColumnInfo(name = "obsEndPoint")
    var obsEndPoint: String? = null

    @ColumnInfo(name = "obsAccessKey")
    var obsAccessKey: String? = null

    @ColumnInfo(name = "obsSecretKey")
    var obsSecretKey: String? = null

    @ColumnInfo(name = "obsBucketName")
    var obsBucketName: String? = null

    @ColumnInfo(name = "obsApkFile")
    var obsApkFile: String? = null
}
