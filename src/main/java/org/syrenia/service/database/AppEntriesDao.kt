package org.syrenia.service.database

import androidx.room.Dao
import androidx.room.Insert

/**
 * Blocking DAO for known apps; run off the main thread.
 */
@Dao
interface AppEntriesDao {
    /**
     * Returns the new row id; a packageName that is already stored fails the unique index.
     */
    @Insert
    fun insert(app: AppEntry): Long
}
