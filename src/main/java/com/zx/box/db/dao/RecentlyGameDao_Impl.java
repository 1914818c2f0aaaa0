package com.zx.box.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for RecentlyGameDao, in the form Room generates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentlyGameDao_Impl implements RecentlyGameDao {
  private final RoomDatabase __db;

  public RecentlyGameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
