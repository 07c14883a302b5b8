package org.syrenia.service.database

import androidx.room.Entity

/**
 * Cross-reference between Report and NativeLibrary entries.
 * Each report may use multiple libraries, and libraries can appear
 * in multiple reports.
 */
@Entity(primaryKeys = ["reportId", "libraryName"])
data class ReportLibraryCrossRef(
    val reportId: Long,
    val libraryName: String
)
