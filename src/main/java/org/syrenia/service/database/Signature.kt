package org.syrenia.service.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Represents a signature, keyed by signatureKey.
 */
@Entity
data class Signature(
    @PrimaryKey val signatureKey: String,
    val signatureValue: String
)
