/*
 * Records e-mail breach check results and reads them back through suspending calls; each row holds
 * an emailId, an int result and a long timestamp. Inserts replace on an id conflict and deletes
 * match by id, both writable in a transaction through adapters built once in the constructor.
 * Three read-only queries map rows by column name into EMailPwnCheckResult: one by id, one for all
 * rows of an emailId, and one for the single newest row of an emailId by timestamp.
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
public final class EMailPwnCheckResultDao_Impl implements EMailPwnCheckResultDao {
  private final RoomDatabase __db;
  private final EntityInsertAdapter<EMailPwnCheckResult> __insertAdapterOfEMailPwnCheckResult;
  private final EntityDeleteOrUpdateAdapter<EMailPwnCheckResult> __deleteAdapterOfEMailPwnCheckResult;

  public EMailPwnCheckResultDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEMailPwnCheckResult = new EntityInsertAdapter<EMailPwnCheckResult>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EMailPwnCheckResult entity) {
        // An id of 0 becomes NULL through nullif(?, 0), which lets SQLite assign it. The int
        // result is widened to long for binding.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getEmailId());
        statement.bindLong(3, entity.getResult());
        statement.bindLong(4, entity.getTimestamp());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes an insert whose id is already present overwrite that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `EMailPwnCheckResult` (`id`,`emailId`,`result`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
    this.__deleteAdapterOfEMailPwnCheckResult = new EntityDeleteOrUpdateAdapter<EMailPwnCheckResult>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EMailPwnCheckResult entity) {
        // Only the id is bound, so emailId, result and timestamp on the passed entity have no
        // effect on which row is deleted.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `EMailPwnCheckResult` WHERE `id` = ?";
      }
    };
  }

  @Override
  public Object insertPwnCheckResult(final EMailPwnCheckResult result,
      final Continuation<? super Long> $completion) {
    // Runs on a writable connection in a transaction and resumes $completion with the rowid from
    // insertAndReturnId.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return EMailPwnCheckResultDao_Impl.this.__insertAdapterOfEMailPwnCheckResult.insertAndReturnId(_connection, result);
    }, $completion);
  }

  @Override
  public Object deletePwnCheckResult(final EMailPwnCheckResult result,
      final Continuation<? super Unit> $completion) {
    // The delete produces no value, so the block hands back Unit.INSTANCE to complete the
    // suspending call.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      EMailPwnCheckResultDao_Impl.this.__deleteAdapterOfEMailPwnCheckResult.handle(_connection, result);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getPwnCheckResultById(final long id,
      final Continuation<? super EMailPwnCheckResult> $completion) {
    final String _sql = "SELECT * FROM EMailPwnCheckResult WHERE id = ?";
    // Runs read-only without a transaction; an id with no row yields null, not an exception.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // Column positions are resolved by name before stepping, so the mapping does not depend on
        // the order SELECT * returns.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEmailId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emailId");
        final int _columnIndexOfResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "result");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final EMailPwnCheckResult _result;
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final long _tmpEmailId;
          _tmpEmailId = _stmt.getLong(_columnIndexOfEmailId);
          final int _tmpResult;
          // result is read as a long and cast to int, which keeps only the low 32 bits. Values
          // written by insertPwnCheckResult come from an int, so they read back unchanged.
          _tmpResult = (int) (_stmt.getLong(_columnIndexOfResult));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _result = new EMailPwnCheckResult(_tmpId,_tmpEmailId,_tmpResult,_tmpTimestamp);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getPwnCheckResultsForEmail(final long emailId,
      final Continuation<? super List<EMailPwnCheckResult>> $completion) {
    final String _sql = "SELECT * FROM EMailPwnCheckResult WHERE emailId = ?";
    // Returns every row for the emailId in SQLite's scan order, because the query sets no ORDER
    // BY; an unknown emailId gives an empty list.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, emailId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEmailId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emailId");
        final int _columnIndexOfResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "result");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final List<EMailPwnCheckResult> _result = new ArrayList<EMailPwnCheckResult>();
        while (_stmt.step()) {
          final EMailPwnCheckResult _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final long _tmpEmailId;
          _tmpEmailId = _stmt.getLong(_columnIndexOfEmailId);
          final int _tmpResult;
          _tmpResult = (int) (_stmt.getLong(_columnIndexOfResult));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item = new EMailPwnCheckResult(_tmpId,_tmpEmailId,_tmpResult,_tmpTimestamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getPwnCheckResultForEmail(final long emailId,
      final Continuation<? super EMailPwnCheckResult> $completion) {
    // ORDER BY timestamp DESC LIMIT 1 picks the newest result. For example, with rows at
    // timestamps 100 and 250 for the same emailId, the 250 row is returned. If two rows share the
    // top timestamp, the query does not fix which one comes back.
    final String _sql = "SELECT * FROM EMailPwnCheckResult WHERE emailId = ? ORDER BY timestamp DESC LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, emailId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEmailId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "emailId");
        final int _columnIndexOfResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "result");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final EMailPwnCheckResult _result;
        // When the emailId has no result, step returns false and the method returns null.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final long _tmpEmailId;
          _tmpEmailId = _stmt.getLong(_columnIndexOfEmailId);
          final int _tmpResult;
          _tmpResult = (int) (_stmt.getLong(_columnIndexOfResult));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _result = new EMailPwnCheckResult(_tmpId,_tmpEmailId,_tmpResult,_tmpTimestamp);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // finally closes the statement on every path, including a throw from getColumnIndexOrThrow
        // when a column is missing.
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
