/*
 * Room entity for one stored app report per row.
 */
package org.syrenia.service.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign a new key on insert.
 */
@Entity
data class AppReportEntry(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val packageName: String,
    val score: Double,
    val version: Long,
    val signaturesValid: Boolean,
    val manifest: String?,
    val isMalicious: Boolean?,
    val category: Int,
    val flags: Int
)
