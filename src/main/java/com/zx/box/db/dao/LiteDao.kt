/*
 * Room access to the lite_user_id table of LiteVo rows. It reads all rows in ascending sn order,
 * inserts, updates and deletes whole rows, and reads the largest sn.
 */
package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zx.box.db.entity.LiteVo

@Dao
interface LiteDao {

    @Query("select * from lite_user_id order by sn asc")
    fun getAll(): List<LiteVo>

    @Delete
    fun delete(liteUser: LiteVo)

    /**
     * With REPLACE, inserting a LiteVo whose sn already exists overwrites that row, because sn is
     * the primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(liteUser: LiteVo)

    @Query("select max(sn) from lite_user_id")
    fun getMaxSn(): Int
    @Update
    fun update(liteUser: LiteVo)
}
