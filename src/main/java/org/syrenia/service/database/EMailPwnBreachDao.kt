/*
 * Room data access for stored breach records, all as suspend calls that must run inside a
 * coroutine. Breaches link to checks through DetectedPwnBreach rows, and reach an email through a
 * further join on EMailPwnCheckResult.emailId.
 */
package org.syrenia.service.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface EMailPwnBreachDao {

    /**
     * REPLACE deletes any row with the same id before inserting, and the returned Long is the new
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPwnBreach(breach: EMailPwnBreach): Long

    @Query("SELECT * FROM EMailPwnBreach")
    suspend fun getAllPwnBreaches(): List<EMailPwnBreach>

    @Query("SELECT * FROM EMailPwnBreach WHERE id = :id")
    suspend fun getPwnBreachById(id: Long): EMailPwnBreach?

    // Obtiene las brechas asociadas a un PwnCheck específico
    @Query("""
        SELECT EMailPwnBreach.* 
        FROM EMailPwnBreach
        INNER JOIN DetectedPwnBreach ON EMailPwnBreach.id = DetectedPwnBreach.breachId
        WHERE DetectedPwnBreach.pwnCheckId = :checkId
    """)
    suspend fun getPwnBreachesByCheckId(checkId: Long): List<EMailPwnBreach>

    // Obtiene las brechas asociadas a un EMailEntry específico
    @Query("""
        SELECT EMailPwnBreach.* 
        FROM EMailPwnBreach
        INNER JOIN DetectedPwnBreach ON EMailPwnBreach.id = DetectedPwnBreach.breachId
        INNER JOIN EMailPwnCheckResult ON DetectedPwnBreach.pwnCheckId = EMailPwnCheckResult.id
        WHERE EMailPwnCheckResult.emailId = :emailId
    """)
    /**
     * There is no DISTINCT, so a breach found by several checks of one email comes back once per
     * check.
     */
    suspend fun getPwnBreachesByEmailId(emailId: Long): List<EMailPwnBreach>

    @Delete
    suspend fun deletePwnBreach(breach: EMailPwnBreach)
}
