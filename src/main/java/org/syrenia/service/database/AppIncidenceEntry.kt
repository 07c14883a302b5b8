package org.syrenia.service.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An incidence found in app reports, keyed by its name. The per-report details are kept on
 * ReportIncidenceCrossRef.
 */
@Entity
data class AppIncidenceEntry(
    @PrimaryKey val incidence: String,
    val tag: String,
    val multiplier: Double,
    val details: String
)
