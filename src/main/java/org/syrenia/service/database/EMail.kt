/*
 * Room entity holding one email string with a generated key.
 */
package org.syrenia.service.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class EMail(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val encryptedEmail: String
)
