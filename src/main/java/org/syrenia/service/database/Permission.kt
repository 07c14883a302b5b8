package org.syrenia.service.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Represents a permission.
 */
@Entity
data class Permission(
    @PrimaryKey val permission: String
)
