package org.syrenia.service.database

import androidx.room.Entity

/**
 * Cross-reference between Report and Warning entries.
 * Reports can hold many warnings, and a warning can appear in many reports.
 */
@Entity(primaryKeys = ["reportId", "warning"])
data class ReportWarningCrossRef(
    val reportId: Long,
    val warning: String
)
