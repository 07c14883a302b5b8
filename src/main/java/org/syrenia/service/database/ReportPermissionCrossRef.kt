package org.syrenia.service.database

import androidx.room.Entity

/**
 * Cross-reference between Report and Permission entries.
 * Reports can hold many permissions, and a permission can appear in many reports.
 */
@Entity(primaryKeys = ["reportId", "permission"])
data class ReportPermissionCrossRef(
    val reportId: Long,
    val permission: String
)
