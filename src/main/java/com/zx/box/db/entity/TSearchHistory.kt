package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @des: 搜索记录
 */
@Entity(tableName = "t_search_history")
class TSearchHistory {
    /**
     * 时间作为主键
     */
    @ColumnInfo(name = "searchTime")
    @PrimaryKey(autoGenerate = true)
    var searchTime: Long = 0

    /**
     * 搜索内容
     */
    @ColumnInfo(name = "searchTxt")
    var searchTxt: String = ""
}
