package org.syrenia.service.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One checked URL and whether it was judged malicious. id is the last column and defaults to 0, so
 * Room assigns it on insert.
 */
@Entity(tableName = "url_verification_history")
data class UrlVerificationResult(
    val url: String,
    val isMalicious: Boolean,
    val timestamp: Long,
    @PrimaryKey(autoGenerate = true) val id: Int = 0
)
