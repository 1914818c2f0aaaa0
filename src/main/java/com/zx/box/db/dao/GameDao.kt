package com.zx.box.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zx.box.db.entity.TGame

/** The download records (t_game); type 1 marks the app's own update package. */
@Dao
interface GameDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveGame(game: TGame)

    @Query("SELECT * FROM t_game WHERE packageName = :packageName ORDER BY timestamp DESC LIMIT 1")
    fun getGame(packageName: String): TGame?

    /** Started and not finished (state 4) nor cancelled (state 0). */
    @Query("SELECT * FROM t_game WHERE state != 4 AND state != 0")
    fun getInterruptGames(): List<TGame>

    /** Forgets the update packages of other versions. */
    @Query("DELETE FROM t_game WHERE type = 1 AND versionCode != :versionCode")
    fun delAppNotVersion(versionCode: Int)

    @Query("SELECT * FROM t_game WHERE type = 1 AND versionCode = :versionCode LIMIT 1")
    fun getApp(versionCode: Int): TGame?
}
