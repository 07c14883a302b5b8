package org.syrenia.service.database

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One state change of a VPN connection. vpnConnectionEntryId must name an existing
 * vpn_connection_entries row, and deleting that row deletes its states.
 */
@Entity(
    tableName = "vpn_connection_states",
    indices = [Index(value = ["vpnConnectionEntryId"])],
    foreignKeys = [ForeignKey(
        entity = VpnConnectionEntry::class,
        parentColumns = ["id"],
        childColumns = ["vpnConnectionEntryId"],
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * The index on vpnConnectionEntryId lets cascade deletes and per-entry lookups avoid a full table
 * scan.
 */
data class VpnConnectionStateEntry(
    @PrimaryKey(autoGenerate = true) val stateId: Int = 0,
    val vpnConnectionEntryId: Int,
    val state: Int,
    val timestamp: Long
)
