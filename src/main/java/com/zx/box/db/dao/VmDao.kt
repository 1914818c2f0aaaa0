/*
 * Room access to the t_mirror_app table of TMirrorApp rows. Rows are addressed by appId for name,
 * icon, state, sn and build updates, and by romId for orientation. Bulk queries mark unfinished
 * builds and detect data that has no sn values yet.
 */
package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zx.box.db.entity.TMirrorApp

@Dao
interface VmDao {
    /**
     * The largest romId stored, read to pick the next one.
     */
    @Query("select max(romId) from t_mirror_app")
    fun getMaxRomId(): Int

    @Query("select max(sn) from t_mirror_app")
    fun getMaxSn(): Int

    @Update
    fun update(app: TMirrorApp): Int

    @Query("update t_mirror_app set name = :name where appId = :appId")
    fun updateAppName(name:String, appId: String): Int

    @Query("update t_mirror_app set icon = :icon where appId = :appId")
    fun updateAppIcon(icon:String, appId: String): Int

    //修改旧版本的数据
    @Query("update t_mirror_app set progressState = :progressState, buildState = :successState where progressState == 0 and romId = :romId")
    fun amendOldVersionState(romId: Int, progressState: Int, successState: Int)

    @Query("update t_mirror_app set progressState = :state where appId = :appId")
    fun updateAppState(appId: String, state: Int): Int

    @Query("update t_mirror_app set sn = :sn where appId = :appId")
    fun updateSn(appId: String, sn: Int): Int

    @Query("delete from t_mirror_app where appId = :appId")
    fun deleteApp(appId: String): Int
    //1.1 过滤出那些Sn是旧版本，全部数据的0，true表示全是旧版本，false全是新版本
    @Query("""
        select count(a.romId) == count (b.sn) from t_mirror_app as a
        LEFT OUTER JOIN t_mirror_app as b on b.sn == 0 and a.romid == b.romid
        """)
    /**
     * Self-joins each row a to the rows b with the same romId and sn 0, and compares
     * count(a.romId) with count(b.sn). Example: rows (romId 1, sn 0) and (romId 2, sn 3) give
     * counts 2 and 1, so the result is 0. If every row has sn 0, the result is 1. An empty table
     * gives 0 == 0, which is 1.
     */
    fun isOlderThanVersion1_1(): Int

    /**
     * Room returns the new rowId. When IGNORE skips a conflicting row, the result is -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(app: TMirrorApp): Long

    @Query("select * from t_mirror_app order by sn asc")
    fun getAllApp(): List<TMirrorApp>

    @Query("select romId from t_mirror_app")
    fun getRomIdList(): List<Int>


    /**
     * Sets errorState on every row whose buildState is not successState, whatever that other state
     * was.
     */
    @Query("update t_mirror_app set buildState = :errorState where buildState != :successState")
    fun setErrorState(errorState:Int, successState: Int)

    @Query("select orientation from t_mirror_app where romId = :romId")
    fun getOrientation(romId: Int): Int

    /**
     * Updates every row that shares this romId and returns how many changed.
     */
    @Query("update t_mirror_app set orientation = :orientation where romId = :romId")
    fun updateOrientation(romId: Int, orientation: Int): Int

    /**
     * Writes the isBuilding value into buildState, the same column that setErrorState compares
     * with successState.
     */
    @Query("update t_mirror_app set buildState = :isBuilding where appId = :appId")
    fun updateBuildingState(appId: String, isBuilding: Int): Int

}
