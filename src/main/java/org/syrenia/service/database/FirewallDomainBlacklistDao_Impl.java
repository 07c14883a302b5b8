/*
 * Blocking store for blacklisted domains, each row a domain with a timestamp and an enabled flag
 * kept as 0 or 1. Inserts replace on conflict and deletes match by domain, both writable inside a
 * transaction. Reads run read-only and map rows by column name into FirewallDomainBlacklistEntry,
 * either the whole table at once or one page at a time. isBlacklisted and getBlacklistEntryCount
 * read a single value from column 0 of a one-row result.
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
public final class FirewallDomainBlacklistDao_Impl implements FirewallDomainBlacklistDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<FirewallDomainBlacklistEntry> __insertAdapterOfFirewallDomainBlacklistEntry;

  public FirewallDomainBlacklistDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFirewallDomainBlacklistEntry = new EntityInsertAdapter<FirewallDomainBlacklistEntry>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FirewallDomainBlacklistEntry entity) {
        // An id of 0 reaches nullif(?, 0) as NULL, so SQLite assigns the next id. A nonzero id
        // already in the table is replaced.
        statement.bindLong(1, entity.getId());
        if (entity.getDomain() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDomain());
        }
        statement.bindLong(3, entity.getTimestamp());
        // The boolean enabled is stored as 1 for true and 0 for false.
        final int _tmp = entity.getEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }

      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new rowid; OR REPLACE
        // removes any existing row for the same domain first.
        return "INSERT OR REPLACE INTO `firewall_domain_blacklist` (`id`,`domain`,`timestamp`,`enabled`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
  }

  @Override
  public void insertBlacklistEntry(final FirewallDomainBlacklistEntry entry) {
    // Runs on a writable connection in a transaction; the new rowid is discarded because the
    // method returns nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfFirewallDomainBlacklistEntry.insert(_connection, entry);
      return null;
    });
  }

  @Override
  public void deleteBlacklistByDomain(final String domain) {
    final String _sql = "DELETE FROM firewall_domain_blacklist WHERE domain = ?";
    // Deletes every row whose domain equals the argument. A null domain binds NULL, which matches
    // nothing, so no row is removed.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (domain == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, domain);
        }
        // A single step executes the DELETE, which produces no result rows.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public List<FirewallDomainBlacklistEntry> getAllBlacklistEntries() {
    final String _sql = "SELECT * FROM firewall_domain_blacklist";
    // Loads the whole table into one list; the paged overload reads it in parts instead.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDomain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "domain");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enabled");
        final List<FirewallDomainBlacklistEntry> _result = new ArrayList<FirewallDomainBlacklistEntry>();
        while (_stmt.step()) {
          final FirewallDomainBlacklistEntry _item;
          final int _tmpId;
          // id is read as a long and narrowed to the entity's int.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpDomain;
          if (_stmt.isNull(_columnIndexOfDomain)) {
            _tmpDomain = null;
          } else {
            _tmpDomain = _stmt.getText(_columnIndexOfDomain);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final boolean _tmpEnabled;
          final int _tmp;
          // Any nonzero stored value reads back as enabled, so 1 maps to true and 0 to false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfEnabled));
          _tmpEnabled = _tmp != 0;
          _item = new FirewallDomainBlacklistEntry(_tmpId,_tmpDomain,_tmpTimestamp,_tmpEnabled);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<FirewallDomainBlacklistEntry> getAllBlacklistEntries(final int offset,
      final int length) {
    // The query has no ORDER BY, so a page holds rows in SQLite's scan order. With offset 20 and
    // length 10, rows 21 to 30 of that order come back. An offset past the end gives an empty
    // list, and a negative length means no upper limit in SQLite.
    final String _sql = "SELECT * FROM firewall_domain_blacklist LIMIT ? OFFSET ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // length goes into the LIMIT placeholder and offset into OFFSET, the reverse of the
        // parameter order.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, length);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, offset);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDomain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "domain");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enabled");
        final List<FirewallDomainBlacklistEntry> _result = new ArrayList<FirewallDomainBlacklistEntry>();
        while (_stmt.step()) {
          final FirewallDomainBlacklistEntry _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpDomain;
          if (_stmt.isNull(_columnIndexOfDomain)) {
            _tmpDomain = null;
          } else {
            _tmpDomain = _stmt.getText(_columnIndexOfDomain);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final boolean _tmpEnabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfEnabled));
          _tmpEnabled = _tmp != 0;
          _item = new FirewallDomainBlacklistEntry(_tmpId,_tmpDomain,_tmpTimestamp,_tmpEnabled);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public boolean isBlacklisted(final String domain) {
    // The lookup ignores enabled, so a domain stored with enabled false still counts as
    // blacklisted here. EXISTS yields exactly one row holding 1 or 0.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM firewall_domain_blacklist WHERE domain = ?)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null domain binds NULL, and domain = NULL is never true, so the answer is false.
        if (domain == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, domain);
        }
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getBlacklistEntryCount() {
    // COUNT(*) returns one row even for an empty table, giving 0; the long count is narrowed to
    // int.
    final String _sql = "SELECT COUNT(*) FROM firewall_domain_blacklist";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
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
