/*
 * Maintains the EMailPwnBreachDataTypes table, each row an id plus a nullable type string, through
 * suspending calls. Two adapters built in the constructor handle insert, which replaces on an id
 * conflict, and delete by id. Both run writable inside a transaction. The two queries run
 * read-only and map rows by column name: one returns every row as a list, the other a single row
 * or null.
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
public final class EMailPwnBreachDataTypesDao_Impl implements EMailPwnBreachDataTypesDao {
  private final RoomDatabase __db;
  private final EntityInsertAdapter<EMailPwnBreachDataTypes> __insertAdapterOfEMailPwnBreachDataTypes;
  private final EntityDeleteOrUpdateAdapter<EMailPwnBreachDataTypes> __deleteAdapterOfEMailPwnBreachDataTypes;

  public EMailPwnBreachDataTypesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEMailPwnBreachDataTypes = new EntityInsertAdapter<EMailPwnBreachDataTypes>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EMailPwnBreachDataTypes entity) {
        statement.bindLong(1, entity.getId());
        // A null type is stored as SQL NULL, and both queries read it back as null, so nulls
        // survive the round trip.
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getType());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // With id 0, nullif(?, 0) yields NULL and SQLite assigns the id, which
        // insertBreachDataType returns. A nonzero id that already exists replaces that row.
        return "INSERT OR REPLACE INTO `EMailPwnBreachDataTypes` (`id`,`type`) VALUES (nullif(?, 0),?)";
      }
    };
    this.__deleteAdapterOfEMailPwnBreachDataTypes = new EntityDeleteOrUpdateAdapter<EMailPwnBreachDataTypes>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EMailPwnBreachDataTypes entity) {
        // Delete binds only the id, so it removes at most the one row with that primary key and
        // ignores type.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `EMailPwnBreachDataTypes` WHERE `id` = ?";
      }
    };
  }

  @Override
  public Object insertBreachDataType(final EMailPwnBreachDataTypes dataType,
      final Continuation<? super Long> $completion) {
    // Runs writable and transactional; the Long resumed into $completion is the rowid of the
    // inserted or replacing row.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return EMailPwnBreachDataTypesDao_Impl.this.__insertAdapterOfEMailPwnBreachDataTypes.insertAndReturnId(_connection, dataType);
    }, $completion);
  }

  @Override
  public Object deleteBreachDataType(final EMailPwnBreachDataTypes dataType,
      final Continuation<? super Unit> $completion) {
    // Unit.INSTANCE is the block's result because the suspending delete returns nothing to its
    // caller.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      EMailPwnBreachDataTypesDao_Impl.this.__deleteAdapterOfEMailPwnBreachDataTypes.handle(_connection, dataType);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getAllBreachDataTypes(
      final Continuation<? super List<EMailPwnBreachDataTypes>> $completion) {
    final String _sql = "SELECT * FROM EMailPwnBreachDataTypes";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final List<EMailPwnBreachDataTypes> _result = new ArrayList<EMailPwnBreachDataTypes>();
        // An empty table gives an empty list. The query has no ORDER BY, so rows come in whatever
        // order SQLite scans them.
        while (_stmt.step()) {
          final EMailPwnBreachDataTypes _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpType;
          // isNull is checked first, so a NULL type maps to null instead of being read as text.
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _item = new EMailPwnBreachDataTypes(_tmpId,_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getBreachDataTypeById(final long id,
      final Continuation<? super EMailPwnBreachDataTypes> $completion) {
    final String _sql = "SELECT * FROM EMailPwnBreachDataTypes WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final EMailPwnBreachDataTypes _result;
        // id is the primary key, so at most one row matches. Only the first step is read, and no
        // matching row gives null.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _result = new EMailPwnBreachDataTypes(_tmpId,_tmpType);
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
