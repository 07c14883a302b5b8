/*
 * Blocking Room queries over the per-app firewall blacklist, keyed by package name. These calls
 * are not suspend functions, so callers must run them off the main thread, which Room rejects by
 * default.
 */
package org.syrenia.service.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FirewallBlacklistDao {
    /**
     * The unique index on appPackageName makes REPLACE overwrite the app's existing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBlacklistEntry(blacklist: FirewallBlacklistEntry)

    @Query("DELETE FROM firewall_blacklist WHERE appPackageName = :packageName")
    fun deleteBlacklistByPackageName(packageName: String)

    @Query("SELECT * FROM firewall_blacklist")
    fun getAllBlacklistEntries(): List<FirewallBlacklistEntry>

    /**
     * The state defaults to BLACKLIST_BLOCKED, so an app marked allowed or unknown returns false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM firewall_blacklist WHERE appPackageName = :packageName AND state = :state)")
    fun isBlacklisted(packageName: String, state: Int = BLACKLIST_BLOCKED): Boolean

    @Query("SELECT state FROM firewall_blacklist WHERE appPackageName = :packageName")
    fun getState(packageName: String): Int?

    @Query("SELECT COUNT(*) FROM firewall_blacklist")
    fun getBlacklistEntryCount(): Int

    @Query("SELECT COUNT(*) FROM firewall_blacklist WHERE state = :state")
    fun getBlacklistEntryCountByStatus(state: Int): Int
}
