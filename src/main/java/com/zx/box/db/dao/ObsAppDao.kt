package com.zx.box.db.dao

import androidx.room.Dao

@Dao
interface ObsAppDao
