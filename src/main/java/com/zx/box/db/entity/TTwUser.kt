package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of t_tw_user, with the columns that the database creates.
 */
@Entity(tableName = "t_tw_user")
class TTwUser {
    @PrimaryKey
    @ColumnInfo(name = "userId")
    var userId: String = ""

    @ColumnInfo(name = "userName")
    var userName: String = ""

    @ColumnInfo(name = "password")
    var password: String = ""

    @ColumnInfo(name = "token")
    var token: String = ""

    @ColumnInfo(name = "updateTime")
    var updateTime: Long = 0L

    @ColumnInfo(name = "bindPhone")
    var bindPhone: Int = 0

    @ColumnInfo(name = "verify")
    var verify: Int = 0

    @ColumnInfo(name = "type")
    var type: Int = 0

    @ColumnInfo(name = "extra1")
    var extra1: String = ""

    @ColumnInfo(name = "extra2")
    var extra2: String = ""

    @ColumnInfo(name = "extra3")
    var extra3: String = ""
}
