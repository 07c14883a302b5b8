/*
 * Room type converters that store a Date as epoch milliseconds and a ScanType as its constant
 * name.
 */
package org.syrenia.service.database

import androidx.room.TypeConverter
import java.util.Date

class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun fromScanType(value: ScanType): String {
        return value.name
    }

    @TypeConverter
    fun toScanType(value: String): ScanType {
        // valueOf throws if the stored text matches no ScanType constant.
        return ScanType.valueOf(value)
    }
}
