/*
 * Room entity for lite_user_id: one user id per row, keyed by sn, which LiteDao also sorts on.
 */
package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "lite_user_id")
data class LiteVo(
    @ColumnInfo(name = "sn") // 序号
    @PrimaryKey
    var sn: Int = 0,

    @ColumnInfo(name = "userid")//用户ID
    val userid: Int = 0,
)
