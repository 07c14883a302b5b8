/*
 * Room entity linking one pwn check id to one breach id.
 */
package org.syrenia.service.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DetectedPwnBreach(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val pwnCheckId: Long = 0,
    val breachId: Long = 0
)
