package org.syrenia.service.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * One scan and its result. type is stored by name and timestamp as epoch milliseconds, both
 * through Converters.
 */
@Entity(tableName = "scan_events")
data class ScanEvent(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val type: ScanType,
    val timestamp: Date,
    val result: Int
)
