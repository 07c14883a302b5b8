/*
 * Implements the IP blacklist DAO on Room's connection API. Each query method runs one SQL
 * statement against the firewall_ip_blacklist table inside DBUtil.performBlocking, which borrows a
 * connection from __db and blocks the calling thread until the lambda returns. Writes pass
 * isReadOnly false and inTransaction true, while reads pass true and false. The insert adapter
 * built in the constructor fixes the column order for inserts. The read methods map each row back
 * over the same five columns, storing enabled as 1 or 0 and reading any nonzero value as true.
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
public final class FirewallIpBlacklistDao_Impl implements FirewallIpBlacklistDao {
  // Shared by all methods: each call borrows a connection from it rather than holding one.
  private final RoomDatabase __db;

  // Created once per DAO and reused by every insert; it pairs the INSERT text from createQuery
  // with bind, which fills the five placeholders.
  private final EntityInsertAdapter<FirewallIpBlacklistEntry> __insertAdapterOfFirewallIpBlacklistEntry;

  public FirewallIpBlacklistDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFirewallIpBlacklistEntry = new EntityInsertAdapter<FirewallIpBlacklistEntry>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FirewallIpBlacklistEntry entity) {
        // Placeholder 1 sits inside nullif, so an entry built with id 0 gets a fresh id, while a
        // nonzero id replaces the row that already has that primary key.
        statement.bindLong(1, entity.getId());
        // A null ipString is stored as SQL NULL; the ipString = ? lookups below never match such a
        // row, because NULL = NULL is not true in SQL.
        if (entity.getIpString() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getIpString());
        }
        if (entity.getDomain() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDomain());
        }
        statement.bindLong(4, entity.getTimestamp());
        // SQLite has no boolean type, so enabled is written as 1 or 0.
        final int _tmp = entity.getEnabled() ? 1 : 0;
        statement.bindLong(5, _tmp);
      }

      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new rowid; OR REPLACE
        // removes any existing row for the same ipString first.
        return "INSERT OR REPLACE INTO `firewall_ip_blacklist` (`id`,`ipString`,`domain`,`timestamp`,`enabled`) VALUES (nullif(?, 0),?,?,?,?)";
      }
    };
  }

  @Override
  public void insertBlacklistEntry(final FirewallIpBlacklistEntry entry) {
    // isReadOnly false and inTransaction true put the insert on a writer connection inside a
    // transaction; the lambda returns null only because it must return a value.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfFirewallIpBlacklistEntry.insert(_connection, entry);
      return null;
    });
  }

  @Override
  public void deleteBlacklistByIp(final String ipString) {
    final String _sql = "DELETE FROM firewall_ip_blacklist WHERE ipString = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // With null bound, the condition ipString = NULL is never true, so a null argument deletes
        // nothing.
        if (ipString == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, ipString);
        }
        // One step() executes the DELETE; any number of matching rows, including none, is removed
        // without reporting a count.
        _stmt.step();
      } finally {
        // Closing in finally frees the statement even when binding or stepping throws.
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public List<FirewallIpBlacklistEntry> getAllBlacklistEntries() {
    final String _sql = "SELECT * FROM firewall_ip_blacklist";
    // Read-only and outside a transaction, since the SELECT changes nothing.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are resolved by name once before the loop, so the column order of SELECT * does
        // not matter; a missing column throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIpString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ipString");
        final int _columnIndexOfDomain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "domain");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enabled");
        final List<FirewallIpBlacklistEntry> _result = new ArrayList<FirewallIpBlacklistEntry>();
        // step() is true once per row; an empty table leaves the loop at once and returns an empty
        // list, not null.
        while (_stmt.step()) {
          final FirewallIpBlacklistEntry _item;
          final int _tmpId;
          // The stored long is narrowed to the int id that the entity's constructor takes.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpIpString;
          if (_stmt.isNull(_columnIndexOfIpString)) {
            _tmpIpString = null;
          } else {
            _tmpIpString = _stmt.getText(_columnIndexOfIpString);
          }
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
          // Any nonzero value counts as enabled: 1 or 2 give true, and 0 gives false.
          _tmpEnabled = _tmp != 0;
          _item = new FirewallIpBlacklistEntry(_tmpId,_tmpIpString,_tmpDomain,_tmpTimestamp,_tmpEnabled);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<FirewallIpBlacklistEntry> getAllBlacklistEntries(final int offset,
      final int length) {
    // There is no ORDER BY, so which rows fall in a page follows SQLite's scan order.
    final String _sql = "SELECT * FROM firewall_ip_blacklist LIMIT ? OFFSET ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // length goes into the LIMIT placeholder and offset into OFFSET, the reverse of the
        // parameter order.
        int _argIndex = 1;
        // Example: offset 20 and length 10 give LIMIT 10 OFFSET 20, which skips 20 rows and
        // returns up to 10; SQLite treats a negative LIMIT as no limit.
        _stmt.bindLong(_argIndex, length);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, offset);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIpString = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ipString");
        final int _columnIndexOfDomain = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "domain");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enabled");
        final List<FirewallIpBlacklistEntry> _result = new ArrayList<FirewallIpBlacklistEntry>();
        while (_stmt.step()) {
          final FirewallIpBlacklistEntry _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpIpString;
          if (_stmt.isNull(_columnIndexOfIpString)) {
            _tmpIpString = null;
          } else {
            _tmpIpString = _stmt.getText(_columnIndexOfIpString);
          }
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
          _item = new FirewallIpBlacklistEntry(_tmpId,_tmpIpString,_tmpDomain,_tmpTimestamp,_tmpEnabled);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public boolean isBlacklisted(final String ipString) {
    // EXISTS returns one row holding 1 if some row matches and 0 otherwise, and it stops at the
    // first match instead of counting.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM firewall_ip_blacklist WHERE ipString = ?)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (ipString == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, ipString);
        }
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          // Column 0 is the EXISTS value, so 1 maps to true and 0 to false; a null ipString binds
          // NULL and therefore yields false.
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
    // COUNT(*) returns a single row, which holds 0 on an empty table.
    final String _sql = "SELECT COUNT(*) FROM firewall_ip_blacklist";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          // The long count is cast to the int return type.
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

  // Empty, because the bindings above use only long, text and null values and involve no type
  // converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
