package org.syrenia.service.database

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A known app. The unique packageName is the parent key of firewall_blacklist, so an app must be
 * stored here before it can be blacklisted.
 */
@Entity(
    tableName = "apps",
    indices = [Index(value = ["packageName"], unique = true)]
)
/**
 * Leave id at 0 so the insert generates it; packageName must be unique.
 */
data class AppEntry(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val packageName: String,
    val uid: Int
)
