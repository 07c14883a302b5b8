package org.syrenia.service.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Database entity for the IP Blacklist feature.
 * Stores the individual IP addresses associated with each blocked domain.
 */
@Entity(
    tableName = "firewall_ip_blacklist",
    indices = [Index(value = ["ipString"], unique = true)]
)
/**
 * The unique index on ipString means each IP can be stored once, tied to a single domain;
 * inserting an existing IP fails unless the caller picks a conflict strategy.
 */
data class FirewallIpBlacklistEntry(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    /** The IP address as a string. */
    @ColumnInfo(name = "ipString")
    val ipString: String,

    /** The domain that this IP is associated with. */
    val domain: String,

    /** Timestamp of when this IP was added. */
    val timestamp: Long,

    /** Whether this specific IP rule should be active. */
    val enabled: Boolean
)
