/*
 * Implements the empty ScoreHistoryDao: it only keeps the database handed to its constructor and
 * reports that it needs no type converters.
 */
package org.syrenia.service.database;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScoreHistoryDao_Impl implements ScoreHistoryDao {
  private final RoomDatabase __db;

  public ScoreHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
