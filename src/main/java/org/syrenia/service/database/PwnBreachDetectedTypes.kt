package org.syrenia.service.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity representing a link between a detected data type and a breach.
 */
@Entity
data class PwnBreachDetectedTypes(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val breachDataTypeId: Long = 0,
    val breachId: Long = 0
)
