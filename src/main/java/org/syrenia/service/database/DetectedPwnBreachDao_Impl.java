/*
 * Stores and reads DetectedPwnBreach rows, each linking a pwnCheckId to a breachId, through
 * suspending calls. The constructor prepares an insert adapter and a delete adapter that every
 * later call reuses. Inserts and deletes run on a writable connection inside a transaction.
 * getBreachesForPwnCheck runs a read-only query and maps each row, by column name, into a new
 * DetectedPwnBreach.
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
public final class DetectedPwnBreachDao_Impl implements DetectedPwnBreachDao {
  private final RoomDatabase __db;
  private final EntityInsertAdapter<DetectedPwnBreach> __insertAdapterOfDetectedPwnBreach;
  private final EntityDeleteOrUpdateAdapter<DetectedPwnBreach> __deleteAdapterOfDetectedPwnBreach;

  public DetectedPwnBreachDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDetectedPwnBreach = new EntityInsertAdapter<DetectedPwnBreach>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DetectedPwnBreach entity) {
        // An id of 0 becomes NULL through nullif(?, 0), so SQLite picks the id. Because of OR
        // REPLACE, an entity carrying an id that already exists overwrites that row instead of
        // failing.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPwnCheckId());
        statement.bindLong(3, entity.getBreachId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DetectedPwnBreach` (`id`,`pwnCheckId`,`breachId`) VALUES (nullif(?, 0),?,?)";
      }
    };
    this.__deleteAdapterOfDetectedPwnBreach = new EntityDeleteOrUpdateAdapter<DetectedPwnBreach>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DetectedPwnBreach entity) {
        // Only the id is bound, so a delete matches on the primary key alone and ignores the
        // entity's other fields; an id with no row deletes nothing and raises no error.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `DetectedPwnBreach` WHERE `id` = ?";
      }
    };
  }

  @Override
  public Object insertDetectedBreach(final DetectedPwnBreach breach,
      final Continuation<? super Long> $completion) {
    // The caller suspends until the block has run on a writable connection in a transaction, then
    // $completion is resumed with the rowid from insertAndReturnId.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return DetectedPwnBreachDao_Impl.this.__insertAdapterOfDetectedPwnBreach.insertAndReturnId(_connection, breach);
    }, $completion);
  }

  @Override
  public Object deleteDetectedBreach(final DetectedPwnBreach breach,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      DetectedPwnBreachDao_Impl.this.__deleteAdapterOfDetectedPwnBreach.handle(_connection, breach);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getBreachesForPwnCheck(final long pwnCheckId,
      final Continuation<? super List<DetectedPwnBreach>> $completion) {
    final String _sql = "SELECT * FROM DetectedPwnBreach WHERE pwnCheckId = ?";
    // Runs read-only with no transaction. Column positions are looked up by name, so the mapping
    // holds whatever order SELECT * returns, and a missing column throws.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pwnCheckId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPwnCheckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pwnCheckId");
        final int _columnIndexOfBreachId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breachId");
        final List<DetectedPwnBreach> _result = new ArrayList<DetectedPwnBreach>();
        // Each stepped row becomes one DetectedPwnBreach; when no row has the pwnCheckId, the
        // result is an empty list, not null.
        while (_stmt.step()) {
          final DetectedPwnBreach _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final long _tmpPwnCheckId;
          _tmpPwnCheckId = _stmt.getLong(_columnIndexOfPwnCheckId);
          final long _tmpBreachId;
          _tmpBreachId = _stmt.getLong(_columnIndexOfBreachId);
          _item = new DetectedPwnBreach(_tmpId,_tmpPwnCheckId,_tmpBreachId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when binding, stepping or mapping throws.
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
