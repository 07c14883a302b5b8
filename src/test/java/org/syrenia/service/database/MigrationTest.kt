/*
 * Rebuilds the database file into the shape an older schema version would have left, then reopens
 * it through AppDatabase.getDatabase and expects version 17. reopenAs writes one marker row,
 * closes and clears the shared instance, edits the file with plain SQLite, sets its version and
 * reopens it. Versions 16, 15 and 12 keep the marker row, so they are migrated. Version 10 comes
 * back empty with all tables present, so it is recreated.
 */
package org.syrenia.service.database

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class MigrationTest : DatabaseTestBase() {
    /**
     * Tables dropped to imitate versions 12 and 10; both tests expect all of them to exist after
     * reopening.
     */
    private val addedAfter12 = listOf(
        "EMail", "EMailPwnCheckResult", "DetectedPwnBreach", "EMailPwnBreach", "PwnBreachDetectedTypes",
        "score_history", "EMailPwnBreachDataTypes", "scan_events"
    )

    /** Turns the stored file into one written by an older version: its later tables dropped, its
     *  report keys and pairs without the report link that version 17 added. */
    private fun reopenAs(version: Int, dropped: List<String>): AppDatabase {
        // The marker row lets each test tell a migration, where the row survives, from a rebuild,
        // where it is gone.
        io {
            db.firewallDomainBlacklistDao().insertBlacklistEntry(FirewallDomainBlacklistEntry(domain = "kept.example", timestamp = 1, enabled = true))
        }
        // Without this, getDatabase would hand back the open instance and the edited file would
        // never be reopened.
        forgetInstance()
        val context = RuntimeEnvironment.getApplication()
        // Opens the file named ae_db directly, outside Room, so its tables and version can be
        // changed.
        context.openOrCreateDatabase("ae_db", 0, null).use { old ->
            dropped.forEach { old.execSQL("DROP TABLE `$it`") }
            old.execSQL("DROP TABLE `RemotePublicKey`")
            old.execSQL("DROP TABLE `InformationPair`")
            old.execSQL("CREATE TABLE `RemotePublicKey` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `publicKey` TEXT NOT NULL, `relatedKey` TEXT NOT NULL)")
            old.execSQL("CREATE TABLE `InformationPair` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL)")
            // This sets the file's user_version, which Room reads on the next open to decide which
            // migrations to run.
            old.version = version
        }
        // db is pointed at the reopened instance so later uses of db in the test see the upgraded
        // database.
        return AppDatabase.getDatabase(context).also { db = it }
    }

    @Test
    fun version16KeepsItsRowsAndLinksNewKeysToTheirReport() {
        val upgraded = reopenAs(16, emptyList())
        assertEquals(17, upgraded.openHelper.readableDatabase.version)
        assertEquals(1, io { upgraded.firewallDomainBlacklistDao().getBlacklistEntryCount() })
        val dao = upgraded.appReportDao()
        // No report with id 7 is stored, yet after the version 16 upgrade this key is accepted and
        // found by report id 7.
        io { dao.insertRemotePublicKeys(listOf(RemotePublicKey(0, "pk", "rel", 7, 0))) }
        assertEquals(listOf("pk"), io { dao.getRemotePublicKeysForReport(7) }.map { it.publicKey })
    }

    @Test
    fun version15KeepsItsRowsAndGainsScanEvents() {
        // Only scan_events is dropped, so version 15 must gain just that table.
        val upgraded = reopenAs(15, listOf("scan_events"))
        assertEquals(17, upgraded.openHelper.readableDatabase.version)
        assertEquals(listOf("kept.example"), io { upgraded.firewallDomainBlacklistDao().getAllBlacklistEntries() }.map { it.domain })
        assertTrue("scan_events" in upgraded.tables())
    }

    @Test
    fun version12RunsEveryMigrationInOneOpen() {
        val upgraded = reopenAs(12, addedAfter12)
        assertEquals(17, upgraded.openHelper.readableDatabase.version)
        assertEquals(1, io { upgraded.firewallDomainBlacklistDao().getBlacklistEntryCount() })
        assertTrue(upgraded.tables().containsAll(addedAfter12))
    }

    @Test
    fun version10WithoutAPathIsRecreated() {
        val recreated = reopenAs(10, addedAfter12)
        assertEquals(17, recreated.openHelper.readableDatabase.version)
        // The marker row is gone, so version 10 was recreated, not migrated.
        assertEquals(0, io { recreated.firewallDomainBlacklistDao().getBlacklistEntryCount() })
        assertTrue(recreated.tables().containsAll(addedAfter12))
    }
}
