package org.syrenia.service.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity storing a single key/value information pair.
 */
@Entity
data class InformationPair(

    /**
     * Auto-generated ID for this entry.
     */
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    /** key of this information pair */
    val key: String,

    /** value of this information pair */
    val value: String,

    /** Id of the report that this pair belongs to */
    val reportId: Long,

)
