package com.zx.box.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @des: 群成员列表本地化
 */
@Entity(tableName = "t_team_member_info")
data class TTeamMemberInfo(
    /**
     * 本地数据库自增长主键id
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    /**
     * 用户id
     */
    @ColumnInfo(name = "userId")
    var userId: Long = 0,

    /**
     * 群成员title
     */
    @ColumnInfo(name = "title")
    var title: String? = "",

    /**
     * 群成员昵称
     */
    @ColumnInfo(name = "userNickName")
    var userNickName:String = "" ,

    /**
     * 群成员头像
     */
    @ColumnInfo(name = "userIcon")
    var userIcon:String ="",


    /**
     * 性别
     */
    @ColumnInfo(name = "sex")
    var sex: Int = 2,

    /**
     * 群id
     */
    @ColumnInfo(name = "teamId")
    var teamId: Long = 0,
)
