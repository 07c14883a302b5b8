/*
 * Room entity for one breach record, with dateAdded stored as a Long.
 */
package org.syrenia.service.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class EMailPwnBreach(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val description: String,
    val extra: String,
    val isMalware: Boolean,
    val title: String,
    val dateAdded: Long
)
