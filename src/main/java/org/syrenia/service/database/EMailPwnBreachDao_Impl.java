/*
 * Persists EMailPwnBreach rows and reads them back in four ways: all rows, by breach id, or
 * through joins that link breaches to a check or to an email. Two adapters, built in the
 * constructor, bind an entity for INSERT OR REPLACE and for delete by id. Each read method
 * prepares its own SQL, resolves six column indexes by name and rebuilds entities row by row, all
 * with the same null and boolean mapping. All work goes through DBUtil.performSuspending on the
 * shared database, with writes in a transaction and reads read-only. The join queries depend on
 * DetectedPwnBreach and EMailPwnCheckResult rows holding the linking ids.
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
public final class EMailPwnBreachDao_Impl implements EMailPwnBreachDao {
  private final RoomDatabase __db;
  private final EntityInsertAdapter<EMailPwnBreach> __insertAdapterOfEMailPwnBreach;
  private final EntityDeleteOrUpdateAdapter<EMailPwnBreach> __deleteAdapterOfEMailPwnBreach;

  public EMailPwnBreachDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 6 follow the column list in createQuery. Text fields bind NULL when null,
    // isMalware is stored as 1 or 0, and id and dateAdded bind as longs.
    this.__insertAdapterOfEMailPwnBreach = new EntityInsertAdapter<EMailPwnBreach>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EMailPwnBreach entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDescription());
        }
        if (entity.getExtra() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getExtra());
        }
        // SQLite has no boolean type, so true is written as 1 and false as 0; the read methods
        // turn any nonzero value back into true.
        final int _tmp = entity.isMalware() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTitle());
        }
        statement.bindLong(6, entity.getDateAdded());
      }

      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) sends NULL for an id of 0 so the table supplies the key. A nonzero id that
        // collides with an existing key replaces that row, overwriting all six columns.
        return "INSERT OR REPLACE INTO `EMailPwnBreach` (`id`,`description`,`extra`,`isMalware`,`title`,`dateAdded`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }
    };
    // Only the id is bound, so the other fields of the passed breach play no part in which row is
    // deleted.
    this.__deleteAdapterOfEMailPwnBreach = new EntityDeleteOrUpdateAdapter<EMailPwnBreach>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EMailPwnBreach entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `EMailPwnBreach` WHERE `id` = ?";
      }
    };
  }

  @Override
  public Object insertPwnBreach(final EMailPwnBreach breach,
      final Continuation<? super Long> $completion) {
    // Runs writable inside a transaction and yields the row id reported for the inserted breach.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return EMailPwnBreachDao_Impl.this.__insertAdapterOfEMailPwnBreach.insertAndReturnId(_connection, breach);
    }, $completion);
  }

  @Override
  public Object deletePwnBreach(final EMailPwnBreach breach,
      final Continuation<? super Unit> $completion) {
    // The continuation receives Unit whether or not a row matched the id.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      EMailPwnBreachDao_Impl.this.__deleteAdapterOfEMailPwnBreach.handle(_connection, breach);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getAllPwnBreaches(final Continuation<? super List<EMailPwnBreach>> $completion) {
    final String _sql = "SELECT * FROM EMailPwnBreach";
    // Read-only and outside a transaction; an empty table gives an empty list.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are resolved once from the statement, so SELECT * works in any column order. A
        // missing column throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfExtra = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extra");
        final int _columnIndexOfIsMalware = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMalware");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfDateAdded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateAdded");
        final List<EMailPwnBreach> _result = new ArrayList<EMailPwnBreach>();
        while (_stmt.step()) {
          final EMailPwnBreach _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpExtra;
          if (_stmt.isNull(_columnIndexOfExtra)) {
            _tmpExtra = null;
          } else {
            _tmpExtra = _stmt.getText(_columnIndexOfExtra);
          }
          // The stored integer is read back and any nonzero value counts as true: 1 gives true, 0
          // gives false.
          final boolean _tmpIsMalware;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsMalware));
          _tmpIsMalware = _tmp != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final long _tmpDateAdded;
          _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded);
          // Constructor arguments follow the order id, description, extra, isMalware, title,
          // dateAdded. Swapping two String arguments would still compile but would put values in
          // the wrong fields.
          _item = new EMailPwnBreach(_tmpId,_tmpDescription,_tmpExtra,_tmpIsMalware,_tmpTitle,_tmpDateAdded);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Runs in finally so the statement is released even when reading a row throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getPwnBreachById(final long id, final Continuation<? super EMailPwnBreach> $completion) {
    final String _sql = "SELECT * FROM EMailPwnBreach WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The id binds to the only placeholder; an id with no row leaves step() false.
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfExtra = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extra");
        final int _columnIndexOfIsMalware = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMalware");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfDateAdded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateAdded");
        final EMailPwnBreach _result;
        // Only the first row is read, and an unknown id gives null instead of throwing.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpExtra;
          if (_stmt.isNull(_columnIndexOfExtra)) {
            _tmpExtra = null;
          } else {
            _tmpExtra = _stmt.getText(_columnIndexOfExtra);
          }
          final boolean _tmpIsMalware;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsMalware));
          _tmpIsMalware = _tmp != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final long _tmpDateAdded;
          _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded);
          _result = new EMailPwnBreach(_tmpId,_tmpDescription,_tmpExtra,_tmpIsMalware,_tmpTitle,_tmpDateAdded);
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
  public Object getPwnBreachesByCheckId(final long checkId,
      final Continuation<? super List<EMailPwnBreach>> $completion) {
    // Selecting only EMailPwnBreach.* keeps the looked-up column names tied to the breach table.
    // There is no DISTINCT, so a breach linked to the check by two DetectedPwnBreach rows appears
    // twice in the list.
    final String _sql = "\n"
            + "        SELECT EMailPwnBreach.* \n"
            + "        FROM EMailPwnBreach\n"
            + "        INNER JOIN DetectedPwnBreach ON EMailPwnBreach.id = DetectedPwnBreach.breachId\n"
            + "        WHERE DetectedPwnBreach.pwnCheckId = ?\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, checkId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfExtra = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extra");
        final int _columnIndexOfIsMalware = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMalware");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfDateAdded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateAdded");
        // A checkId with no DetectedPwnBreach rows yields an empty list, because the inner join
        // drops breaches with no matching link.
        final List<EMailPwnBreach> _result = new ArrayList<EMailPwnBreach>();
        while (_stmt.step()) {
          final EMailPwnBreach _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpExtra;
          if (_stmt.isNull(_columnIndexOfExtra)) {
            _tmpExtra = null;
          } else {
            _tmpExtra = _stmt.getText(_columnIndexOfExtra);
          }
          final boolean _tmpIsMalware;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsMalware));
          _tmpIsMalware = _tmp != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final long _tmpDateAdded;
          _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded);
          _item = new EMailPwnBreach(_tmpId,_tmpDescription,_tmpExtra,_tmpIsMalware,_tmpTitle,_tmpDateAdded);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getPwnBreachesByEmailId(final long emailId,
      final Continuation<? super List<EMailPwnBreach>> $completion) {
    // The query walks from the email to its check results, then to the detected breaches, then to
    // the breach rows. A breach found in several checks of the same email is returned once per
    // check: breach 5, detected by checks 1 and 2 of email 9, appears twice for emailId 9.
    final String _sql = "\n"
            + "        SELECT EMailPwnBreach.* \n"
            + "        FROM EMailPwnBreach\n"
            + "        INNER JOIN DetectedPwnBreach ON EMailPwnBreach.id = DetectedPwnBreach.breachId\n"
            + "        INNER JOIN EMailPwnCheckResult ON DetectedPwnBreach.pwnCheckId = EMailPwnCheckResult.id\n"
            + "        WHERE EMailPwnCheckResult.emailId = ?\n"
            + "    ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, emailId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfExtra = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "extra");
        final int _columnIndexOfIsMalware = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMalware");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfDateAdded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateAdded");
        // An email with no check results, or with checks that found nothing, yields an empty list
        // because the inner joins drop unmatched rows.
        final List<EMailPwnBreach> _result = new ArrayList<EMailPwnBreach>();
        while (_stmt.step()) {
          final EMailPwnBreach _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpExtra;
          if (_stmt.isNull(_columnIndexOfExtra)) {
            _tmpExtra = null;
          } else {
            _tmpExtra = _stmt.getText(_columnIndexOfExtra);
          }
          final boolean _tmpIsMalware;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsMalware));
          _tmpIsMalware = _tmp != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final long _tmpDateAdded;
          _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded);
          _item = new EMailPwnBreach(_tmpId,_tmpDescription,_tmpExtra,_tmpIsMalware,_tmpTitle,_tmpDateAdded);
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
