/*
 * Blocking Room queries over the blocked domain list, matched by the exact domain string.
 */
package org.syrenia.service.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FirewallDomainBlacklistDao {

    /**
     * The unique domain index makes REPLACE overwrite an existing entry for that domain.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBlacklistEntry(entry: FirewallDomainBlacklistEntry)

    @Query("DELETE FROM firewall_domain_blacklist WHERE domain = :domain")
    fun deleteBlacklistByDomain(domain: String)

    @Query("SELECT * FROM firewall_domain_blacklist")
    fun getAllBlacklistEntries(): List<FirewallDomainBlacklistEntry>

    /**
     * Paged read: offset 40 with length 20 skips 40 rows and returns up to 20, or fewer near the
     * end.
     */
    @Query("SELECT * FROM firewall_domain_blacklist LIMIT :length OFFSET :offset")
    fun getAllBlacklistEntries(offset: Int, length: Int): List<FirewallDomainBlacklistEntry>

    @Query("SELECT EXISTS(SELECT 1 FROM firewall_domain_blacklist WHERE domain = :domain)")
    fun isBlacklisted(domain: String): Boolean

    @Query("SELECT COUNT(*) FROM firewall_domain_blacklist")
    fun getBlacklistEntryCount(): Int
}
