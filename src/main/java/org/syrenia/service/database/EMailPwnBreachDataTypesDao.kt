/*
 * Room access to the catalogue of compromised data types, with suspend calls for insert, lookup
 * and delete.
 */
package org.syrenia.service.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface EMailPwnBreachDataTypesDao {

    /**
     * REPLACE overwrites a row with the same id, and the result is the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBreachDataType(dataType: EMailPwnBreachDataTypes): Long

    @Query("SELECT * FROM EMailPwnBreachDataTypes")
    suspend fun getAllBreachDataTypes(): List<EMailPwnBreachDataTypes>

    @Query("SELECT * FROM EMailPwnBreachDataTypes WHERE id = :id")
    suspend fun getBreachDataTypeById(id: Long): EMailPwnBreachDataTypes?

    @Delete
    suspend fun deleteBreachDataType(dataType: EMailPwnBreachDataTypes)
}
