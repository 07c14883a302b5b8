/*
 * Checks the three firewall blacklists. App entries must name a package already stored through the
 * known apps DAO and carry a state. IP and domain entries match only the exact string. In all
 * three, inserting a second entry with the same key replaces the first instead of adding a row.
 * The IP and domain lists can also be read in pages.
 */
package org.syrenia.service.database

import android.database.sqlite.SQLiteConstraintException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class FirewallTest : DatabaseTestBase() {
    @Test
    fun appBlacklistFollowsKnownApps() {
        val apps = db.knownAppsDao()
        val blacklist = db.firewallBlacklistDao()
        io {
            // Both apps are stored first; a blacklist entry for a package not in known apps is
            // rejected, as the next test shows.
            apps.insert(AppEntry(packageName = "org.example.app", uid = 10001))
            apps.insert(AppEntry(packageName = "org.example.other", uid = 10002))
            blacklist.insertBlacklistEntry(FirewallBlacklistEntry(appPackageName = "org.example.app", timestamp = 1, state = BLACKLIST_BLOCKED))
        }
        assertTrue(io { blacklist.isBlacklisted("org.example.app") })
        assertEquals(BLACKLIST_BLOCKED, io { blacklist.getState("org.example.app") })

        // Same package again: the entry is replaced, so the count stays 1 and the state becomes
        // BLACKLIST_ALLOWED.
        io { blacklist.insertBlacklistEntry(FirewallBlacklistEntry(appPackageName = "org.example.app", timestamp = 2, state = BLACKLIST_ALLOWED)) }
        assertEquals(1, io { blacklist.getBlacklistEntryCount() })
        // The one-argument check was true for BLACKLIST_BLOCKED above and is false for
        // BLACKLIST_ALLOWED here, while asking for BLACKLIST_ALLOWED explicitly is true.
        assertFalse(io { blacklist.isBlacklisted("org.example.app") })
        assertTrue(io { blacklist.isBlacklisted("org.example.app", BLACKLIST_ALLOWED) })

        io { blacklist.insertBlacklistEntry(FirewallBlacklistEntry(appPackageName = "org.example.other", timestamp = 3, state = BLACKLIST_BLOCKED)) }
        // One entry is ALLOWED and one is BLOCKED, so BLACKLIST_UNKNOWN counts 0.
        assertEquals(1, io { blacklist.getBlacklistEntryCountByStatus(BLACKLIST_ALLOWED) })
        assertEquals(1, io { blacklist.getBlacklistEntryCountByStatus(BLACKLIST_BLOCKED) })
        assertEquals(0, io { blacklist.getBlacklistEntryCountByStatus(BLACKLIST_UNKNOWN) })

        // Only the named package's entry goes; the other app's entry remains.
        io { blacklist.deleteBlacklistByPackageName("org.example.app") }
        assertNull(io { blacklist.getState("org.example.app") })
        assertEquals(listOf("org.example.other"), io { blacklist.getAllBlacklistEntries() }.map { it.appPackageName })
    }

    @Test
    fun appBlacklistRefusesUnknownApps() {
        // The package was never stored as a known app, so the insert fails with a constraint
        // error.
        assertThrows(SQLiteConstraintException::class.java) {
            io { db.firewallBlacklistDao().insertBlacklistEntry(FirewallBlacklistEntry(appPackageName = "org.example.unknown", timestamp = 1, state = BLACKLIST_BLOCKED)) }
        }
    }

    @Test
    fun ipBlacklistMatchesExactAddresses() {
        val ips = db.firewallIpBlacklistDao()
        io {
            ips.insertBlacklistEntry(FirewallIpBlacklistEntry(ipString = "192.0.2.1", domain = "a.example", timestamp = 1, enabled = true))
            ips.insertBlacklistEntry(FirewallIpBlacklistEntry(ipString = "198.51.100.7", domain = "b.example", timestamp = 2, enabled = true))
            // Same address as the first row, so that row is replaced: the count is 2 and the
            // domains are b.example and c.example.
            ips.insertBlacklistEntry(FirewallIpBlacklistEntry(ipString = "192.0.2.1", domain = "c.example", timestamp = 3, enabled = false))
        }
        assertEquals(2, io { ips.getBlacklistEntryCount() })
        assertEquals(setOf("b.example", "c.example"), io { ips.getAllBlacklistEntries() }.map { it.domain }.toSet())
        // True even though the only row left for this address has enabled = false.
        assertTrue(io { ips.isBlacklisted("192.0.2.1") })
        // A leading zero makes a different string, and the address is not normalised before
        // matching.
        assertFalse(io { ips.isBlacklisted("192.0.2.01") })
        val all = io { ips.getAllBlacklistEntries() }
        // The first argument skips rows and the second caps them: with 2 rows, (1, 5) gives the
        // last one and (0, 1) the first, in the unpaged order.
        assertEquals(all.drop(1), io { ips.getAllBlacklistEntries(1, 5) })
        assertEquals(all.take(1), io { ips.getAllBlacklistEntries(0, 1) })

        io { ips.deleteBlacklistByIp("198.51.100.7") }
        assertEquals(listOf("192.0.2.1"), io { ips.getAllBlacklistEntries() }.map { it.ipString })
    }

    @Test
    fun domainBlacklistMatchesExactDomains() {
        val domains = db.firewallDomainBlacklistDao()
        io {
            domains.insertBlacklistEntry(FirewallDomainBlacklistEntry(domain = "ads.example", timestamp = 1, enabled = true))
            domains.insertBlacklistEntry(FirewallDomainBlacklistEntry(domain = "track.example", timestamp = 2, enabled = true))
            domains.insertBlacklistEntry(FirewallDomainBlacklistEntry(domain = "ads.example", timestamp = 3, enabled = false))
        }
        assertEquals(2, io { domains.getBlacklistEntryCount() })
        // The timestamps 2 and 3 show the third insert replaced the first ads.example row.
        assertEquals(setOf(2L, 3L), io { domains.getAllBlacklistEntries() }.map { it.timestamp }.toSet())
        // Matches although the surviving ads.example row has enabled = false.
        assertTrue(io { domains.isBlacklisted("ads.example") })
        // Subdomains are not matched; only the exact domain counts.
        assertFalse(io { domains.isBlacklisted("sub.ads.example") })
        val all = io { domains.getAllBlacklistEntries() }
        assertEquals(all.drop(1), io { domains.getAllBlacklistEntries(1, 5) })
        assertEquals(all.take(1), io { domains.getAllBlacklistEntries(0, 1) })

        // Only track.example is removed.
        io { domains.deleteBlacklistByDomain("track.example") }
        assertEquals(listOf("ads.example"), io { domains.getAllBlacklistEntries() }.map { it.domain })
    }
}
