package org.syrenia.service.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Insert uses REPLACE, so re-inserting a row with an existing id overwrites it. Rows with id 0 get
 * a new generated id, which allows duplicate breach/type links.
 */
@Dao
interface PwnBreachDetectedTypesDao {

    /**
     * Get all detected types for a breach.
     */
    @Query("SELECT * FROM PwnBreachDetectedTypes WHERE breachId = :breachId")
    suspend fun getDetectedTypesForBreach(breachId: Long): List<PwnBreachDetectedTypes>

    /**
     * Insert or replace a detected type link.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDetectedType(detectedType: PwnBreachDetectedTypes): Long

    /**
     * Delete a detected type link.
     */
    @Delete
    suspend fun deleteDetectedType(detectedType: PwnBreachDetectedTypes)
}
