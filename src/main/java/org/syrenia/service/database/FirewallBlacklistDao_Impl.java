/*
 * Blocking store for per-app firewall blacklist rows, each an appPackageName with a timestamp and
 * an int state. Writes (insert with replace, and delete by package name) run on a writable
 * connection inside a transaction. Reads run read-only and either map rows by column name into
 * FirewallBlacklistEntry or read a single value from column 0. The membership check needs both
 * package name and state, while getState and the two counts let callers read states without
 * loading whole rows.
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
public final class FirewallBlacklistDao_Impl implements FirewallBlacklistDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<FirewallBlacklistEntry> __insertAdapterOfFirewallBlacklistEntry;

  public FirewallBlacklistDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFirewallBlacklistEntry = new EntityInsertAdapter<FirewallBlacklistEntry>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FirewallBlacklistEntry entity) {
        // An id of 0 goes through nullif(?, 0) as NULL, so SQLite assigns the id. A nonzero id
        // already present is replaced rather than rejected.
        statement.bindLong(1, entity.getId());
        if (entity.getAppPackageName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAppPackageName());
        }
        statement.bindLong(3, entity.getTimestamp());
        statement.bindLong(4, entity.getState());
      }

      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new rowid; OR REPLACE
        // removes any existing row for the same appPackageName first.
        return "INSERT OR REPLACE INTO `firewall_blacklist` (`id`,`appPackageName`,`timestamp`,`state`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
  }

  @Override
  public void insertBlacklistEntry(final FirewallBlacklistEntry blacklist) {
    // Uses insert rather than insertAndReturnId because the method returns nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfFirewallBlacklistEntry.insert(_connection, blacklist);
      return null;
    });
  }

  @Override
  public void deleteBlacklistByPackageName(final String packageName) {
    final String _sql = "DELETE FROM firewall_blacklist WHERE appPackageName = ?";
    // Removes every row whose appPackageName matches. A null packageName binds NULL, and NULL
    // equals nothing in SQL, so nothing is deleted.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (packageName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, packageName);
        }
        // One step executes the DELETE; it produces no result rows, so the return value is not
        // read.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public List<FirewallBlacklistEntry> getAllBlacklistEntries() {
    final String _sql = "SELECT * FROM firewall_blacklist";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAppPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appPackageName");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final List<FirewallBlacklistEntry> _result = new ArrayList<FirewallBlacklistEntry>();
        while (_stmt.step()) {
          final FirewallBlacklistEntry _item;
          final int _tmpId;
          // The id column is read as a long and narrowed to int to fit the entity's field.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpAppPackageName;
          // A NULL appPackageName maps to null instead of being read as text.
          if (_stmt.isNull(_columnIndexOfAppPackageName)) {
            _tmpAppPackageName = null;
          } else {
            _tmpAppPackageName = _stmt.getText(_columnIndexOfAppPackageName);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          _item = new FirewallBlacklistEntry(_tmpId,_tmpAppPackageName,_tmpTimestamp,_tmpState);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public boolean isBlacklisted(final String packageName, final int state) {
    // EXISTS always yields one row holding 1 or 0, so that value decides the answer and the false
    // branch is only a fallback. A row counts only when both package name and state match: a
    // package stored with state 1 returns false when asked about state 2.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM firewall_blacklist WHERE appPackageName = ? AND state = ?)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (packageName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, packageName);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, state);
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
  public Integer getState(final String packageName) {
    // The query has no ORDER BY and no LIMIT, so if several rows share the package name, only the
    // first one the scan returns is read.
    final String _sql = "SELECT state FROM firewall_blacklist WHERE appPackageName = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (packageName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, packageName);
        }
        final Integer _result;
        // null comes back both when no row matches and when the stored state is NULL, so callers
        // cannot tell the two cases apart.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getBlacklistEntryCount() {
    // COUNT(*) always returns one row, so the 0 branch is only a fallback; the long count is
    // narrowed to int.
    final String _sql = "SELECT COUNT(*) FROM firewall_blacklist";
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

  @Override
  public int getBlacklistEntryCountByStatus(final int state) {
    // Counts rows whose state equals the argument; a state no row has gives 0.
    final String _sql = "SELECT COUNT(*) FROM firewall_blacklist WHERE state = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, state);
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
