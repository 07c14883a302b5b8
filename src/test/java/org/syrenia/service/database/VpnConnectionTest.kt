/*
 * Exercises the VPN connection DAO and its state DAO: ids returned by insert, paging, per-uid
 * counts, and states tied to a connection. A state row needs an existing connection. Deleting all
 * connections also removes their states.
 */
package org.syrenia.service.database

import android.database.sqlite.SQLiteConstraintException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class VpnConnectionTest : DatabaseTestBase() {
    /**
     * Only uid, timestamp and domain vary between rows; every other field is the same for each
     * connection.
     */
    private fun connection(uid: Int, timestamp: Long, domain: String = "example.org") =
        VpnConnectionEntry("10.0.0.2", 40000, "192.0.2.10", 443, 4, uid, domain, timestamp)

    @Test
    fun insertedConnectionsComeBackWithTheirIds() {
        val dao = db.vpnConnectionDao()
        // insert returns a Long id; it is turned into an Int below to compare with the entity ids.
        val ids = io { listOf(connection(1000, 1), connection(1000, 2), connection(2000, 3)).map { dao.insert(it) } }
        val history = io { dao.getAllHistory() }
        // getAllHistory returns the rows in the order they were inserted.
        assertEquals(ids.map { it.toInt() }, history.map { it.id })
        assertEquals(listOf(1000, 1000, 2000), history.map { it.uid })
    }

    @Test
    fun pagesAndCounts() {
        val dao = db.vpnConnectionDao()
        io {
            dao.insert(connection(1000, 100, "first.example"))
            dao.insert(connection(1000, 200, "second.example"))
            dao.insert(connection(2000, 300, "third.example"))
            dao.insert(connection(3000, 400))
            dao.insert(connection(2000, 500))
            dao.insert(connection(2000, 600))
        }
        // uid 1000 has first and second; with both paging arguments set to 1, only second.example
        // is returned.
        assertEquals(listOf("second.example"), io { dao.getHistoryByUid(1000, 1, 1) }.map { it.domain })
        // (1, 2) skips one row and returns the next two, so the first argument skips rows and the
        // second caps them.
        assertEquals(listOf("second.example", "third.example"), io { dao.getHistory(1, 2) }.map { it.domain })
        assertEquals(2, io { dao.getConnectionCountByUid(1000) })
        // uid 2000 has timestamps 300, 500 and 600; a bound of 500 counts 500 and 600, so the
        // bound is inclusive.
        assertEquals(2, io { dao.getConnectionCountByUidInPast30Days(2000, 500) })
        // Counts come highest first: uid 2000 has 3, uid 1000 has 2 and uid 3000 has 1.
        assertEquals(
            listOf(UidConnectionCount(2000, 3), UidConnectionCount(1000, 2), UidConnectionCount(3000, 1)),
            io { dao.getUidConnectionCounts() }
        )
    }

    @Test
    fun statesFollowTheirConnections() {
        val connections = db.vpnConnectionDao()
        val states = db.vpnConnectionStateDao()
        // State entries hold the connection id as an Int.
        val first = io { connections.insert(connection(1000, 1)) }.toInt()
        val second = io { connections.insert(connection(2000, 2)) }.toInt()
        io {
            states.insert(VpnConnectionStateEntry(vpnConnectionEntryId = first, state = 1, timestamp = 10))
            states.insert(VpnConnectionStateEntry(vpnConnectionEntryId = first, state = 2, timestamp = 20))
            states.insert(VpnConnectionStateEntry(vpnConnectionEntryId = second, state = 1, timestamp = 30))
        }
        // The first connection's states come back in insertion order, 1 then 2.
        assertEquals(listOf(1, 2), io { states.getStatesByEntryId(first) }.map { it.state })
        assertEquals(listOf(first), io { connections.getEntriesByState(2) }.map { it.id })
        // This lookup takes the state as a String, and "2" still matches the stored state 2.
        assertEquals(listOf(first), io { states.getEntriesByState("2") }.map { it.vpnConnectionEntryId })

        // Clearing the connections also clears their states, as the next two checks show.
        io { connections.deleteAll() }
        assertTrue(io { connections.getAllHistory() }.isEmpty())
        assertTrue(io { states.getAllStates() }.isEmpty())
        // The second connection is gone, so a state pointing at it is rejected.
        assertThrows(SQLiteConstraintException::class.java) {
            io { states.insert(VpnConnectionStateEntry(vpnConnectionEntryId = second, state = 1, timestamp = 40)) }
        }
    }
}
