package org.syrenia.service.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A score on a given date. date is stored as epoch milliseconds through Converters.
 */
@Entity(tableName = "score_history")
data class ScoreHistory(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val date: Date,
    val score: Double
)
