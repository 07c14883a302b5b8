package org.syrenia.service.database

import androidx.room.Entity

/**
 * Cross-reference between Report and Incidence entries.
 * Represents many-to-many: reports may contain multiple incidents,
 * and incidents may be recorded in multiple reports.
 */
@Entity(primaryKeys = ["reportId", "incidence"])
data class ReportIncidenceCrossRef(
    val reportId: Long,
    val incidence: String,
    val details: String
)
