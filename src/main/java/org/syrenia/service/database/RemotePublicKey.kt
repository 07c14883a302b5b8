package org.syrenia.service.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity storing public keys.
 * Each key is related to a specific entity via the `relatedKey` field.
 */
@Entity
data class RemotePublicKey(

    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,

    /** Public key string */
    val publicKey: String,

    /**
     * Field indicating which entity this key is related to.
     */
    val relatedKey: String,

    /** Id of the report that this key belongs to */
    val reportId: Long,

    /** Position of this key's list in the report's remoteKeys */
    val groupIndex: Int,
    )
