package org.syrenia.service.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Represents a warning.
 */
@Entity
data class Warning(
    @PrimaryKey val warning: String
)
