/*
 * Declares blocking Room queries over vpn_connection_entries, for which Room generates the code
 * that runs them. The paging methods take offset before limit, but they bind both by name into
 * LIMIT :limit OFFSET :offset. Only the per-uid counts are sorted.
 */
package org.syrenia.service.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface VpnConnectionDao {
    /**
     * Returns the id that SQLite assigned to the new row.
     */
    @Insert
    fun insert(entry: VpnConnectionEntry): Long

    @Query("SELECT * FROM vpn_connection_entries WHERE uid = :uid LIMIT :limit OFFSET :offset")
    fun getHistoryByUid(uid: Int, offset: Int, limit: Int): List<VpnConnectionEntry>

    @Query("SELECT * FROM vpn_connection_entries LIMIT :limit OFFSET :offset")
    fun getHistory(offset: Int, limit: Int): List<VpnConnectionEntry>

    /**
     * This is an inner join, so an entry is returned once per matching state row. An entry with
     * two rows of the requested state appears twice, and one with none is left out.
     */
    @Query("SELECT vpn_connection_entries.* FROM vpn_connection_entries INNER JOIN vpn_connection_states ON vpn_connection_entries.id = vpn_connection_states.vpnConnectionEntryId WHERE vpn_connection_states.state = :state")
    fun getEntriesByState(state: Int): List<VpnConnectionEntry>

    /**
     * The uid column and the alias connectionCount fill UidConnectionCount by name, and the uids
     * with the most stored connections come first.
     */
    @Query("SELECT uid, COUNT(*) as connectionCount FROM vpn_connection_entries GROUP BY uid ORDER BY connectionCount DESC")
    fun getUidConnectionCounts(): List<UidConnectionCount>

    @Query("SELECT * FROM vpn_connection_entries")
    fun getAllHistory(): List<VpnConnectionEntry>

    @Query("DELETE FROM vpn_connection_entries")
    fun deleteAll()

    @Query("SELECT COUNT(*) FROM vpn_connection_entries WHERE uid = :uid")
    fun getConnectionCountByUid(uid: Int): Int

    /**
     * thirtyDaysAgo is compared with timestamp as it is, so it must use the same unit; a row
     * exactly at the cutoff is counted.
     */
    @Query("SELECT COUNT(*) FROM vpn_connection_entries WHERE uid = :uid AND timestamp >= :thirtyDaysAgo")
    fun getConnectionCountByUidInPast30Days(uid: Int, thirtyDaysAgo: Long): Int
}
