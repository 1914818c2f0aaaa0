/*
 * Room access to the lite_user_package table of LitePackageVo rows. Every targeted update and the
 * by-field delete match on userid, packages and sn together, and each returns the number of rows
 * changed.
 */
package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zx.box.db.entity.LitePackageVo

@Dao
interface LitePackAgeDao {

    @Query("select * from lite_user_package order by sn asc")
    fun getAll(): List<LitePackageVo>

    /**
     * 根据主键删除
     */
    @Query(value = "delete from lite_user_package where userid = :listUserId and packages = :packageName and sn = :sn")
    fun deleteLiteAppVo(listUserId: Int, packageName: String, sn: Int) :Int

    /**
     * Deletes by the primary key sn alone. The deleteLiteAppVo query above also requires userid
     * and packages to match, so a stale user or package there leaves the row in place.
     */
    @Delete
    fun delete(liteVo: LitePackageVo)

    /**
     * With IGNORE, an insert that reuses an existing sn is dropped without error, unlike
     * LiteDao.insert, which replaces the row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(liteVo: LitePackageVo)

    @Query("select max(sn) from lite_user_package")
    fun getMaxSn(): Int


    //更新软件状态
    @Query(value = "update lite_user_package set progressState = :state " +
            "where packages = :packageName and userid = :listUserId and sn=:sn")
    /**
     * Writes the progressState column (the entity's state property). A return of 0 means no row
     * matched all three keys, so nothing changed.
     */
    fun updateAppState(packageName: String, listUserId: Int, state: Int, sn: Int) :Int

    //通过主键更新该条软件所属节点
    @Query(value = "update lite_user_package set userid = :listUserId where packages = :packageName and sn = :sn")
    fun updateLiteUserId(packageName: String, listUserId: Int, sn: Int) :Int

    @Update
    fun update(liteVo: LitePackageVo)

    @Query(value = "update lite_user_package set name = :appName " +
            "where userid = :listUserId and packages = :packageName and sn = :sn")
    /**
     * Uses the same three-column match as updateAppState, so renaming also needs the row's current
     * userid.
     */
    fun updateLiteAppName(
        appName: String, listUserId: Int,
        packageName: String,
        sn: Int
    ) :Int

    /**
     * Also matches userid, packages and sn. A mismatch in any one of them leaves the icon
     * unchanged and returns 0.
     */
    @Query(value = "update lite_user_package set icon = :liteIcon where userid = :listUserId and packages = :packageName and sn = :sn")
    fun updateLiteIcon(liteIcon: String, listUserId: Int, packageName: String, sn: Int) :Int
}
