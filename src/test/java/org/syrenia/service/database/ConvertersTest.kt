/*
 * Checks the Converters round trips: a Date goes to a timestamp and back unchanged, null passes
 * through both ways, every ScanType maps back to the same entry, and the string "PHONE" throws
 * IllegalArgumentException.
 */
package org.syrenia.service.database

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import java.util.Date

class ConvertersTest {
    private val converters = Converters()

    @Test
    fun datesAndScanTypesSurviveTheRoundTrip() {
        // The value ends in 123 ms, so the round trip passes only if the timestamp keeps
        // milliseconds.
        val date = Date(1_700_000_000_123)
        assertEquals(date, converters.fromTimestamp(converters.dateToTimestamp(date)))
        assertNull(converters.dateToTimestamp(null))
        assertNull(converters.fromTimestamp(null))
        for (type in ScanType.entries) {
            assertEquals(type, converters.toScanType(converters.fromScanType(type)))
        }
        assertThrows(IllegalArgumentException::class.java) { converters.toScanType("PHONE") }
    }
}
