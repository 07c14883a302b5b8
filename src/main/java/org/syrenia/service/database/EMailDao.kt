/*
 * Room data access for EMail rows: insert, delete, and lookups by id, by stored text, or of all
 * rows.
 */
package org.syrenia.service.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface EMailDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEmail(email: EMail): Long

    @Delete
    suspend fun deleteEmail(email: EMail)

    @Query("SELECT * FROM EMail WHERE id = :emailId")
    suspend fun getEmailById(emailId: Long): EMail?

    @Query("SELECT * FROM EMail")
    suspend fun getAllEmails(): List<EMail>

    /**
     * Exact text equality. Returns null when no row matches, and the first row when several match.
     */
    @Query("SELECT * FROM EMail WHERE encryptedEmail = :encryptedEmail")
    suspend fun getEmailByEncryptedEmail(encryptedEmail: String): EMail?
}
