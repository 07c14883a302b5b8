/*
 * Checks that the database opens at schema version 17 with 34 tables of its own. It also checks
 * that AppDatabase.getDatabase returns the instance the test base holds, and that clearAllTables
 * empties a table just written.
 */
package org.syrenia.service.database

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class AppDatabaseTest : DatabaseTestBase() {
    @Test
    fun opensVersion17SchemaOnceAndClearsTables() {
        // Drops the bookkeeping tables of SQLite, Room and Android, so only the app's own tables
        // are counted.
        val tables = db.tables().filterNot {
            it.startsWith("sqlite_") || it == "room_master_table" || it == "android_metadata"
        }
        assertEquals(34, tables.size)
        assertEquals(17, db.openHelper.readableDatabase.version)
        assertSame(db, AppDatabase.getDatabase(RuntimeEnvironment.getApplication()))

        val domains = db.firewallDomainBlacklistDao()
        io {
            domains.insertBlacklistEntry(FirewallDomainBlacklistEntry(domain = "example.org", timestamp = 1, enabled = true))
            db.clearAllTables()
        }
        assertEquals(0, io { domains.getBlacklistEntryCount() })
    }
}
