/*
 * Defines the per-app firewall table and the three state codes stored in its state column.
 */
package org.syrenia.service.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The state codes are plain Ints that the DAO filters and counts by.
 */
val BLACKLIST_UNKNOWN = 0
val BLACKLIST_BLOCKED = 1
val BLACKLIST_ALLOWED = 2

/**
 * Deleting an AppEntry row cascades to its blacklist row, and the unique index allows at most one
 * row per package.
 */
@Entity(
    tableName = "firewall_blacklist",
    indices = [Index(value = ["appPackageName"], unique = true)],
    foreignKeys = [ForeignKey(
        entity = AppEntry::class,
        parentColumns = ["packageName"],
        childColumns = ["appPackageName"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class FirewallBlacklistEntry(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    @ColumnInfo(name = "appPackageName")
    val appPackageName: String,

    val timestamp: Long,

    val state: Int
)
