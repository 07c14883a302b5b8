package org.syrenia.service.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Represents a native library used within a report.
 */
@Entity
data class NativeLibrary(
    /** Name of the library (acts as primary key) */
    @PrimaryKey val libraryName: String,

    /** Version of the library */
    val version: String
)
