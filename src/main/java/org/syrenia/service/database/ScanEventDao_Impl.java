/*
 * Implements the empty ScanEventDao: it only keeps the database handed to its constructor and
 * reports that it needs no type converters.
 */
package org.syrenia.service.database;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScanEventDao_Impl implements ScanEventDao {
  private final RoomDatabase __db;

  public ScanEventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
