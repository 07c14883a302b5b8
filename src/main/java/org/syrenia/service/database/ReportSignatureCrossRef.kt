package org.syrenia.service.database

import androidx.room.Entity

/**
 * Cross-reference between Report and Signature entries.
 * Reports can hold many signatures, and a signature can appear in many reports.
 */
@Entity(primaryKeys = ["reportId", "signatureKey"])
data class ReportSignatureCrossRef(
    val reportId: Long,
    val signatureKey: String
)
