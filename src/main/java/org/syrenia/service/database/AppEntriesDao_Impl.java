/*
 * Implements AppEntriesDao over a RoomDatabase. The constructor builds one insert adapter that
 * binds an AppEntry's id, packageName and uid. insert then runs that adapter on a blocking,
 * writable connection inside a transaction and returns the new row id.
 */
package org.syrenia.service.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppEntriesDao_Impl implements AppEntriesDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<AppEntry> __insertAdapterOfAppEntry;

  public AppEntriesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAppEntry = new EntityInsertAdapter<AppEntry>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final AppEntry entity) {
        // An id of 0 reaches nullif(?, 0) as NULL, so SQLite assigns the next rowid, while a
        // nonzero id is stored as given.
        statement.bindLong(1, entity.getId());
        if (entity.getPackageName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPackageName());
        }
        statement.bindLong(3, entity.getUid());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a second row for the same packageName fail on the unique index.
        return "INSERT OR ABORT INTO `apps` (`id`,`packageName`,`uid`) VALUES (nullif(?, 0),?,?)";
      }
    };
  }

  @Override
  public long insert(final AppEntry app) {
    // The false and true flags ask for a writable connection inside a transaction, and
    // insertAndReturnId yields the rowid SQLite assigned to the inserted row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfAppEntry.insertAndReturnId(_connection, app);
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every bound field is an integer or text.
    return Collections.emptyList();
  }
}
