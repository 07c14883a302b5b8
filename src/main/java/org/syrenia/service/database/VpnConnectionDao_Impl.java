/*
 * Stores and reads connection records in the vpn_connection_entries table through Room's SQLite
 * connection API. The constructor builds one insert adapter that binds an entry's nine fields into
 * a prepared INSERT. The insert and deleteAll methods run on a writable connection inside a
 * transaction, while every SELECT runs on a read-only connection through DBUtil.performBlocking on
 * the shared RoomDatabase. Each row-reading method prepares its SQL, binds arguments by 1-based
 * position, resolves column indexes by name, then steps through the rows, building
 * VpnConnectionEntry objects whose id is set after construction. Statements are closed in finally
 * blocks, so a failing read still releases them.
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
public final class VpnConnectionDao_Impl implements VpnConnectionDao {
  // The database whose connections every method borrows through DBUtil.performBlocking; it is set
  // once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insert; it pairs the INSERT text from createQuery
  // with bind, which fills that statement's nine placeholders.
  private final EntityInsertAdapter<VpnConnectionEntry> __insertAdapterOfVpnConnectionEntry;

  public VpnConnectionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfVpnConnectionEntry = new EntityInsertAdapter<VpnConnectionEntry>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final VpnConnectionEntry entity) {
        // Nullable text columns get bindNull instead of bindText, so a missing source address is
        // stored as SQL NULL rather than as text.
        if (entity.getSourceIp() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSourceIp());
        }
        // Placeholder positions must follow the column list in createQuery (1 sourceIp, 2
        // sourcePort, 3 destinationIp, and so on through 9 id); reordering only one side silently
        // writes values into the wrong columns.
        statement.bindLong(2, entity.getSourcePort());
        if (entity.getDestinationIp() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDestinationIp());
        }
        statement.bindLong(4, entity.getDestinationPort());
        statement.bindLong(5, entity.getIpVersion());
        statement.bindLong(6, entity.getUid());
        if (entity.getDomain() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getDomain());
        }
        statement.bindLong(8, entity.getTimestamp());
        // The id goes last, into the nullif(?, 0) slot of the VALUES list.
        statement.bindLong(9, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entry built with id 0 leaves the key to
        // SQLite, while any nonzero id is written as given; OR ABORT makes a constraint failure,
        // such as a duplicate id, abort the statement with an error instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `vpn_connection_entries` (`sourceIp`,`sourcePort`,`destinationIp`,`destinationPort`,`ipVersion`,`uid`,`domain`,`timestamp`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }
    };
  }

  @Override
  public long insert(final VpnConnectionEntry entry) {
    // The flags ask for a writable connection inside a transaction; insertAndReturnId yields the
    // id of the inserted row as a long.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfVpnConnectionEntry.insertAndReturnId(_connection, entry);
    });
  }

  @Override
  public List<VpnConnectionEntry> getHistoryByUid(final int uid, final int offset,
      final int limit) {
    // The query has no ORDER BY, so paging with offset and limit follows whatever order SQLite
    // scans the matching rows in.
    final String _sql = "SELECT * FROM vpn_connection_entries WHERE uid = ? LIMIT ? OFFSET ?";
    // The flags request a read-only connection with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        _argIndex = 2;
        // The SQL puts LIMIT before OFFSET, so limit binds to position 2 and offset to position 3,
        // even though the method takes offset first; offset 20 with limit 10 returns at most the
        // 21st to 30th matching rows.
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, offset);
        // Column positions are looked up once by name before stepping, and a column missing from
        // the result throws here rather than letting a wrong value be read.
        final int _columnIndexOfSourceIp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceIp");
        final int _columnIndexOfSourcePort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcePort");
        final int _columnIndexOfDestinationIp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "destinationIp");
        final int _columnIndexOfDestinationPort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "destinationPort");
        final int _columnIndexOfIpVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ipVersion");
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfDomain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "domain");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<VpnConnectionEntry> _result = new ArrayList<VpnConnectionEntry>();
        // step returns false once the rows run out, so a uid with no entries yields an empty list,
        // not null.
        while (_stmt.step()) {
          final VpnConnectionEntry _item;
          final String _tmpSourceIp;
          if (_stmt.isNull(_columnIndexOfSourceIp)) {
            _tmpSourceIp = null;
          } else {
            _tmpSourceIp = _stmt.getText(_columnIndexOfSourceIp);
          }
          final int _tmpSourcePort;
          // Integer columns are read as long and narrowed to int, so a stored value outside the
          // int range would wrap.
          _tmpSourcePort = (int) (_stmt.getLong(_columnIndexOfSourcePort));
          final String _tmpDestinationIp;
          if (_stmt.isNull(_columnIndexOfDestinationIp)) {
            _tmpDestinationIp = null;
          } else {
            _tmpDestinationIp = _stmt.getText(_columnIndexOfDestinationIp);
          }
          final int _tmpDestinationPort;
          _tmpDestinationPort = (int) (_stmt.getLong(_columnIndexOfDestinationPort));
          final int _tmpIpVersion;
          _tmpIpVersion = (int) (_stmt.getLong(_columnIndexOfIpVersion));
          final int _tmpUid;
          _tmpUid = (int) (_stmt.getLong(_columnIndexOfUid));
          final String _tmpDomain;
          if (_stmt.isNull(_columnIndexOfDomain)) {
            _tmpDomain = null;
          } else {
            _tmpDomain = _stmt.getText(_columnIndexOfDomain);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          // The constructor takes only the eight data fields, so the primary key is read
          // separately and applied with setId before the item is added.
          _item = new VpnConnectionEntry(_tmpSourceIp,_tmpSourcePort,_tmpDestinationIp,_tmpDestinationPort,_tmpIpVersion,_tmpUid,_tmpDomain,_tmpTimestamp);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or read
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<VpnConnectionEntry> getHistory(final int offset, final int limit) {
    // The same paging as getHistoryByUid without the uid filter: limit binds to position 1 and
    // offset to position 2.
    final String _sql = "SELECT * FROM vpn_connection_entries LIMIT ? OFFSET ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, limit);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, offset);
        final int _columnIndexOfSourceIp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceIp");
        final int _columnIndexOfSourcePort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcePort");
        final int _columnIndexOfDestinationIp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "destinationIp");
        final int _columnIndexOfDestinationPort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "destinationPort");
        final int _columnIndexOfIpVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ipVersion");
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfDomain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "domain");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<VpnConnectionEntry> _result = new ArrayList<VpnConnectionEntry>();
        while (_stmt.step()) {
          final VpnConnectionEntry _item;
          final String _tmpSourceIp;
          if (_stmt.isNull(_columnIndexOfSourceIp)) {
            _tmpSourceIp = null;
          } else {
            _tmpSourceIp = _stmt.getText(_columnIndexOfSourceIp);
          }
          final int _tmpSourcePort;
          _tmpSourcePort = (int) (_stmt.getLong(_columnIndexOfSourcePort));
          final String _tmpDestinationIp;
          if (_stmt.isNull(_columnIndexOfDestinationIp)) {
            _tmpDestinationIp = null;
          } else {
            _tmpDestinationIp = _stmt.getText(_columnIndexOfDestinationIp);
          }
          final int _tmpDestinationPort;
          _tmpDestinationPort = (int) (_stmt.getLong(_columnIndexOfDestinationPort));
          final int _tmpIpVersion;
          _tmpIpVersion = (int) (_stmt.getLong(_columnIndexOfIpVersion));
          final int _tmpUid;
          _tmpUid = (int) (_stmt.getLong(_columnIndexOfUid));
          final String _tmpDomain;
          if (_stmt.isNull(_columnIndexOfDomain)) {
            _tmpDomain = null;
          } else {
            _tmpDomain = _stmt.getText(_columnIndexOfDomain);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item = new VpnConnectionEntry(_tmpSourceIp,_tmpSourcePort,_tmpDestinationIp,_tmpDestinationPort,_tmpIpVersion,_tmpUid,_tmpDomain,_tmpTimestamp);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<VpnConnectionEntry> getEntriesByState(final int state) {
    // The inner join keeps only entries that have at least one state row with the given state; an
    // entry with two such rows appears twice in the result.
    final String _sql = "SELECT vpn_connection_entries.* FROM vpn_connection_entries INNER JOIN vpn_connection_states ON vpn_connection_entries.id = vpn_connection_states.vpnConnectionEntryId WHERE vpn_connection_states.state = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, state);
        final int _columnIndexOfSourceIp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceIp");
        final int _columnIndexOfSourcePort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcePort");
        final int _columnIndexOfDestinationIp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "destinationIp");
        final int _columnIndexOfDestinationPort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "destinationPort");
        final int _columnIndexOfIpVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ipVersion");
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfDomain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "domain");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<VpnConnectionEntry> _result = new ArrayList<VpnConnectionEntry>();
        while (_stmt.step()) {
          final VpnConnectionEntry _item;
          final String _tmpSourceIp;
          if (_stmt.isNull(_columnIndexOfSourceIp)) {
            _tmpSourceIp = null;
          } else {
            _tmpSourceIp = _stmt.getText(_columnIndexOfSourceIp);
          }
          final int _tmpSourcePort;
          _tmpSourcePort = (int) (_stmt.getLong(_columnIndexOfSourcePort));
          final String _tmpDestinationIp;
          if (_stmt.isNull(_columnIndexOfDestinationIp)) {
            _tmpDestinationIp = null;
          } else {
            _tmpDestinationIp = _stmt.getText(_columnIndexOfDestinationIp);
          }
          final int _tmpDestinationPort;
          _tmpDestinationPort = (int) (_stmt.getLong(_columnIndexOfDestinationPort));
          final int _tmpIpVersion;
          _tmpIpVersion = (int) (_stmt.getLong(_columnIndexOfIpVersion));
          final int _tmpUid;
          _tmpUid = (int) (_stmt.getLong(_columnIndexOfUid));
          final String _tmpDomain;
          if (_stmt.isNull(_columnIndexOfDomain)) {
            _tmpDomain = null;
          } else {
            _tmpDomain = _stmt.getText(_columnIndexOfDomain);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item = new VpnConnectionEntry(_tmpSourceIp,_tmpSourcePort,_tmpDestinationIp,_tmpDestinationPort,_tmpIpVersion,_tmpUid,_tmpDomain,_tmpTimestamp);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<UidConnectionCount> getUidConnectionCounts() {
    // Groups all entries by uid and counts them, largest count first; with three rows for uid 1000
    // and five for uid 1001, the result is (1001, 5) followed by (1000, 3).
    final String _sql = "SELECT uid, COUNT(*) as connectionCount FROM vpn_connection_entries GROUP BY uid ORDER BY connectionCount DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<UidConnectionCount> _result = new ArrayList<UidConnectionCount>();
        while (_stmt.step()) {
          final UidConnectionCount _item;
          final int _tmpUid;
          // Columns are read by position, 0 for uid and 1 for connectionCount, matching the order
          // of the SELECT list.
          _tmpUid = (int) (_stmt.getLong(0));
          final int _tmpConnectionCount;
          _tmpConnectionCount = (int) (_stmt.getLong(1));
          _item = new UidConnectionCount(_tmpUid,_tmpConnectionCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<VpnConnectionEntry> getAllHistory() {
    // Loads the whole table into one list with no LIMIT; getHistory is the paged form of the same
    // query.
    final String _sql = "SELECT * FROM vpn_connection_entries";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfSourceIp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceIp");
        final int _columnIndexOfSourcePort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourcePort");
        final int _columnIndexOfDestinationIp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "destinationIp");
        final int _columnIndexOfDestinationPort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "destinationPort");
        final int _columnIndexOfIpVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ipVersion");
        final int _columnIndexOfUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uid");
        final int _columnIndexOfDomain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "domain");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<VpnConnectionEntry> _result = new ArrayList<VpnConnectionEntry>();
        while (_stmt.step()) {
          final VpnConnectionEntry _item;
          final String _tmpSourceIp;
          if (_stmt.isNull(_columnIndexOfSourceIp)) {
            _tmpSourceIp = null;
          } else {
            _tmpSourceIp = _stmt.getText(_columnIndexOfSourceIp);
          }
          final int _tmpSourcePort;
          _tmpSourcePort = (int) (_stmt.getLong(_columnIndexOfSourcePort));
          final String _tmpDestinationIp;
          if (_stmt.isNull(_columnIndexOfDestinationIp)) {
            _tmpDestinationIp = null;
          } else {
            _tmpDestinationIp = _stmt.getText(_columnIndexOfDestinationIp);
          }
          final int _tmpDestinationPort;
          _tmpDestinationPort = (int) (_stmt.getLong(_columnIndexOfDestinationPort));
          final int _tmpIpVersion;
          _tmpIpVersion = (int) (_stmt.getLong(_columnIndexOfIpVersion));
          final int _tmpUid;
          _tmpUid = (int) (_stmt.getLong(_columnIndexOfUid));
          final String _tmpDomain;
          if (_stmt.isNull(_columnIndexOfDomain)) {
            _tmpDomain = null;
          } else {
            _tmpDomain = _stmt.getText(_columnIndexOfDomain);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item = new VpnConnectionEntry(_tmpSourceIp,_tmpSourcePort,_tmpDestinationIp,_tmpDestinationPort,_tmpIpVersion,_tmpUid,_tmpDomain,_tmpTimestamp);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM vpn_connection_entries";
    // Runs on a writable connection inside a transaction; the single step executes the DELETE, and
    // null is returned only because the block must return a value.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public int getConnectionCountByUid(final int uid) {
    // Counts only the rows with this uid.
    final String _sql = "SELECT COUNT(*) FROM vpn_connection_entries WHERE uid = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        final int _result;
        // COUNT(*) yields one row even when nothing matches, so an unknown uid gives 0 from that
        // row; the else branch covers a statement that returns no row at all.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getConnectionCountByUidInPast30Days(final int uid, final long thirtyDaysAgo) {
    // The lower bound is inclusive, so an entry whose timestamp equals thirtyDaysAgo is counted;
    // the query never reads the clock and relies on the caller to compute the bound.
    final String _sql = "SELECT COUNT(*) FROM vpn_connection_entries WHERE uid = ? AND timestamp >= ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, thirtyDaysAgo);
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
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
