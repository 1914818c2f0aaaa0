package com.zx.box.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for TwDao, in the form Room generates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TwDao_Impl implements TwDao {
  private final RoomDatabase __db;

  public TwDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
