/*
 * Stores and reads EMail rows in a Room database. Two adapters, built once in the constructor,
 * bind an EMail for INSERT OR REPLACE and for delete by id. Each query method prepares its own
 * SELECT, looks up column indexes by name and rebuilds EMail objects, turning SQL NULL in
 * encryptedEmail into a Java null. Every method passes its work and the shared database to
 * DBUtil.performSuspending and returns the result through the supplied Continuation. Writes run in
 * a transaction; reads run read-only.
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
public final class EMailDao_Impl implements EMailDao {
  private final RoomDatabase __db;
  private final EntityInsertAdapter<EMail> __insertAdapterOfEMail;
  private final EntityDeleteOrUpdateAdapter<EMail> __deleteAdapterOfEMail;

  public EMailDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds id to placeholder 1 and encryptedEmail to placeholder 2, sending NULL when the string
    // is null; these positions must match the column order in createQuery.
    this.__insertAdapterOfEMail = new EntityInsertAdapter<EMail>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final EMail entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getEncryptedEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getEncryptedEmail());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the table supplies the key for a new entity.
        // A nonzero id that collides with an existing key replaces that row under OR REPLACE.
        return "INSERT OR REPLACE INTO `EMail` (`id`,`encryptedEmail`) VALUES (nullif(?, 0),?)";
      }
    };
    // Deletes match on id alone, so only getId of the passed entity matters; an id with no row
    // deletes nothing.
    this.__deleteAdapterOfEMail = new EntityDeleteOrUpdateAdapter<EMail>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final EMail entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `EMail` WHERE `id` = ?";
      }
    };
  }

  @Override
  public Object insertEmail(final EMail email, final Continuation<? super Long> $completion) {
    // The flags make this a writable transaction, and the Long passed to the continuation is the
    // row id the adapter reports for the inserted row.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return EMailDao_Impl.this.__insertAdapterOfEMail.insertAndReturnId(_connection, email);
    }, $completion);
  }

  @Override
  public Object deleteEmail(final EMail email, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      EMailDao_Impl.this.__deleteAdapterOfEMail.handle(_connection, email);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getAllEmails(final Continuation<? super List<EMail>> $completion) {
    final String _sql = "SELECT * FROM EMail";
    // Runs read-only outside a transaction. Column indexes are resolved once before stepping, and
    // an empty table gives an empty list rather than null.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEncryptedEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encryptedEmail");
        final List<EMail> _result = new ArrayList<EMail>();
        while (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpEncryptedEmail;
          if (_stmt.isNull(_columnIndexOfEncryptedEmail)) {
            _tmpEncryptedEmail = null;
          } else {
            _tmpEncryptedEmail = _stmt.getText(_columnIndexOfEncryptedEmail);
          }
          _result.add(new EMail(_tmpId,_tmpEncryptedEmail));
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or read
        // throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getEmailByEncryptedEmail(final String encryptedEmail,
      final Continuation<? super EMail> $completion) {
    final String _sql = "SELECT * FROM EMail WHERE encryptedEmail = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds SQL NULL, and `= NULL` is never true in SQL, so such a call finds
        // no row and returns null.
        if (encryptedEmail == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, encryptedEmail);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEncryptedEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encryptedEmail");
        final EMail _result;
        // Only the first matching row is read; if several rows hold the same value the rest are
        // ignored, and no match gives null.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpEncryptedEmail;
          if (_stmt.isNull(_columnIndexOfEncryptedEmail)) {
            _tmpEncryptedEmail = null;
          } else {
            _tmpEncryptedEmail = _stmt.getText(_columnIndexOfEncryptedEmail);
          }
          _result = new EMail(_tmpId,_tmpEncryptedEmail);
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
  public Object getEmailById(final long id, final Continuation<? super EMail> $completion) {
    final String _sql = "SELECT * FROM EMail WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEncryptedEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encryptedEmail");
        final EMail _result;
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpEncryptedEmail;
          if (_stmt.isNull(_columnIndexOfEncryptedEmail)) {
            _tmpEncryptedEmail = null;
          } else {
            _tmpEncryptedEmail = _stmt.getText(_columnIndexOfEncryptedEmail);
          }
          _result = new EMail(_tmpId,_tmpEncryptedEmail);
        } else {
          _result = null;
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
