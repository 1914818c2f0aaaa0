/*
 * Room entity for one app package row in lite_user_package. It links a package name to a user id
 * and keeps the app's name, apk path, icon, creation time and progress state.
 */
package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * sn alone is the primary key. The Kotlin property state maps to column progressState, which
 * LitePackAgeDao.updateAppState writes.
 */
@Entity(tableName = "lite_user_package")
data class LitePackageVo(

    @ColumnInfo(name = "userid")//用户ID
    val userid: Int = 0,

    @ColumnInfo(name = "packages")//应用包名
    val packages: String = "",

    @ColumnInfo(name = "name")//应用名字
    val name: String? = "",

    @ColumnInfo(name = "apkPath")//应用地址
    val apkPath: String? = "",

    @ColumnInfo(name = "timestamp")//创建时间
    var timestamp: Long? = 0L,

    @ColumnInfo(name = "icon")//icon
    val icon: String? = "",

    /**
     * 当前状态
     */
    @ColumnInfo(name = "progressState")
    val state: Int? = 0, //软件状态

    @ColumnInfo(name = "sn") // 序号
    @PrimaryKey
    var sn: Int = 0,
)
