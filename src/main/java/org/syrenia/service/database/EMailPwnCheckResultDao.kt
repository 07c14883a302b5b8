/*
 * Room access to email leak check results, each a timestamped row tied to an email id, with every
 * call a suspend function.
 */
package org.syrenia.service.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface EMailPwnCheckResultDao {

    /**
     * REPLACE swaps out a row with the same id, so passing an existing id updates it; the row id
     * is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPwnCheckResult(result: EMailPwnCheckResult): Long

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM EMailPwnCheckResult WHERE id = :id")
    suspend fun getPwnCheckResultById(id: Long): EMailPwnCheckResult?

    @Query("SELECT * FROM EMailPwnCheckResult WHERE emailId = :emailId")
    suspend fun getPwnCheckResultsForEmail(emailId: Long): List<EMailPwnCheckResult>

    // Función para obtener el último resultado de una comprobación de filtración para un correo
    @Query("SELECT * FROM EMailPwnCheckResult WHERE emailId = :emailId ORDER BY timestamp DESC LIMIT 1")
    suspend fun getPwnCheckResultForEmail(emailId: Long): EMailPwnCheckResult?

    @Delete
    suspend fun deletePwnCheckResult(result: EMailPwnCheckResult)
}
