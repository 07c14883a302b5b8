/*
 * Stores and reads state rows in the vpn_connection_states table; each row ties a state value and
 * a timestamp to a connection entry through vpnConnectionEntryId. The constructor builds a single
 * insert adapter, which insert reuses on a writable connection inside a transaction. The three
 * queries run read-only through DBUtil.performBlocking. Each one prepares its SQL, binds any
 * argument, resolves column indexes by name and builds one VpnConnectionStateEntry per row,
 * closing the statement in a finally block.
 */
package org.syrenia.service.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VpnConnectionStateDao_Impl implements VpnConnectionStateDao {
  private final RoomDatabase __db;

  // Created once in the constructor; bind fills four placeholders in the order stateId,
  // vpnConnectionEntryId, state, timestamp, and that order must match the column list in
  // createQuery.
  private final EntityInsertAdapter<VpnConnectionStateEntry> __insertAdapterOfVpnConnectionStateEntry;

  public VpnConnectionStateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfVpnConnectionStateEntry = new EntityInsertAdapter<VpnConnectionStateEntry>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final VpnConnectionStateEntry entity) {
        statement.bindLong(1, entity.getStateId());
        statement.bindLong(2, entity.getVpnConnectionEntryId());
        statement.bindLong(3, entity.getState());
        statement.bindLong(4, entity.getTimestamp());
      }

      @Override
      @NonNull
      public String createQuery() {
        // The stateId slot goes through nullif(?, 0), so a state built with stateId 0 is inserted
        // with NULL and leaves its key to SQLite; OR ABORT turns a constraint failure into an
        // error instead of overwriting a row.
        return "INSERT OR ABORT INTO `vpn_connection_states` (`stateId`,`vpnConnectionEntryId`,`state`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
  }

  @Override
  public long insert(final VpnConnectionStateEntry state) {
    // Returns the id of the inserted row as reported by insertAndReturnId.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfVpnConnectionStateEntry.insertAndReturnId(_connection, state);
    });
  }

  @Override
  public List<VpnConnectionStateEntry> getStatesByEntryId(final int entryId) {
    // The query has no ORDER BY, so a connection's states come back in SQLite's scan order and are
    // not sorted by timestamp.
    final String _sql = "SELECT * FROM vpn_connection_states WHERE vpnConnectionEntryId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, entryId);
        final int _columnIndexOfStateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateId");
        final int _columnIndexOfVpnConnectionEntryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vpnConnectionEntryId");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final List<VpnConnectionStateEntry> _result = new ArrayList<VpnConnectionStateEntry>();
        while (_stmt.step()) {
          final VpnConnectionStateEntry _item;
          final int _tmpStateId;
          _tmpStateId = (int) (_stmt.getLong(_columnIndexOfStateId));
          final int _tmpVpnConnectionEntryId;
          _tmpVpnConnectionEntryId = (int) (_stmt.getLong(_columnIndexOfVpnConnectionEntryId));
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          // Unlike the entry reader, this one passes the key straight to the constructor along
          // with the other three fields, so no setter call follows.
          _item = new VpnConnectionStateEntry(_tmpStateId,_tmpVpnConnectionEntryId,_tmpState,_tmpTimestamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<VpnConnectionStateEntry> getEntriesByState(final String state) {
    final String _sql = "SELECT * FROM vpn_connection_states WHERE state = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null state binds SQL NULL, and in SQL "state = NULL" matches no row, so a null
        // argument returns an empty list.
        if (state == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, state);
        }
        final int _columnIndexOfStateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateId");
        final int _columnIndexOfVpnConnectionEntryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vpnConnectionEntryId");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final List<VpnConnectionStateEntry> _result = new ArrayList<VpnConnectionStateEntry>();
        while (_stmt.step()) {
          final VpnConnectionStateEntry _item;
          final int _tmpStateId;
          _tmpStateId = (int) (_stmt.getLong(_columnIndexOfStateId));
          final int _tmpVpnConnectionEntryId;
          _tmpVpnConnectionEntryId = (int) (_stmt.getLong(_columnIndexOfVpnConnectionEntryId));
          final int _tmpState;
          // The state column is read as an integer and narrowed to int, whatever form the bound
          // argument took.
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item = new VpnConnectionStateEntry(_tmpStateId,_tmpVpnConnectionEntryId,_tmpState,_tmpTimestamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<VpnConnectionStateEntry> getAllStates() {
    // Loads every state row into memory at once, with no filter or paging.
    final String _sql = "SELECT * FROM vpn_connection_states";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfStateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateId");
        final int _columnIndexOfVpnConnectionEntryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vpnConnectionEntryId");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final List<VpnConnectionStateEntry> _result = new ArrayList<VpnConnectionStateEntry>();
        while (_stmt.step()) {
          final VpnConnectionStateEntry _item;
          final int _tmpStateId;
          _tmpStateId = (int) (_stmt.getLong(_columnIndexOfStateId));
          final int _tmpVpnConnectionEntryId;
          _tmpVpnConnectionEntryId = (int) (_stmt.getLong(_columnIndexOfVpnConnectionEntryId));
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item = new VpnConnectionStateEntry(_tmpStateId,_tmpVpnConnectionEntryId,_tmpState,_tmpTimestamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
