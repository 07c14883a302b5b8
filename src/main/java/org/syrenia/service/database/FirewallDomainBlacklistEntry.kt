/*
 * Room entity for one blocked domain. The unique index allows one row per domain string, and
 * enabled is stored alongside the timestamp.
 */
package org.syrenia.service.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "firewall_domain_blacklist",
    indices = [Index(value = ["domain"], unique = true)]
)
data class FirewallDomainBlacklistEntry(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    @ColumnInfo(name = "domain")
    val domain: String,

    val timestamp: Long,

    val enabled: Boolean
)
