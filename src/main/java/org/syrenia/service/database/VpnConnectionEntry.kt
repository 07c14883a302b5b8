package org.syrenia.service.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One connection seen by the VPN. id is not a constructor parameter: it stays 0 until the row is
 * stored, and the DAO sets it on each entry it reads back.
 */
@Entity(tableName = "vpn_connection_entries")
data class VpnConnectionEntry(
    val sourceIp: String,
    val sourcePort: Int,
    val destinationIp: String,
    val destinationPort: Int,
    val ipVersion: Int,
    val uid: Int,
    val domain: String,
    val timestamp: Long
) {
    /**
     * Because id is declared in the body, it is left out of equals, hashCode, toString and copy.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
