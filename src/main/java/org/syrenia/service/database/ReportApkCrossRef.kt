package org.syrenia.service.database

import androidx.room.Entity

/**
 * Cross-reference between Report and Apk entries.
 * Represents many-to-many: reports can include multiple APKs,
 * and an APK can appear in multiple reports.
 */
@Entity(primaryKeys = ["reportId", "apkHash"])
data class ReportApkCrossRef(
    val reportId: Long,
    val apkHash: String
)
