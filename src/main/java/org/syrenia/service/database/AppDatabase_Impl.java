/*
 * Sets up an app's SQLite database through Room and hands out its data-access objects. When the
 * database opens, Room drives the delegate built in createOpenDelegate. That delegate creates 34
 * tables and a bookkeeping row on a fresh file, checks every table's shape against fixed
 * expectations, and turns on foreign-key enforcement before change tracking starts. The same table
 * list appears in the create, drop, validate, tracker and clear steps, and those copies must be
 * kept in step. Each DAO is built once on first request and cached in a volatile field. Creation
 * is guarded by the lock on the database object itself, which every getter shares.
 */
package org.syrenia.service.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Answers the DAO accessors and the Room hooks that this class overrides from AppDatabase; being
 * final, no subclass can alter the schema hooks. The annotation hides unchecked, deprecation and
 * removal warnings for the whole class and has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cache for the object returned by knownAppsDao, whose name differs from this field's type. Each
  // of these volatile fields starts null, is assigned at most once under the lock on this, and is
  // read without a lock afterwards. Volatile makes a fully built DAO visible to threads that take
  // the unlocked path.
  private volatile AppEntriesDao _appEntriesDao;

  // Cache behind appReportDao; it stays null until that getter is first called.
  private volatile AppReportDao _appReportDao;

  // Cache behind detectedPwnBreachDao, filled on first call and reused afterwards.
  private volatile DetectedPwnBreachDao _detectedPwnBreachDao;

  // Cache behind emailDao; the getter's name uses a different capitalisation from this field's
  // type.
  private volatile EMailDao _eMailDao;

  // Cache behind emailPwnBreachDao, set once and then shared by all callers.
  private volatile EMailPwnBreachDao _eMailPwnBreachDao;

  // Cache behind emailPwnBreachDataTypesDao, built lazily like the others.
  private volatile EMailPwnBreachDataTypesDao _eMailPwnBreachDataTypesDao;

  // Cache behind emailPwnCheckResultDao, filled on first request.
  private volatile EMailPwnCheckResultDao _eMailPwnCheckResultDao;

  // Cache behind firewallBlacklistDao; the firewall_blacklist table it serves by name carries one
  // of the two foreign keys in this schema.
  private volatile FirewallBlacklistDao _firewallBlacklistDao;

  // Cache behind firewallDomainBlacklistDao, created lazily.
  private volatile FirewallDomainBlacklistDao _firewallDomainBlacklistDao;

  // Cache behind firewallIpBlacklistDao, created lazily.
  private volatile FirewallIpBlacklistDao _firewallIpBlacklistDao;

  // Cache behind pwnBreachDetectedTypesDao, set on first use.
  private volatile PwnBreachDetectedTypesDao _pwnBreachDetectedTypesDao;

  // Cache for the object returned by statisticsDao; the getter name does not match this field's
  // type.
  private volatile ScanEventDao _scanEventDao;

  // Cache behind scoreHistoryDao, set on first use.
  private volatile ScoreHistoryDao _scoreHistoryDao;

  // Cache behind seenVulnerabilityDao, set on first use.
  private volatile SeenVulnerabilityDao _seenVulnerabilityDao;

  // Cache behind urlVerificationDao; that getter's body shows the locking pattern shared by all of
  // these fields.
  private volatile UrlVerificationDao _urlVerificationDao;

  // Cache behind vpnConnectionDao, set on first use.
  private volatile VpnConnectionDao _vpnConnectionDao;

  // Cache behind vpnConnectionStateDao, set on first use.
  private volatile VpnConnectionStateDao _vpnConnectionStateDao;

  // Cache behind vulnerabilityDao, set on first use.
  private volatile VulnerabilityDao _vulnerabilityDao;

  // Builds the hook object that Room drives while opening the file. createAllTables runs on an
  // empty file, onPreMigrate, onValidateSchema and onPostMigrate run around a version change, and
  // onOpen runs once the connection is ready. A new anonymous delegate is made on each call, and
  // it keeps no fields of its own.
  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // Schema version 17. The first hash is the identity hash of the current schema, and it must
    // equal the value written into room_master_table below. If the table layout changes but the
    // version stays at 17, the stored hash no longer matches and opening the database fails
    // instead of running a migration.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(17, "69e2256693eeca2a88f6fa6c52c6ba85", "e42ff4ce36a4a1a9e6f6251c123f83eb") {
      // Lays out the whole schema in one pass. Every statement uses IF NOT EXISTS, so running
      // against a file that already holds some tables skips those tables and adds the rest instead
      // of failing. SQLite lets a FOREIGN KEY name a table created later, which is why
      // firewall_blacklist may reference apps before apps exists. Each CREATE INDEX must still
      // follow its own table. The bookkeeping row is written last, so an exception partway through
      // leaves no stored hash.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // The AUTOINCREMENT id is listed last among the columns but is the sole key. AUTOINCREMENT
        // stops SQLite from handing out the id of a deleted row again, so ids only grow.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `url_verification_history` (`url` TEXT NOT NULL, `isMalicious` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // One row per recorded connection, holding both endpoints, the IP version, a uid and a
        // domain. All nine columns are NOT NULL, so a connection with no known domain still has to
        // store some text value.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `vpn_connection_entries` (`sourceIp` TEXT NOT NULL, `sourcePort` INTEGER NOT NULL, `destinationIp` TEXT NOT NULL, `destinationPort` INTEGER NOT NULL, `ipVersion` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `domain` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // ON DELETE CASCADE removes a package's blacklist row when its apps row is deleted, but
        // only on connections where onOpen has switched foreign keys on. The parent column
        // packageName must be backed by a unique index, which index_apps_packageName provides.
        // Without that index SQLite rejects writes here with a foreign-key mismatch.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `firewall_blacklist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appPackageName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `state` INTEGER NOT NULL, FOREIGN KEY(`appPackageName`) REFERENCES `apps`(`packageName`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique, so each package name holds at most one blacklist row. A second insert for the
        // same package fails on this constraint unless the statement names a conflict policy.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_firewall_blacklist_appPackageName` ON `firewall_blacklist` (`appPackageName`)");
        // Pairs a package name with a uid. firewall_blacklist links to this table by packageName
        // rather than by the numeric id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `apps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `uid` INTEGER NOT NULL)");
        // Keeps package names distinct and serves as the parent key that the foreign key on
        // firewall_blacklist requires.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_apps_packageName` ON `apps` (`packageName`)");
        // The address is kept as text, so uniqueness is by exact string. Two spellings of the same
        // address, for example with and without leading zeros, count as two rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `firewall_ip_blacklist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ipString` TEXT NOT NULL, `domain` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `enabled` INTEGER NOT NULL)");
        // One row per exact ipString; inserting the same text again violates this index.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_firewall_ip_blacklist_ipString` ON `firewall_ip_blacklist` (`ipString`)");
        // Each state row belongs to a vpn_connection_entries row through vpnConnectionEntryId.
        // Deleting that entry cascades to its states while foreign keys are on. This table's key
        // column is stateId, not id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `vpn_connection_states` (`stateId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vpnConnectionEntryId` INTEGER NOT NULL, `state` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, FOREIGN KEY(`vpnConnectionEntryId`) REFERENCES `vpn_connection_entries`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Not unique, because one connection can collect many state rows. The index lets SQLite
        // find those child rows by entry, both for lookups and for the cascade when an entry is
        // deleted.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_vpn_connection_states_vpnConnectionEntryId` ON `vpn_connection_states` (`vpnConnectionEntryId`)");
        // Same layout as the IP list without the address column: a domain string with a timestamp
        // and an enabled value, all NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `firewall_domain_blacklist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `domain` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `enabled` INTEGER NOT NULL)");
        // Unique on the domain text under SQLite's default BINARY collation, so names that differ
        // only in letter case are stored as separate rows.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_firewall_domain_blacklist_domain` ON `firewall_domain_blacklist` (`domain`)");
        // Report header row with a REAL score. manifest and isMalicious are the only entity
        // columns in the whole schema that accept NULL, so readers must handle a null in either
        // one. No foreign key ties any reportId column elsewhere to this table, so the database
        // neither checks nor removes related rows when a report changes.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AppReportEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `score` REAL NOT NULL, `version` INTEGER NOT NULL, `signaturesValid` INTEGER NOT NULL, `manifest` TEXT, `isMalicious` INTEGER, `category` INTEGER NOT NULL, `flags` INTEGER NOT NULL)");
        // Keyed by the permission text itself, so each distinct string is stored once.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Permission` (`permission` TEXT NOT NULL, PRIMARY KEY(`permission`))");
        // Links a report id to a permission. The composite key stops the same pair being stored
        // twice, while one report may link many permissions and one permission many reports.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ReportPermissionCrossRef` (`reportId` INTEGER NOT NULL, `permission` TEXT NOT NULL, PRIMARY KEY(`reportId`, `permission`))");
        // Same single-text-key layout as Permission, holding warning strings.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Warning` (`warning` TEXT NOT NULL, PRIMARY KEY(`warning`))");
        // Link table for warnings, with the same pair-key rule as the permission links.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ReportWarningCrossRef` (`reportId` INTEGER NOT NULL, `warning` TEXT NOT NULL, PRIMARY KEY(`reportId`, `warning`))");
        // Keyed by incidence text, with one tag, multiplier and details per incidence. Writing an
        // existing incidence again with a different multiplier has to update or replace that row,
        // because a second row with the same key is refused.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AppIncidenceEntry` (`incidence` TEXT NOT NULL, `tag` TEXT NOT NULL, `multiplier` REAL NOT NULL, `details` TEXT NOT NULL, PRIMARY KEY(`incidence`))");
        // Unlike the other link tables, this one carries its own details column, so each report
        // can attach its own text to a shared incidence. The pair key still allows only one
        // details value per report and incidence.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ReportIncidenceCrossRef` (`reportId` INTEGER NOT NULL, `incidence` TEXT NOT NULL, `details` TEXT NOT NULL, PRIMARY KEY(`reportId`, `incidence`))");
        // Keyed by libraryName alone, so only one version string can be kept per library name
        // across all reports. For example, a later write of the same name with another version
        // must overwrite the earlier row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `NativeLibrary` (`libraryName` TEXT NOT NULL, `version` TEXT NOT NULL, PRIMARY KEY(`libraryName`))");
        // Link table between a report id and a library name, keyed by the pair.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ReportLibraryCrossRef` (`reportId` INTEGER NOT NULL, `libraryName` TEXT NOT NULL, PRIMARY KEY(`reportId`, `libraryName`))");
        // Keyed by apkHash, so two files that share a hash share one row and therefore one stored
        // path.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Apk` (`apkHash` TEXT NOT NULL, `apkPath` TEXT NOT NULL, PRIMARY KEY(`apkHash`))");
        // Link table between a report id and an apk hash, keyed by the pair.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ReportApkCrossRef` (`reportId` INTEGER NOT NULL, `apkHash` TEXT NOT NULL, PRIMARY KEY(`reportId`, `apkHash`))");
        // Single-column table of task names, keyed by the name.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Task` (`taskName` TEXT NOT NULL, PRIMARY KEY(`taskName`))");
        // Holds one integer result per report and task name; the pair key allows a single result
        // per task within a report.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TaskResultCrossRef` (`reportId` INTEGER NOT NULL, `taskName` TEXT NOT NULL, `result` INTEGER NOT NULL, PRIMARY KEY(`reportId`, `taskName`))");
        // Keyed by signatureKey, so each key maps to exactly one signatureValue.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Signature` (`signatureKey` TEXT NOT NULL, `signatureValue` TEXT NOT NULL, PRIMARY KEY(`signatureKey`))");
        // Link table between a report id and a signature key, keyed by the pair.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ReportSignatureCrossRef` (`reportId` INTEGER NOT NULL, `signatureKey` TEXT NOT NULL, PRIMARY KEY(`reportId`, `signatureKey`))");
        // Unlike the link tables, reportId here is a plain column beside an autoincrement id. The
        // same key text can therefore appear any number of times for one report, distinguished
        // only by id and groupIndex.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RemotePublicKey` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `publicKey` TEXT NOT NULL, `relatedKey` TEXT NOT NULL, `reportId` INTEGER NOT NULL, `groupIndex` INTEGER NOT NULL)");
        // Key/value rows attached to a report by reportId. Only id is unique, so two rows with the
        // same key for one report can both exist.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `InformationPair` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, `reportId` INTEGER NOT NULL)");
        // name is not unique, so inserting the same name twice yields two rows with different ids.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `vulnerabilities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        // Keyed only by vulnerabilityId, so marking the same id twice cannot create a second row.
        // There is no foreign key to vulnerabilities, so an id is accepted whether or not a
        // matching row exists there.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `seen_vulnerabilities` (`vulnerabilityId` INTEGER NOT NULL, PRIMARY KEY(`vulnerabilityId`))");
        // One text column beside an autoincrement id; nothing in the schema makes the stored text
        // unique.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `EMail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `encryptedEmail` TEXT NOT NULL)");
        // Each row keeps an emailId with an integer result and a timestamp, and there is no
        // uniqueness on emailId, so repeated checks of one address sit side by side.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `EMailPwnCheckResult` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emailId` INTEGER NOT NULL, `result` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)");
        // Pairs a pwnCheckId with a breachId, with no composite key and no foreign keys, so the
        // same pair can be stored more than once unless the writer avoids it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DetectedPwnBreach` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pwnCheckId` INTEGER NOT NULL, `breachId` INTEGER NOT NULL)");
        // dateAdded is an INTEGER column, so whatever date type the entity uses has to become a
        // number before storage.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `EMailPwnBreach` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT NOT NULL, `extra` TEXT NOT NULL, `isMalware` INTEGER NOT NULL, `title` TEXT NOT NULL, `dateAdded` INTEGER NOT NULL)");
        // Same pair-of-ids layout as DetectedPwnBreach, pairing a breachDataTypeId with a
        // breachId.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PwnBreachDetectedTypes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `breachDataTypeId` INTEGER NOT NULL, `breachId` INTEGER NOT NULL)");
        // date is INTEGER and score REAL, with no uniqueness on date, so two snapshots for the
        // same date both remain.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `score_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `score` REAL NOT NULL)");
        // Type names under an autoincrement id; type itself is not unique.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `EMailPwnBreachDataTypes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL)");
        // Event rows with a text type, a timestamp and an integer result, each under its own
        // autoincrement id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `scan_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `result` INTEGER NOT NULL)");
        // Room's bookkeeping table. It is not dropped by dropAllTables, not watched by the tracker
        // and not emptied by clearAllTables, so the stored hash survives all three.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed primary key keeps the table at a single row, so running
        // table creation again overwrites the stored hash instead of adding a row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '69e2256693eeca2a88f6fa6c52c6ba85')");
      }

      // Drops the 34 entity tables in the order they were created and leaves room_master_table
      // alone. Dropping a table removes its indexes too, so no DROP INDEX is needed. IF EXISTS
      // lets this run against a partly built file. A table created in createAllTables but missing
      // from this list would survive a drop-and-recreate with its old rows.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `url_verification_history`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `vpn_connection_entries`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `firewall_blacklist`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `apps`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `firewall_ip_blacklist`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `vpn_connection_states`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `firewall_domain_blacklist`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AppReportEntry`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Permission`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ReportPermissionCrossRef`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Warning`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ReportWarningCrossRef`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AppIncidenceEntry`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ReportIncidenceCrossRef`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `NativeLibrary`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ReportLibraryCrossRef`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Apk`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ReportApkCrossRef`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Task`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TaskResultCrossRef`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Signature`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ReportSignatureCrossRef`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RemotePublicKey`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `InformationPair`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `vulnerabilities`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `seen_vulnerabilities`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `EMail`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `EMailPwnCheckResult`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DetectedPwnBreach`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `EMailPwnBreach`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PwnBreachDetectedTypes`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `score_history`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `EMailPwnBreachDataTypes`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `scan_events`");
      }

      // Runs after createAllTables on a new file. The body is empty, so a fresh database starts
      // with no seed rows from this class.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Runs when the database is opened, after creation or migration has finished.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(connection);
      }

      // Runs before migration steps alter the schema.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes FTS sync triggers so migration steps can change tables without them firing. This
        // schema declares no FTS tables, and its shadow-table map is empty.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Runs after migration steps; nothing extra happens here.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Checks the tables one at a time. For each, it builds the expected shape from fixed data,
      // reads the real shape from the file with TableInfo.read, and compares the two with equals.
      // The first mismatch ends the check with a false result whose text names the table and
      // entity class and prints both shapes. Only when all 34 match does it return true. A missing
      // table reads back with no columns and fails the same way. Every change to a CREATE
      // statement needs the matching change here, or a freshly created file fails its own check.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Column arguments are name, SQL type, not-null flag, position in the primary key (0 when
        // outside it), default value and origin. The map's starting size equals the column count,
        // and since it is a HashMap the order of the puts does not affect the comparison.
        final Map<String, TableInfo.Column> _columnsUrlVerificationHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsUrlVerificationHistory.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrlVerificationHistory.put("isMalicious", new TableInfo.Column("isMalicious", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrlVerificationHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is last in the CREATE statement but has key position 1, because position counts place
        // within the primary key, not within the table.
        _columnsUrlVerificationHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that this table is expected to have no foreign keys and no indexes.
        final Set<TableInfo.ForeignKey> _foreignKeysUrlVerificationHistory = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUrlVerificationHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUrlVerificationHistory = new TableInfo("url_verification_history", _columnsUrlVerificationHistory, _foreignKeysUrlVerificationHistory, _indicesUrlVerificationHistory);
        // Reads the columns, foreign keys and indexes of the table as it exists in the opened
        // file.
        final TableInfo _existingUrlVerificationHistory = TableInfo.read(connection, "url_verification_history");
        // A difference in any column's type, nullability or key position is enough to fail.
        if (!_infoUrlVerificationHistory.equals(_existingUrlVerificationHistory)) {
          // The text in parentheses names the entity class the table should match. Returning here
          // skips every table after this one, so only the first mismatch is reported.
          return new RoomOpenDelegate.ValidationResult(false, "url_verification_history(org.syrenia.service.database.UrlVerificationResult).\n"
                  + " Expected:\n" + _infoUrlVerificationHistory + "\n"
                  + " Found:\n" + _existingUrlVerificationHistory);
        }
        // All nine connection columns are expected NOT NULL, with only id in the key.
        final Map<String, TableInfo.Column> _columnsVpnConnectionEntries = new HashMap<String, TableInfo.Column>(9);
        _columnsVpnConnectionEntries.put("sourceIp", new TableInfo.Column("sourceIp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnConnectionEntries.put("sourcePort", new TableInfo.Column("sourcePort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnConnectionEntries.put("destinationIp", new TableInfo.Column("destinationIp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnConnectionEntries.put("destinationPort", new TableInfo.Column("destinationPort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnConnectionEntries.put("ipVersion", new TableInfo.Column("ipVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnConnectionEntries.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnConnectionEntries.put("domain", new TableInfo.Column("domain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnConnectionEntries.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnConnectionEntries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysVpnConnectionEntries = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesVpnConnectionEntries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVpnConnectionEntries = new TableInfo("vpn_connection_entries", _columnsVpnConnectionEntries, _foreignKeysVpnConnectionEntries, _indicesVpnConnectionEntries);
        final TableInfo _existingVpnConnectionEntries = TableInfo.read(connection, "vpn_connection_entries");
        if (!_infoVpnConnectionEntries.equals(_existingVpnConnectionEntries)) {
          return new RoomOpenDelegate.ValidationResult(false, "vpn_connection_entries(org.syrenia.service.database.VpnConnectionEntry).\n"
                  + " Expected:\n" + _infoVpnConnectionEntries + "\n"
                  + " Found:\n" + _existingVpnConnectionEntries);
        }
        // Only this block and the ones for apps, the IP and domain lists and vpn_connection_states
        // expect a non-empty key or index set; every other table expects both sets empty.
        final Map<String, TableInfo.Column> _columnsFirewallBlacklist = new HashMap<String, TableInfo.Column>(4);
        _columnsFirewallBlacklist.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirewallBlacklist.put("appPackageName", new TableInfo.Column("appPackageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirewallBlacklist.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirewallBlacklist.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFirewallBlacklist = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are parent table, delete action, update action, child columns and
        // parent columns. CASCADE then NO ACTION matches ON DELETE CASCADE ON UPDATE NO ACTION in
        // the CREATE statement, and swapping the two actions would fail validation even though the
        // columns line up.
        _foreignKeysFirewallBlacklist.add(new TableInfo.ForeignKey("apps", "CASCADE", "NO ACTION", Arrays.asList("appPackageName"), Arrays.asList("packageName")));
        final Set<TableInfo.Index> _indicesFirewallBlacklist = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns and sort orders. The name must equal the
        // one used in CREATE UNIQUE INDEX, and ASC is what SQLite records when no order is
        // written.
        _indicesFirewallBlacklist.add(new TableInfo.Index("index_firewall_blacklist_appPackageName", true, Arrays.asList("appPackageName"), Arrays.asList("ASC")));
        final TableInfo _infoFirewallBlacklist = new TableInfo("firewall_blacklist", _columnsFirewallBlacklist, _foreignKeysFirewallBlacklist, _indicesFirewallBlacklist);
        final TableInfo _existingFirewallBlacklist = TableInfo.read(connection, "firewall_blacklist");
        if (!_infoFirewallBlacklist.equals(_existingFirewallBlacklist)) {
          return new RoomOpenDelegate.ValidationResult(false, "firewall_blacklist(org.syrenia.service.database.FirewallBlacklistEntry).\n"
                  + " Expected:\n" + _infoFirewallBlacklist + "\n"
                  + " Found:\n" + _existingFirewallBlacklist);
        }
        // Three columns with a single key on id; packageName is covered by the unique index
        // checked below.
        final Map<String, TableInfo.Column> _columnsApps = new HashMap<String, TableInfo.Column>(3);
        _columnsApps.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApps.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApps.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysApps = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesApps = new HashSet<TableInfo.Index>(1);
        // Expects the same unique index that firewall_blacklist's foreign key depends on.
        _indicesApps.add(new TableInfo.Index("index_apps_packageName", true, Arrays.asList("packageName"), Arrays.asList("ASC")));
        final TableInfo _infoApps = new TableInfo("apps", _columnsApps, _foreignKeysApps, _indicesApps);
        final TableInfo _existingApps = TableInfo.read(connection, "apps");
        if (!_infoApps.equals(_existingApps)) {
          return new RoomOpenDelegate.ValidationResult(false, "apps(org.syrenia.service.database.AppEntry).\n"
                  + " Expected:\n" + _infoApps + "\n"
                  + " Found:\n" + _existingApps);
        }
        // Five columns expected NOT NULL, with a unique index on ipString.
        final Map<String, TableInfo.Column> _columnsFirewallIpBlacklist = new HashMap<String, TableInfo.Column>(5);
        _columnsFirewallIpBlacklist.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirewallIpBlacklist.put("ipString", new TableInfo.Column("ipString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirewallIpBlacklist.put("domain", new TableInfo.Column("domain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirewallIpBlacklist.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirewallIpBlacklist.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFirewallIpBlacklist = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFirewallIpBlacklist = new HashSet<TableInfo.Index>(1);
        _indicesFirewallIpBlacklist.add(new TableInfo.Index("index_firewall_ip_blacklist_ipString", true, Arrays.asList("ipString"), Arrays.asList("ASC")));
        final TableInfo _infoFirewallIpBlacklist = new TableInfo("firewall_ip_blacklist", _columnsFirewallIpBlacklist, _foreignKeysFirewallIpBlacklist, _indicesFirewallIpBlacklist);
        final TableInfo _existingFirewallIpBlacklist = TableInfo.read(connection, "firewall_ip_blacklist");
        if (!_infoFirewallIpBlacklist.equals(_existingFirewallIpBlacklist)) {
          return new RoomOpenDelegate.ValidationResult(false, "firewall_ip_blacklist(org.syrenia.service.database.FirewallIpBlacklistEntry).\n"
                  + " Expected:\n" + _infoFirewallIpBlacklist + "\n"
                  + " Found:\n" + _existingFirewallIpBlacklist);
        }
        // stateId takes key position 1 here, since the CREATE statement makes it the primary key.
        final Map<String, TableInfo.Column> _columnsVpnConnectionStates = new HashMap<String, TableInfo.Column>(4);
        _columnsVpnConnectionStates.put("stateId", new TableInfo.Column("stateId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnConnectionStates.put("vpnConnectionEntryId", new TableInfo.Column("vpnConnectionEntryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnConnectionStates.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVpnConnectionStates.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysVpnConnectionStates = new HashSet<TableInfo.ForeignKey>(1);
        // Child column vpnConnectionEntryId points at parent column id, with the same CASCADE / NO
        // ACTION pair as the firewall key.
        _foreignKeysVpnConnectionStates.add(new TableInfo.ForeignKey("vpn_connection_entries", "CASCADE", "NO ACTION", Arrays.asList("vpnConnectionEntryId"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesVpnConnectionStates = new HashSet<TableInfo.Index>(1);
        // false marks this index as non-unique, matching the plain CREATE INDEX; true would
        // require a UNIQUE index the file does not have.
        _indicesVpnConnectionStates.add(new TableInfo.Index("index_vpn_connection_states_vpnConnectionEntryId", false, Arrays.asList("vpnConnectionEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoVpnConnectionStates = new TableInfo("vpn_connection_states", _columnsVpnConnectionStates, _foreignKeysVpnConnectionStates, _indicesVpnConnectionStates);
        final TableInfo _existingVpnConnectionStates = TableInfo.read(connection, "vpn_connection_states");
        if (!_infoVpnConnectionStates.equals(_existingVpnConnectionStates)) {
          return new RoomOpenDelegate.ValidationResult(false, "vpn_connection_states(org.syrenia.service.database.VpnConnectionStateEntry).\n"
                  + " Expected:\n" + _infoVpnConnectionStates + "\n"
                  + " Found:\n" + _existingVpnConnectionStates);
        }
        // Four columns with a unique index on domain.
        final Map<String, TableInfo.Column> _columnsFirewallDomainBlacklist = new HashMap<String, TableInfo.Column>(4);
        _columnsFirewallDomainBlacklist.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirewallDomainBlacklist.put("domain", new TableInfo.Column("domain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirewallDomainBlacklist.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirewallDomainBlacklist.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFirewallDomainBlacklist = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFirewallDomainBlacklist = new HashSet<TableInfo.Index>(1);
        _indicesFirewallDomainBlacklist.add(new TableInfo.Index("index_firewall_domain_blacklist_domain", true, Arrays.asList("domain"), Arrays.asList("ASC")));
        final TableInfo _infoFirewallDomainBlacklist = new TableInfo("firewall_domain_blacklist", _columnsFirewallDomainBlacklist, _foreignKeysFirewallDomainBlacklist, _indicesFirewallDomainBlacklist);
        final TableInfo _existingFirewallDomainBlacklist = TableInfo.read(connection, "firewall_domain_blacklist");
        if (!_infoFirewallDomainBlacklist.equals(_existingFirewallDomainBlacklist)) {
          return new RoomOpenDelegate.ValidationResult(false, "firewall_domain_blacklist(org.syrenia.service.database.FirewallDomainBlacklistEntry).\n"
                  + " Expected:\n" + _infoFirewallDomainBlacklist + "\n"
                  + " Found:\n" + _existingFirewallDomainBlacklist);
        }
        // Nine columns; two of them differ from every other table check in their nullability.
        final Map<String, TableInfo.Column> _columnsAppReportEntry = new HashMap<String, TableInfo.Column>(9);
        _columnsAppReportEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppReportEntry.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppReportEntry.put("score", new TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppReportEntry.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppReportEntry.put("signaturesValid", new TableInfo.Column("signaturesValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The third argument is the not-null flag. manifest and isMalicious are expected to accept
        // NULL, matching the CREATE statement, so making either column required means changing
        // both places.
        _columnsAppReportEntry.put("manifest", new TableInfo.Column("manifest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppReportEntry.put("isMalicious", new TableInfo.Column("isMalicious", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppReportEntry.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppReportEntry.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAppReportEntry = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAppReportEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppReportEntry = new TableInfo("AppReportEntry", _columnsAppReportEntry, _foreignKeysAppReportEntry, _indicesAppReportEntry);
        final TableInfo _existingAppReportEntry = TableInfo.read(connection, "AppReportEntry");
        if (!_infoAppReportEntry.equals(_existingAppReportEntry)) {
          return new RoomOpenDelegate.ValidationResult(false, "AppReportEntry(org.syrenia.service.database.AppReportEntry).\n"
                  + " Expected:\n" + _infoAppReportEntry + "\n"
                  + " Found:\n" + _existingAppReportEntry);
        }
        // A single text column that is the whole primary key.
        final Map<String, TableInfo.Column> _columnsPermission = new HashMap<String, TableInfo.Column>(1);
        _columnsPermission.put("permission", new TableInfo.Column("permission", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPermission = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPermission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPermission = new TableInfo("Permission", _columnsPermission, _foreignKeysPermission, _indicesPermission);
        final TableInfo _existingPermission = TableInfo.read(connection, "Permission");
        if (!_infoPermission.equals(_existingPermission)) {
          return new RoomOpenDelegate.ValidationResult(false, "Permission(org.syrenia.service.database.Permission).\n"
                  + " Expected:\n" + _infoPermission + "\n"
                  + " Found:\n" + _existingPermission);
        }
        final Map<String, TableInfo.Column> _columnsReportPermissionCrossRef = new HashMap<String, TableInfo.Column>(2);
        // Composite key: reportId is position 1 and permission position 2, matching PRIMARY
        // KEY(reportId, permission). Writing the key as (permission, reportId) in the CREATE
        // statement would swap the positions and fail this check.
        _columnsReportPermissionCrossRef.put("reportId", new TableInfo.Column("reportId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportPermissionCrossRef.put("permission", new TableInfo.Column("permission", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysReportPermissionCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesReportPermissionCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportPermissionCrossRef = new TableInfo("ReportPermissionCrossRef", _columnsReportPermissionCrossRef, _foreignKeysReportPermissionCrossRef, _indicesReportPermissionCrossRef);
        final TableInfo _existingReportPermissionCrossRef = TableInfo.read(connection, "ReportPermissionCrossRef");
        if (!_infoReportPermissionCrossRef.equals(_existingReportPermissionCrossRef)) {
          return new RoomOpenDelegate.ValidationResult(false, "ReportPermissionCrossRef(org.syrenia.service.database.ReportPermissionCrossRef).\n"
                  + " Expected:\n" + _infoReportPermissionCrossRef + "\n"
                  + " Found:\n" + _existingReportPermissionCrossRef);
        }
        // Same single-column text-key check as Permission.
        final Map<String, TableInfo.Column> _columnsWarning = new HashMap<String, TableInfo.Column>(1);
        _columnsWarning.put("warning", new TableInfo.Column("warning", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWarning = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesWarning = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWarning = new TableInfo("Warning", _columnsWarning, _foreignKeysWarning, _indicesWarning);
        final TableInfo _existingWarning = TableInfo.read(connection, "Warning");
        if (!_infoWarning.equals(_existingWarning)) {
          return new RoomOpenDelegate.ValidationResult(false, "Warning(org.syrenia.service.database.Warning).\n"
                  + " Expected:\n" + _infoWarning + "\n"
                  + " Found:\n" + _existingWarning);
        }
        // Same two-part key check as the permission link table.
        final Map<String, TableInfo.Column> _columnsReportWarningCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsReportWarningCrossRef.put("reportId", new TableInfo.Column("reportId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportWarningCrossRef.put("warning", new TableInfo.Column("warning", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysReportWarningCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesReportWarningCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportWarningCrossRef = new TableInfo("ReportWarningCrossRef", _columnsReportWarningCrossRef, _foreignKeysReportWarningCrossRef, _indicesReportWarningCrossRef);
        final TableInfo _existingReportWarningCrossRef = TableInfo.read(connection, "ReportWarningCrossRef");
        if (!_infoReportWarningCrossRef.equals(_existingReportWarningCrossRef)) {
          return new RoomOpenDelegate.ValidationResult(false, "ReportWarningCrossRef(org.syrenia.service.database.ReportWarningCrossRef).\n"
                  + " Expected:\n" + _infoReportWarningCrossRef + "\n"
                  + " Found:\n" + _existingReportWarningCrossRef);
        }
        // incidence is the key; the other three columns are NOT NULL and outside it.
        final Map<String, TableInfo.Column> _columnsAppIncidenceEntry = new HashMap<String, TableInfo.Column>(4);
        _columnsAppIncidenceEntry.put("incidence", new TableInfo.Column("incidence", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppIncidenceEntry.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppIncidenceEntry.put("multiplier", new TableInfo.Column("multiplier", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppIncidenceEntry.put("details", new TableInfo.Column("details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAppIncidenceEntry = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAppIncidenceEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppIncidenceEntry = new TableInfo("AppIncidenceEntry", _columnsAppIncidenceEntry, _foreignKeysAppIncidenceEntry, _indicesAppIncidenceEntry);
        final TableInfo _existingAppIncidenceEntry = TableInfo.read(connection, "AppIncidenceEntry");
        if (!_infoAppIncidenceEntry.equals(_existingAppIncidenceEntry)) {
          return new RoomOpenDelegate.ValidationResult(false, "AppIncidenceEntry(org.syrenia.service.database.AppIncidenceEntry).\n"
                  + " Expected:\n" + _infoAppIncidenceEntry + "\n"
                  + " Found:\n" + _existingAppIncidenceEntry);
        }
        // details has position 0, so it belongs to the row but not to the key.
        final Map<String, TableInfo.Column> _columnsReportIncidenceCrossRef = new HashMap<String, TableInfo.Column>(3);
        _columnsReportIncidenceCrossRef.put("reportId", new TableInfo.Column("reportId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportIncidenceCrossRef.put("incidence", new TableInfo.Column("incidence", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportIncidenceCrossRef.put("details", new TableInfo.Column("details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysReportIncidenceCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesReportIncidenceCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportIncidenceCrossRef = new TableInfo("ReportIncidenceCrossRef", _columnsReportIncidenceCrossRef, _foreignKeysReportIncidenceCrossRef, _indicesReportIncidenceCrossRef);
        final TableInfo _existingReportIncidenceCrossRef = TableInfo.read(connection, "ReportIncidenceCrossRef");
        if (!_infoReportIncidenceCrossRef.equals(_existingReportIncidenceCrossRef)) {
          return new RoomOpenDelegate.ValidationResult(false, "ReportIncidenceCrossRef(org.syrenia.service.database.ReportIncidenceCrossRef).\n"
                  + " Expected:\n" + _infoReportIncidenceCrossRef + "\n"
                  + " Found:\n" + _existingReportIncidenceCrossRef);
        }
        // libraryName is the key and version an ordinary NOT NULL column.
        final Map<String, TableInfo.Column> _columnsNativeLibrary = new HashMap<String, TableInfo.Column>(2);
        _columnsNativeLibrary.put("libraryName", new TableInfo.Column("libraryName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNativeLibrary.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysNativeLibrary = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesNativeLibrary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNativeLibrary = new TableInfo("NativeLibrary", _columnsNativeLibrary, _foreignKeysNativeLibrary, _indicesNativeLibrary);
        final TableInfo _existingNativeLibrary = TableInfo.read(connection, "NativeLibrary");
        if (!_infoNativeLibrary.equals(_existingNativeLibrary)) {
          return new RoomOpenDelegate.ValidationResult(false, "NativeLibrary(org.syrenia.service.database.NativeLibrary).\n"
                  + " Expected:\n" + _infoNativeLibrary + "\n"
                  + " Found:\n" + _existingNativeLibrary);
        }
        final Map<String, TableInfo.Column> _columnsReportLibraryCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsReportLibraryCrossRef.put("reportId", new TableInfo.Column("reportId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportLibraryCrossRef.put("libraryName", new TableInfo.Column("libraryName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysReportLibraryCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesReportLibraryCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportLibraryCrossRef = new TableInfo("ReportLibraryCrossRef", _columnsReportLibraryCrossRef, _foreignKeysReportLibraryCrossRef, _indicesReportLibraryCrossRef);
        final TableInfo _existingReportLibraryCrossRef = TableInfo.read(connection, "ReportLibraryCrossRef");
        if (!_infoReportLibraryCrossRef.equals(_existingReportLibraryCrossRef)) {
          return new RoomOpenDelegate.ValidationResult(false, "ReportLibraryCrossRef(org.syrenia.service.database.ReportLibraryCrossRef).\n"
                  + " Expected:\n" + _infoReportLibraryCrossRef + "\n"
                  + " Found:\n" + _existingReportLibraryCrossRef);
        }
        // apkHash is the key and apkPath an ordinary NOT NULL column.
        final Map<String, TableInfo.Column> _columnsApk = new HashMap<String, TableInfo.Column>(2);
        _columnsApk.put("apkHash", new TableInfo.Column("apkHash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApk.put("apkPath", new TableInfo.Column("apkPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysApk = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesApk = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApk = new TableInfo("Apk", _columnsApk, _foreignKeysApk, _indicesApk);
        final TableInfo _existingApk = TableInfo.read(connection, "Apk");
        if (!_infoApk.equals(_existingApk)) {
          return new RoomOpenDelegate.ValidationResult(false, "Apk(org.syrenia.service.database.Apk).\n"
                  + " Expected:\n" + _infoApk + "\n"
                  + " Found:\n" + _existingApk);
        }
        final Map<String, TableInfo.Column> _columnsReportApkCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsReportApkCrossRef.put("reportId", new TableInfo.Column("reportId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportApkCrossRef.put("apkHash", new TableInfo.Column("apkHash", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysReportApkCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesReportApkCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportApkCrossRef = new TableInfo("ReportApkCrossRef", _columnsReportApkCrossRef, _foreignKeysReportApkCrossRef, _indicesReportApkCrossRef);
        final TableInfo _existingReportApkCrossRef = TableInfo.read(connection, "ReportApkCrossRef");
        if (!_infoReportApkCrossRef.equals(_existingReportApkCrossRef)) {
          return new RoomOpenDelegate.ValidationResult(false, "ReportApkCrossRef(org.syrenia.service.database.ReportApkCrossRef).\n"
                  + " Expected:\n" + _infoReportApkCrossRef + "\n"
                  + " Found:\n" + _existingReportApkCrossRef);
        }
        // Single-column text-key check for task names.
        final Map<String, TableInfo.Column> _columnsTask = new HashMap<String, TableInfo.Column>(1);
        _columnsTask.put("taskName", new TableInfo.Column("taskName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTask = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTask = new TableInfo("Task", _columnsTask, _foreignKeysTask, _indicesTask);
        final TableInfo _existingTask = TableInfo.read(connection, "Task");
        if (!_infoTask.equals(_existingTask)) {
          return new RoomOpenDelegate.ValidationResult(false, "Task(org.syrenia.service.database.Task).\n"
                  + " Expected:\n" + _infoTask + "\n"
                  + " Found:\n" + _existingTask);
        }
        // result has position 0, so only reportId and taskName form the key.
        final Map<String, TableInfo.Column> _columnsTaskResultCrossRef = new HashMap<String, TableInfo.Column>(3);
        _columnsTaskResultCrossRef.put("reportId", new TableInfo.Column("reportId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskResultCrossRef.put("taskName", new TableInfo.Column("taskName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskResultCrossRef.put("result", new TableInfo.Column("result", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTaskResultCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTaskResultCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskResultCrossRef = new TableInfo("TaskResultCrossRef", _columnsTaskResultCrossRef, _foreignKeysTaskResultCrossRef, _indicesTaskResultCrossRef);
        final TableInfo _existingTaskResultCrossRef = TableInfo.read(connection, "TaskResultCrossRef");
        if (!_infoTaskResultCrossRef.equals(_existingTaskResultCrossRef)) {
          return new RoomOpenDelegate.ValidationResult(false, "TaskResultCrossRef(org.syrenia.service.database.TaskResultCrossRef).\n"
                  + " Expected:\n" + _infoTaskResultCrossRef + "\n"
                  + " Found:\n" + _existingTaskResultCrossRef);
        }
        // signatureKey is the key and signatureValue an ordinary NOT NULL column.
        final Map<String, TableInfo.Column> _columnsSignature = new HashMap<String, TableInfo.Column>(2);
        _columnsSignature.put("signatureKey", new TableInfo.Column("signatureKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignature.put("signatureValue", new TableInfo.Column("signatureValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSignature = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSignature = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSignature = new TableInfo("Signature", _columnsSignature, _foreignKeysSignature, _indicesSignature);
        final TableInfo _existingSignature = TableInfo.read(connection, "Signature");
        if (!_infoSignature.equals(_existingSignature)) {
          return new RoomOpenDelegate.ValidationResult(false, "Signature(org.syrenia.service.database.Signature).\n"
                  + " Expected:\n" + _infoSignature + "\n"
                  + " Found:\n" + _existingSignature);
        }
        final Map<String, TableInfo.Column> _columnsReportSignatureCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsReportSignatureCrossRef.put("reportId", new TableInfo.Column("reportId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportSignatureCrossRef.put("signatureKey", new TableInfo.Column("signatureKey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysReportSignatureCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesReportSignatureCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportSignatureCrossRef = new TableInfo("ReportSignatureCrossRef", _columnsReportSignatureCrossRef, _foreignKeysReportSignatureCrossRef, _indicesReportSignatureCrossRef);
        final TableInfo _existingReportSignatureCrossRef = TableInfo.read(connection, "ReportSignatureCrossRef");
        if (!_infoReportSignatureCrossRef.equals(_existingReportSignatureCrossRef)) {
          return new RoomOpenDelegate.ValidationResult(false, "ReportSignatureCrossRef(org.syrenia.service.database.ReportSignatureCrossRef).\n"
                  + " Expected:\n" + _infoReportSignatureCrossRef + "\n"
                  + " Found:\n" + _existingReportSignatureCrossRef);
        }
        // reportId has position 0 here, an ordinary column rather than part of a key as it is in
        // the link tables.
        final Map<String, TableInfo.Column> _columnsRemotePublicKey = new HashMap<String, TableInfo.Column>(5);
        _columnsRemotePublicKey.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotePublicKey.put("publicKey", new TableInfo.Column("publicKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotePublicKey.put("relatedKey", new TableInfo.Column("relatedKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotePublicKey.put("reportId", new TableInfo.Column("reportId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemotePublicKey.put("groupIndex", new TableInfo.Column("groupIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRemotePublicKey = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRemotePublicKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemotePublicKey = new TableInfo("RemotePublicKey", _columnsRemotePublicKey, _foreignKeysRemotePublicKey, _indicesRemotePublicKey);
        final TableInfo _existingRemotePublicKey = TableInfo.read(connection, "RemotePublicKey");
        if (!_infoRemotePublicKey.equals(_existingRemotePublicKey)) {
          return new RoomOpenDelegate.ValidationResult(false, "RemotePublicKey(org.syrenia.service.database.RemotePublicKey).\n"
                  + " Expected:\n" + _infoRemotePublicKey + "\n"
                  + " Found:\n" + _existingRemotePublicKey);
        }
        // Only id is in the key, so key and reportId carry no uniqueness.
        final Map<String, TableInfo.Column> _columnsInformationPair = new HashMap<String, TableInfo.Column>(4);
        _columnsInformationPair.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformationPair.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformationPair.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInformationPair.put("reportId", new TableInfo.Column("reportId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysInformationPair = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesInformationPair = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInformationPair = new TableInfo("InformationPair", _columnsInformationPair, _foreignKeysInformationPair, _indicesInformationPair);
        final TableInfo _existingInformationPair = TableInfo.read(connection, "InformationPair");
        if (!_infoInformationPair.equals(_existingInformationPair)) {
          return new RoomOpenDelegate.ValidationResult(false, "InformationPair(org.syrenia.service.database.InformationPair).\n"
                  + " Expected:\n" + _infoInformationPair + "\n"
                  + " Found:\n" + _existingInformationPair);
        }
        // Two columns, id as key and a NOT NULL name.
        final Map<String, TableInfo.Column> _columnsVulnerabilities = new HashMap<String, TableInfo.Column>(2);
        _columnsVulnerabilities.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVulnerabilities.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysVulnerabilities = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesVulnerabilities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVulnerabilities = new TableInfo("vulnerabilities", _columnsVulnerabilities, _foreignKeysVulnerabilities, _indicesVulnerabilities);
        final TableInfo _existingVulnerabilities = TableInfo.read(connection, "vulnerabilities");
        if (!_infoVulnerabilities.equals(_existingVulnerabilities)) {
          return new RoomOpenDelegate.ValidationResult(false, "vulnerabilities(org.syrenia.service.database.Vulnerability).\n"
                  + " Expected:\n" + _infoVulnerabilities + "\n"
                  + " Found:\n" + _existingVulnerabilities);
        }
        // The single column is also the whole key.
        final Map<String, TableInfo.Column> _columnsSeenVulnerabilities = new HashMap<String, TableInfo.Column>(1);
        _columnsSeenVulnerabilities.put("vulnerabilityId", new TableInfo.Column("vulnerabilityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSeenVulnerabilities = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSeenVulnerabilities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeenVulnerabilities = new TableInfo("seen_vulnerabilities", _columnsSeenVulnerabilities, _foreignKeysSeenVulnerabilities, _indicesSeenVulnerabilities);
        final TableInfo _existingSeenVulnerabilities = TableInfo.read(connection, "seen_vulnerabilities");
        if (!_infoSeenVulnerabilities.equals(_existingSeenVulnerabilities)) {
          return new RoomOpenDelegate.ValidationResult(false, "seen_vulnerabilities(org.syrenia.service.database.SeenVulnerability).\n"
                  + " Expected:\n" + _infoSeenVulnerabilities + "\n"
                  + " Found:\n" + _existingSeenVulnerabilities);
        }
        // Two columns: id as key and a NOT NULL text column.
        final Map<String, TableInfo.Column> _columnsEMail = new HashMap<String, TableInfo.Column>(2);
        _columnsEMail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMail.put("encryptedEmail", new TableInfo.Column("encryptedEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysEMail = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesEMail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEMail = new TableInfo("EMail", _columnsEMail, _foreignKeysEMail, _indicesEMail);
        final TableInfo _existingEMail = TableInfo.read(connection, "EMail");
        if (!_infoEMail.equals(_existingEMail)) {
          return new RoomOpenDelegate.ValidationResult(false, "EMail(org.syrenia.service.database.EMail).\n"
                  + " Expected:\n" + _infoEMail + "\n"
                  + " Found:\n" + _existingEMail);
        }
        // Four NOT NULL columns with id as the only key column.
        final Map<String, TableInfo.Column> _columnsEMailPwnCheckResult = new HashMap<String, TableInfo.Column>(4);
        _columnsEMailPwnCheckResult.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMailPwnCheckResult.put("emailId", new TableInfo.Column("emailId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMailPwnCheckResult.put("result", new TableInfo.Column("result", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMailPwnCheckResult.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysEMailPwnCheckResult = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesEMailPwnCheckResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEMailPwnCheckResult = new TableInfo("EMailPwnCheckResult", _columnsEMailPwnCheckResult, _foreignKeysEMailPwnCheckResult, _indicesEMailPwnCheckResult);
        final TableInfo _existingEMailPwnCheckResult = TableInfo.read(connection, "EMailPwnCheckResult");
        if (!_infoEMailPwnCheckResult.equals(_existingEMailPwnCheckResult)) {
          return new RoomOpenDelegate.ValidationResult(false, "EMailPwnCheckResult(org.syrenia.service.database.EMailPwnCheckResult).\n"
                  + " Expected:\n" + _infoEMailPwnCheckResult + "\n"
                  + " Found:\n" + _existingEMailPwnCheckResult);
        }
        // Three NOT NULL integers with id as the only key column.
        final Map<String, TableInfo.Column> _columnsDetectedPwnBreach = new HashMap<String, TableInfo.Column>(3);
        _columnsDetectedPwnBreach.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetectedPwnBreach.put("pwnCheckId", new TableInfo.Column("pwnCheckId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetectedPwnBreach.put("breachId", new TableInfo.Column("breachId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDetectedPwnBreach = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDetectedPwnBreach = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDetectedPwnBreach = new TableInfo("DetectedPwnBreach", _columnsDetectedPwnBreach, _foreignKeysDetectedPwnBreach, _indicesDetectedPwnBreach);
        final TableInfo _existingDetectedPwnBreach = TableInfo.read(connection, "DetectedPwnBreach");
        if (!_infoDetectedPwnBreach.equals(_existingDetectedPwnBreach)) {
          return new RoomOpenDelegate.ValidationResult(false, "DetectedPwnBreach(org.syrenia.service.database.DetectedPwnBreach).\n"
                  + " Expected:\n" + _infoDetectedPwnBreach + "\n"
                  + " Found:\n" + _existingDetectedPwnBreach);
        }
        // Six NOT NULL columns, including the integer dateAdded.
        final Map<String, TableInfo.Column> _columnsEMailPwnBreach = new HashMap<String, TableInfo.Column>(6);
        _columnsEMailPwnBreach.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMailPwnBreach.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMailPwnBreach.put("extra", new TableInfo.Column("extra", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMailPwnBreach.put("isMalware", new TableInfo.Column("isMalware", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMailPwnBreach.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMailPwnBreach.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysEMailPwnBreach = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesEMailPwnBreach = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEMailPwnBreach = new TableInfo("EMailPwnBreach", _columnsEMailPwnBreach, _foreignKeysEMailPwnBreach, _indicesEMailPwnBreach);
        final TableInfo _existingEMailPwnBreach = TableInfo.read(connection, "EMailPwnBreach");
        if (!_infoEMailPwnBreach.equals(_existingEMailPwnBreach)) {
          return new RoomOpenDelegate.ValidationResult(false, "EMailPwnBreach(org.syrenia.service.database.EMailPwnBreach).\n"
                  + " Expected:\n" + _infoEMailPwnBreach + "\n"
                  + " Found:\n" + _existingEMailPwnBreach);
        }
        // Same three-integer shape as DetectedPwnBreach.
        final Map<String, TableInfo.Column> _columnsPwnBreachDetectedTypes = new HashMap<String, TableInfo.Column>(3);
        _columnsPwnBreachDetectedTypes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPwnBreachDetectedTypes.put("breachDataTypeId", new TableInfo.Column("breachDataTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPwnBreachDetectedTypes.put("breachId", new TableInfo.Column("breachId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPwnBreachDetectedTypes = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPwnBreachDetectedTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPwnBreachDetectedTypes = new TableInfo("PwnBreachDetectedTypes", _columnsPwnBreachDetectedTypes, _foreignKeysPwnBreachDetectedTypes, _indicesPwnBreachDetectedTypes);
        final TableInfo _existingPwnBreachDetectedTypes = TableInfo.read(connection, "PwnBreachDetectedTypes");
        if (!_infoPwnBreachDetectedTypes.equals(_existingPwnBreachDetectedTypes)) {
          return new RoomOpenDelegate.ValidationResult(false, "PwnBreachDetectedTypes(org.syrenia.service.database.PwnBreachDetectedTypes).\n"
                  + " Expected:\n" + _infoPwnBreachDetectedTypes + "\n"
                  + " Found:\n" + _existingPwnBreachDetectedTypes);
        }
        // date is INTEGER and score REAL, both NOT NULL.
        final Map<String, TableInfo.Column> _columnsScoreHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsScoreHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreHistory.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreHistory.put("score", new TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysScoreHistory = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesScoreHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScoreHistory = new TableInfo("score_history", _columnsScoreHistory, _foreignKeysScoreHistory, _indicesScoreHistory);
        final TableInfo _existingScoreHistory = TableInfo.read(connection, "score_history");
        if (!_infoScoreHistory.equals(_existingScoreHistory)) {
          return new RoomOpenDelegate.ValidationResult(false, "score_history(org.syrenia.service.database.ScoreHistory).\n"
                  + " Expected:\n" + _infoScoreHistory + "\n"
                  + " Found:\n" + _existingScoreHistory);
        }
        // Two columns: id as key and a NOT NULL type.
        final Map<String, TableInfo.Column> _columnsEMailPwnBreachDataTypes = new HashMap<String, TableInfo.Column>(2);
        _columnsEMailPwnBreachDataTypes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMailPwnBreachDataTypes.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysEMailPwnBreachDataTypes = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesEMailPwnBreachDataTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEMailPwnBreachDataTypes = new TableInfo("EMailPwnBreachDataTypes", _columnsEMailPwnBreachDataTypes, _foreignKeysEMailPwnBreachDataTypes, _indicesEMailPwnBreachDataTypes);
        final TableInfo _existingEMailPwnBreachDataTypes = TableInfo.read(connection, "EMailPwnBreachDataTypes");
        if (!_infoEMailPwnBreachDataTypes.equals(_existingEMailPwnBreachDataTypes)) {
          return new RoomOpenDelegate.ValidationResult(false, "EMailPwnBreachDataTypes(org.syrenia.service.database.EMailPwnBreachDataTypes).\n"
                  + " Expected:\n" + _infoEMailPwnBreachDataTypes + "\n"
                  + " Found:\n" + _existingEMailPwnBreachDataTypes);
        }
        // Last table in the list; only once it passes does the check succeed.
        final Map<String, TableInfo.Column> _columnsScanEvents = new HashMap<String, TableInfo.Column>(4);
        _columnsScanEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanEvents.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanEvents.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanEvents.put("result", new TableInfo.Column("result", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysScanEvents = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesScanEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScanEvents = new TableInfo("scan_events", _columnsScanEvents, _foreignKeysScanEvents, _indicesScanEvents);
        final TableInfo _existingScanEvents = TableInfo.read(connection, "scan_events");
        if (!_infoScanEvents.equals(_existingScanEvents)) {
          return new RoomOpenDelegate.ValidationResult(false, "scan_events(org.syrenia.service.database.ScanEvent).\n"
                  + " Expected:\n" + _infoScanEvents + "\n"
                  + " Found:\n" + _existingScanEvents);
        }
        // Reached only when every table matched. The null means there is no message to report.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    // Room keeps this delegate and calls its hooks while opening the file.
    return _openDelegate;
  }

  // Builds the tracker Room uses to tell observers which tables were written. The empty maps mean
  // no FTS shadow tables and no views need mapping back to real tables. A table left off the name
  // list would never report its changes to observers.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same 34 names in the same order as createAllTables; room_master_table is not
    // included.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "url_verification_history","vpn_connection_entries","firewall_blacklist","apps","firewall_ip_blacklist","vpn_connection_states","firewall_domain_blacklist","AppReportEntry","Permission","ReportPermissionCrossRef","Warning","ReportWarningCrossRef","AppIncidenceEntry","ReportIncidenceCrossRef","NativeLibrary","ReportLibraryCrossRef","Apk","ReportApkCrossRef","Task","TaskResultCrossRef","Signature","ReportSignatureCrossRef","RemotePublicKey","InformationPair","vulnerabilities","seen_vulnerabilities","EMail","EMailPwnCheckResult","DetectedPwnBreach","EMailPwnBreach","PwnBreachDetectedTypes","score_history","EMailPwnBreachDataTypes","scan_events");
  }

  // Deletes the rows of every listed table while keeping the tables and their indexes.
  // room_master_table is not listed, so the identity hash remains and the file still passes its
  // identity check afterwards. The leading true is passed with the list; firewall_blacklist and
  // vpn_connection_states are the tables here that declare foreign keys.
  @Override
  public void clearAllTables() {
    super.performClear(true, "url_verification_history","vpn_connection_entries","firewall_blacklist","apps","firewall_ip_blacklist","vpn_connection_states","firewall_domain_blacklist","AppReportEntry","Permission","ReportPermissionCrossRef","Warning","ReportWarningCrossRef","AppIncidenceEntry","ReportIncidenceCrossRef","NativeLibrary","ReportLibraryCrossRef","Apk","ReportApkCrossRef","Task","TaskResultCrossRef","Signature","ReportSignatureCrossRef","RemotePublicKey","InformationPair","vulnerabilities","seen_vulnerabilities","EMail","EMailPwnCheckResult","DetectedPwnBreach","EMailPwnBreach","PwnBreachDetectedTypes","score_history","EMailPwnBreachDataTypes","scan_events");
  }

  // Maps each DAO interface to the converter classes its implementation reports through a static
  // getRequiredConverters, so Room can check at build time that those converters were supplied.
  // Every one of the 18 DAO types appears once, and adding a DAO means adding an entry here too.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on each call; nothing caches it.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ScanEventDao.class, ScanEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScoreHistoryDao.class, ScoreHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EMailDao.class, EMailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EMailPwnCheckResultDao.class, EMailPwnCheckResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DetectedPwnBreachDao.class, DetectedPwnBreachDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EMailPwnBreachDao.class, EMailPwnBreachDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PwnBreachDetectedTypesDao.class, PwnBreachDetectedTypesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EMailPwnBreachDataTypesDao.class, EMailPwnBreachDataTypesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UrlVerificationDao.class, UrlVerificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VpnConnectionDao.class, VpnConnectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VpnConnectionStateDao.class, VpnConnectionStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppEntriesDao.class, AppEntriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FirewallBlacklistDao.class, FirewallBlacklistDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FirewallIpBlacklistDao.class, FirewallIpBlacklistDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FirewallDomainBlacklistDao.class, FirewallDomainBlacklistDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppReportDao.class, AppReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VulnerabilityDao.class, VulnerabilityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeenVulnerabilityDao.class, SeenVulnerabilityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because no auto-migration spec classes are needed; getAutoMigrations
  // supplies no auto migrations.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Ignores the specs passed in and returns an empty list, so no version step comes from auto
  // migration.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Returns one shared UrlVerificationDao built on first use. If threads A and B both find the
  // field null, A takes the lock and creates the DAO. B then enters, finds the field set and
  // returns A's instance, so only one object is ever built.
  @Override
  public UrlVerificationDao urlVerificationDao() {
    // Lock-free path used by every call after the first. Because the field is volatile, a non-null
    // value read here refers to a fully constructed DAO.
    if (_urlVerificationDao != null) {
      return _urlVerificationDao;
    } else {
      // Locks the database object itself, the same monitor every DAO getter here uses, so
      // first-time creation of different DAOs is also serialised.
      synchronized(this) {
        // Second check, because another thread may have built the DAO while this one waited for
        // the lock.
        if(_urlVerificationDao == null) {
          // Passes this database so the DAO runs its queries through it.
          _urlVerificationDao = new UrlVerificationDao_Impl(this);
        }
        // Returns while still holding the lock, so the value returned is the one just checked or
        // assigned.
        return _urlVerificationDao;
      }
    }
  }

  // Same build-once, double-checked pattern as urlVerificationDao, caching a VpnConnectionDao.
  @Override
  public VpnConnectionDao vpnConnectionDao() {
    if (_vpnConnectionDao != null) {
      return _vpnConnectionDao;
    } else {
      synchronized(this) {
        if(_vpnConnectionDao == null) {
          _vpnConnectionDao = new VpnConnectionDao_Impl(this);
        }
        return _vpnConnectionDao;
      }
    }
  }

  // Builds and caches an AppEntriesDao, although the method is named knownAppsDao. Callers reach
  // it only by this method name, and the double-checked lock matches the other getters.
  @Override
  public AppEntriesDao knownAppsDao() {
    if (_appEntriesDao != null) {
      return _appEntriesDao;
    } else {
      synchronized(this) {
        if(_appEntriesDao == null) {
          _appEntriesDao = new AppEntriesDao_Impl(this);
        }
        return _appEntriesDao;
      }
    }
  }

  // Same build-once pattern, caching an AppReportDao constructed with this database.
  @Override
  public AppReportDao appReportDao() {
    if (_appReportDao != null) {
      return _appReportDao;
    } else {
      synchronized(this) {
        if(_appReportDao == null) {
          _appReportDao = new AppReportDao_Impl(this);
        }
        return _appReportDao;
      }
    }
  }

  // Same build-once pattern, caching a VpnConnectionStateDao.
  @Override
  public VpnConnectionStateDao vpnConnectionStateDao() {
    if (_vpnConnectionStateDao != null) {
      return _vpnConnectionStateDao;
    } else {
      synchronized(this) {
        if(_vpnConnectionStateDao == null) {
          _vpnConnectionStateDao = new VpnConnectionStateDao_Impl(this);
        }
        return _vpnConnectionStateDao;
      }
    }
  }

  // Same build-once pattern, caching a FirewallBlacklistDao under the shared lock.
  @Override
  public FirewallBlacklistDao firewallBlacklistDao() {
    if (_firewallBlacklistDao != null) {
      return _firewallBlacklistDao;
    } else {
      synchronized(this) {
        if(_firewallBlacklistDao == null) {
          _firewallBlacklistDao = new FirewallBlacklistDao_Impl(this);
        }
        return _firewallBlacklistDao;
      }
    }
  }

  // Same build-once pattern, caching a FirewallIpBlacklistDao.
  @Override
  public FirewallIpBlacklistDao firewallIpBlacklistDao() {
    if (_firewallIpBlacklistDao != null) {
      return _firewallIpBlacklistDao;
    } else {
      synchronized(this) {
        if(_firewallIpBlacklistDao == null) {
          _firewallIpBlacklistDao = new FirewallIpBlacklistDao_Impl(this);
        }
        return _firewallIpBlacklistDao;
      }
    }
  }

  // Same build-once pattern, caching a FirewallDomainBlacklistDao.
  @Override
  public FirewallDomainBlacklistDao firewallDomainBlacklistDao() {
    if (_firewallDomainBlacklistDao != null) {
      return _firewallDomainBlacklistDao;
    } else {
      synchronized(this) {
        if(_firewallDomainBlacklistDao == null) {
          _firewallDomainBlacklistDao = new FirewallDomainBlacklistDao_Impl(this);
        }
        return _firewallDomainBlacklistDao;
      }
    }
  }

  // Same build-once pattern, caching a VulnerabilityDao.
  @Override
  public VulnerabilityDao vulnerabilityDao() {
    if (_vulnerabilityDao != null) {
      return _vulnerabilityDao;
    } else {
      synchronized(this) {
        if(_vulnerabilityDao == null) {
          _vulnerabilityDao = new VulnerabilityDao_Impl(this);
        }
        return _vulnerabilityDao;
      }
    }
  }

  // Same build-once pattern, caching a SeenVulnerabilityDao.
  @Override
  public SeenVulnerabilityDao seenVulnerabilityDao() {
    if (_seenVulnerabilityDao != null) {
      return _seenVulnerabilityDao;
    } else {
      synchronized(this) {
        if(_seenVulnerabilityDao == null) {
          _seenVulnerabilityDao = new SeenVulnerabilityDao_Impl(this);
        }
        return _seenVulnerabilityDao;
      }
    }
  }

  // Builds and caches an EMailDao; the method is spelled emailDao, unlike the type's EMail
  // capitalisation.
  @Override
  public EMailDao emailDao() {
    if (_eMailDao != null) {
      return _eMailDao;
    } else {
      synchronized(this) {
        if(_eMailDao == null) {
          _eMailDao = new EMailDao_Impl(this);
        }
        return _eMailDao;
      }
    }
  }

  // Same build-once pattern, caching an EMailPwnCheckResultDao under the method name
  // emailPwnCheckResultDao.
  @Override
  public EMailPwnCheckResultDao emailPwnCheckResultDao() {
    if (_eMailPwnCheckResultDao != null) {
      return _eMailPwnCheckResultDao;
    } else {
      synchronized(this) {
        if(_eMailPwnCheckResultDao == null) {
          _eMailPwnCheckResultDao = new EMailPwnCheckResultDao_Impl(this);
        }
        return _eMailPwnCheckResultDao;
      }
    }
  }

  // Same build-once pattern, caching a DetectedPwnBreachDao.
  @Override
  public DetectedPwnBreachDao detectedPwnBreachDao() {
    if (_detectedPwnBreachDao != null) {
      return _detectedPwnBreachDao;
    } else {
      synchronized(this) {
        if(_detectedPwnBreachDao == null) {
          _detectedPwnBreachDao = new DetectedPwnBreachDao_Impl(this);
        }
        return _detectedPwnBreachDao;
      }
    }
  }

  // Same build-once pattern, caching an EMailPwnBreachDao.
  @Override
  public EMailPwnBreachDao emailPwnBreachDao() {
    if (_eMailPwnBreachDao != null) {
      return _eMailPwnBreachDao;
    } else {
      synchronized(this) {
        if(_eMailPwnBreachDao == null) {
          _eMailPwnBreachDao = new EMailPwnBreachDao_Impl(this);
        }
        return _eMailPwnBreachDao;
      }
    }
  }

  // Same build-once pattern, caching a PwnBreachDetectedTypesDao.
  @Override
  public PwnBreachDetectedTypesDao pwnBreachDetectedTypesDao() {
    if (_pwnBreachDetectedTypesDao != null) {
      return _pwnBreachDetectedTypesDao;
    } else {
      synchronized(this) {
        if(_pwnBreachDetectedTypesDao == null) {
          _pwnBreachDetectedTypesDao = new PwnBreachDetectedTypesDao_Impl(this);
        }
        return _pwnBreachDetectedTypesDao;
      }
    }
  }

  // Same build-once pattern, caching an EMailPwnBreachDataTypesDao.
  @Override
  public EMailPwnBreachDataTypesDao emailPwnBreachDataTypesDao() {
    if (_eMailPwnBreachDataTypesDao != null) {
      return _eMailPwnBreachDataTypesDao;
    } else {
      synchronized(this) {
        if(_eMailPwnBreachDataTypesDao == null) {
          _eMailPwnBreachDataTypesDao = new EMailPwnBreachDataTypesDao_Impl(this);
        }
        return _eMailPwnBreachDataTypesDao;
      }
    }
  }

  // Same build-once pattern, caching a ScoreHistoryDao.
  @Override
  public ScoreHistoryDao scoreHistoryDao() {
    if (_scoreHistoryDao != null) {
      return _scoreHistoryDao;
    } else {
      synchronized(this) {
        if(_scoreHistoryDao == null) {
          _scoreHistoryDao = new ScoreHistoryDao_Impl(this);
        }
        return _scoreHistoryDao;
      }
    }
  }

  // Builds and caches a ScanEventDao, although the method is named statisticsDao. Like every
  // getter here, it returns the same instance on every call once the first call has built it.
  @Override
  public ScanEventDao statisticsDao() {
    if (_scanEventDao != null) {
      return _scanEventDao;
    } else {
      synchronized(this) {
        if(_scanEventDao == null) {
          _scanEventDao = new ScanEventDao_Impl(this);
        }
        return _scanEventDao;
      }
    }
  }
}
