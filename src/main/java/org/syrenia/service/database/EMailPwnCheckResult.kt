package org.syrenia.service.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per check run; emailId defaults to 0 when not given.
 */
@Entity
data class EMailPwnCheckResult(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0, // id autogenerado

    val emailId: Long = 0,

    val result: Int, // resultado de la verificación

    val timestamp: Long // timestamp del momento de la verificación
)
