package org.syrenia.service.database

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class AppDatabaseTest : DatabaseTestBase() {
    @Test
    fun opensVersion16SchemaOnceAndClearsTables() {
        val sqlite = db.openHelper.readableDatabase
        val tables = sqlite.query(
            "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' " +
                "AND name NOT IN ('room_master_table', 'android_metadata')"
        ).use { generateSequence { if (it.moveToNext()) it.getString(0) else null }.toSet() }
        assertEquals(34, tables.size)
        assertEquals(16, sqlite.version)
        assertSame(db, AppDatabase.getDatabase(RuntimeEnvironment.getApplication()))

        val domains = db.firewallDomainBlacklistDao()
        io {
            domains.insertBlacklistEntry(FirewallDomainBlacklistEntry(domain = "example.org", timestamp = 1, enabled = true))
            db.clearAllTables()
        }
        assertEquals(0, io { domains.getBlacklistEntryCount() })
    }
}
