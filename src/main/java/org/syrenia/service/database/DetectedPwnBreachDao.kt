/*
 * Room data access for DetectedPwnBreach rows: insert, delete, and listing the rows for one pwn
 * check.
 */
package org.syrenia.service.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DetectedPwnBreachDao {
    /**
     * REPLACE overwrites a row with the same id, and the returned Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDetectedBreach(breach: DetectedPwnBreach): Long

    @Delete
    suspend fun deleteDetectedBreach(breach: DetectedPwnBreach)

    @Query("SELECT * FROM DetectedPwnBreach WHERE pwnCheckId = :pwnCheckId")
    suspend fun getBreachesForPwnCheck(pwnCheckId: Long): List<DetectedPwnBreach>

}
