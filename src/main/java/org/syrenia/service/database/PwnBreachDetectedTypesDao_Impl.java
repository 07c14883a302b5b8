/*
 * Implements the suspending DAO for rows that link a breach to a detected data type. Each method
 * hands its work, together with the Kotlin continuation, to DBUtil.performSuspending, so callers
 * suspend rather than block while a connection from __db runs the SQL. Two adapters built in the
 * constructor hold the INSERT and DELETE statements. insertDetectedType returns the row id,
 * deleteDetectedType matches on id only, and getDetectedTypesForBreach reads every row for one
 * breachId.
 */
package org.syrenia.service.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PwnBreachDetectedTypesDao_Impl implements PwnBreachDetectedTypesDao {
  private final RoomDatabase __db;
  // The insert passes id through nullif, so id 0 makes SQLite pick a new id, and OR REPLACE
  // overwrites a row whose id is already taken.
  private final EntityInsertAdapter<PwnBreachDetectedTypes> __insertAdapterOfPwnBreachDetectedTypes;
  // Built once in the constructor and reused for every delete; it binds a single placeholder.
  private final EntityDeleteOrUpdateAdapter<PwnBreachDetectedTypes> __deleteAdapterOfPwnBreachDetectedTypes;

  public PwnBreachDetectedTypesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPwnBreachDetectedTypes = new EntityInsertAdapter<PwnBreachDetectedTypes>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PwnBreachDetectedTypes entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBreachDataTypeId());
        statement.bindLong(3, entity.getBreachId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PwnBreachDetectedTypes` (`id`,`breachDataTypeId`,`breachId`) VALUES (nullif(?, 0),?,?)";
      }
    };
    this.__deleteAdapterOfPwnBreachDetectedTypes = new EntityDeleteOrUpdateAdapter<PwnBreachDetectedTypes>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PwnBreachDetectedTypes entity) {
        // Only the id is bound, so the other fields of the passed entity do not affect which row
        // is deleted.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `PwnBreachDetectedTypes` WHERE `id` = ?";
      }
    };
  }

  @Override
  public Object insertDetectedType(final PwnBreachDetectedTypes detectedType,
      final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // insertAndReturnId yields the rowid of the written row, which is the id SQLite picked when
      // the entity's id was 0.
      return PwnBreachDetectedTypesDao_Impl.this.__insertAdapterOfPwnBreachDetectedTypes.insertAndReturnId(_connection, detectedType);
    }, $completion);
  }

  @Override
  public Object deleteDetectedType(final PwnBreachDetectedTypes detectedType,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      PwnBreachDetectedTypesDao_Impl.this.__deleteAdapterOfPwnBreachDetectedTypes.handle(_connection, detectedType);
      // The lambda must return a value, and Unit.INSTANCE is the result the Kotlin signature
      // declares.
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getDetectedTypesForBreach(final long breachId,
      final Continuation<? super List<PwnBreachDetectedTypes>> $completion) {
    final String _sql = "SELECT * FROM PwnBreachDetectedTypes WHERE breachId = ?";
    // Read-only and without a transaction; the loop gives an empty list when the breach has no
    // rows.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // breachId is bound as a long, matching the INTEGER column, and only rows with exactly
        // that value come back.
        _stmt.bindLong(_argIndex, breachId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBreachDataTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breachDataTypeId");
        final int _columnIndexOfBreachId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breachId");
        final List<PwnBreachDetectedTypes> _result = new ArrayList<PwnBreachDetectedTypes>();
        while (_stmt.step()) {
          final PwnBreachDetectedTypes _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final long _tmpBreachDataTypeId;
          _tmpBreachDataTypeId = _stmt.getLong(_columnIndexOfBreachDataTypeId);
          final long _tmpBreachId;
          _tmpBreachId = _stmt.getLong(_columnIndexOfBreachId);
          _item = new PwnBreachDetectedTypes(_tmpId,_tmpBreachDataTypeId,_tmpBreachId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
