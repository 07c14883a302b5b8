/*
 * Declares blocking Room reads and an insert for vpn_connection_states rows, each tied to one
 * vpn_connection_entries row through vpnConnectionEntryId. getStatesByEntryId lists all states of
 * one connection, in no set order.
 */
package org.syrenia.service.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface VpnConnectionStateDao {
    /**
     * Fails on the foreign key when vpnConnectionEntryId names no stored connection.
     */
    @Insert
    fun insert(state: VpnConnectionStateEntry): Long

    @Query("SELECT * FROM vpn_connection_states WHERE vpnConnectionEntryId = :entryId")
    fun getStatesByEntryId(entryId: Int): List<VpnConnectionStateEntry>

    @Query("SELECT * FROM vpn_connection_states WHERE state = :state")
    fun getEntriesByState(state: String): List<VpnConnectionStateEntry>

    @Query("SELECT * FROM vpn_connection_states")
    fun getAllStates(): List<VpnConnectionStateEntry>
}
