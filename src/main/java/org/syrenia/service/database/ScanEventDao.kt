/*
 * Marks an empty interface as a Room DAO, so Room generates its implementation.
 */
package org.syrenia.service.database

import androidx.room.Dao

@Dao
interface ScanEventDao
