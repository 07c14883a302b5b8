package org.syrenia.service.database

import androidx.room.Entity

/**
 * The result of one task in one report. result is the ordinal of a TaskResult constant.
 */
@Entity(primaryKeys = ["reportId", "taskName"])
data class TaskResultCrossRef(
    val reportId: Long,
    val taskName: String,
    val result: Int
)
