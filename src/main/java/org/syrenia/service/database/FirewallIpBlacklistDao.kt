/*
 * Blocking Room queries over the blocked IP list, keyed by the address text in ipString.
 */
package org.syrenia.service.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FirewallIpBlacklistDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBlacklistEntry(entry: FirewallIpBlacklistEntry)

    /**
     * Matching is on the exact text, so the same address written differently counts as a separate
     * entry.
     */
    @Query("DELETE FROM firewall_ip_blacklist WHERE ipString = :ipString")
    fun deleteBlacklistByIp(ipString: String)

    @Query("SELECT * FROM firewall_ip_blacklist")
    fun getAllBlacklistEntries(): List<FirewallIpBlacklistEntry>

    /**
     * Paged read: offset rows are skipped and at most length rows are returned, so offset 0 with
     * length 50 gives the first 50.
     */
    @Query("SELECT * FROM firewall_ip_blacklist LIMIT :length OFFSET :offset")
    fun getAllBlacklistEntries(offset: Int, length: Int): List<FirewallIpBlacklistEntry>

    @Query("SELECT EXISTS(SELECT 1 FROM firewall_ip_blacklist WHERE ipString = :ipString)")
    fun isBlacklisted(ipString: String): Boolean

    @Query("SELECT COUNT(*) FROM firewall_ip_blacklist")
    fun getBlacklistEntryCount(): Int
}
