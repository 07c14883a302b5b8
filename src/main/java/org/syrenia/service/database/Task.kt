package org.syrenia.service.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Represents an analysis task, keyed by its name.
 */
@Entity
data class Task(
    @PrimaryKey val taskName: String
)
