package org.syrenia.service.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id as 0 lets Room assign the next value.
 */
@Entity
data class EMailPwnBreachDataTypes(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0, // ID autoincremental
    val type: String // Tipo de dato comprometido
)
