package org.syrenia.service.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Represents an APK file, keyed by its hash.
 */
@Entity
data class Apk(
    @PrimaryKey val apkHash: String,

    /** Path of the APK file */
    val apkPath: String
)
