/*
 * Runs the email DAOs against the per-test database from DatabaseTestBase: one stored address, pwn
 * check results with the breaches linked to them, and breach data types with their links. Each
 * test inserts parent rows first and builds every link from the ids those inserts return. Lists
 * whose order is not under test are sorted before they are compared. Deletes are given entities
 * that carry the right id, sometimes with other fields that differ from the stored row.
 */
package org.syrenia.service.database

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class EMailTest : DatabaseTestBase() {
    @Test
    fun addressIsFoundByItsEncryptedFormUntilDeleted() {
        val emails = db.emailDao()
        // The id is left to its default, so the database assigns one and insertEmail returns it.
        val id = io { emails.insertEmail(EMail(encryptedEmail = "c2VjcmV0")) }
        // The expected row is built from the returned id; the assertEquals checks below depend on
        // EMail's equals matching a row read back.
        val stored = EMail(id, "c2VjcmV0")
        assertEquals(stored, io { emails.getEmailByEncryptedEmail("c2VjcmV0") })
        assertEquals(stored, io { emails.getEmailById(id) })
        assertEquals(listOf(stored), io { emails.getAllEmails() })
        assertNull(io { emails.getEmailByEncryptedEmail("other") })
        // Only one address exists in this test's fresh database, so id + 1 finds nothing.
        assertNull(io { emails.getEmailById(id + 1) })

        io { emails.deleteEmail(stored) }
        assertNull(io { emails.getEmailById(id) })
    }

    @Test
    fun checksAndTheirBreaches() {
        val checks = db.emailPwnCheckResultDao()
        val detected = db.detectedPwnBreachDao()
        val breaches = db.emailPwnBreachDao()
        val emailId = io { db.emailDao().insertEmail(EMail(encryptedEmail = "c2VjcmV0")) }
        // Two checks for the same email, with timestamps 100 and 200, so the single-result lookup
        // below has a newer row to choose.
        val older = io { checks.insertPwnCheckResult(EMailPwnCheckResult(emailId = emailId, result = 1, timestamp = 100)) }
        val latest = io { checks.insertPwnCheckResult(EMailPwnCheckResult(emailId = emailId, result = 2, timestamp = 200)) }
        assertEquals(listOf(older, latest), io { checks.getPwnCheckResultsForEmail(emailId) }.map { it.id }.sorted())
        // The single-result lookup must return the check inserted second, the one with timestamp
        // 200, not the one with 100.
        assertEquals(latest, io { checks.getPwnCheckResultForEmail(emailId) }!!.id)

        // Breach rows carry no email or check id; they are tied to a check only through the
        // DetectedPwnBreach rows inserted next.
        val first = io { breaches.insertPwnBreach(EMailPwnBreach(description = "d1", extra = "", isMalware = false, title = "Shop", dateAdded = 1)) }
        val second = io { breaches.insertPwnBreach(EMailPwnBreach(description = "d2", extra = "x", isMalware = true, title = "Forum", dateAdded = 2)) }
        io {
            detected.insertDetectedBreach(DetectedPwnBreach(pwnCheckId = latest, breachId = first))
            detected.insertDetectedBreach(DetectedPwnBreach(pwnCheckId = latest, breachId = second))
        }
        assertEquals(listOf(first, second), io { detected.getBreachesForPwnCheck(latest) }.map { it.breachId }.sorted())
        // Both breach lookups reach the breaches through the links. The email has two checks, but
        // only the latest has links, so each returns the same two titles.
        assertEquals(listOf("Forum", "Shop"), io { breaches.getPwnBreachesByCheckId(latest) }.map { it.title }.sorted())
        assertEquals(listOf("Forum", "Shop"), io { breaches.getPwnBreachesByEmailId(emailId) }.map { it.title }.sorted())
        // A check without links gives an empty list, not null, from both DAOs.
        assertTrue(io { detected.getBreachesForPwnCheck(older) }.isEmpty())
        assertTrue(io { breaches.getPwnBreachesByCheckId(older) }.isEmpty())

        // Removing one of the latest check's two links leaves exactly one.
        val link = io { detected.getBreachesForPwnCheck(latest) }.first()
        io { detected.deleteDetectedBreach(link) }
        assertEquals(1, io { detected.getBreachesForPwnCheck(latest) }.size)
        // result and timestamp differ from the stored row, yet the row is removed, so this delete
        // matches on id alone; the latest check stays.
        io { checks.deletePwnCheckResult(EMailPwnCheckResult(id = older, result = 0, timestamp = 0)) }
        assertNull(io { checks.getPwnCheckResultById(older) })
        assertEquals(latest, io { checks.getPwnCheckResultById(latest) }!!.id)
    }

    @Test
    fun dataTypesAndTheirLinks() {
        val types = db.emailPwnBreachDataTypesDao()
        val links = db.pwnBreachDetectedTypesDao()
        val password = io { types.insertBreachDataType(EMailPwnBreachDataTypes(type = "Passwords")) }
        val phone = io { types.insertBreachDataType(EMailPwnBreachDataTypes(type = "Phone numbers")) }
        assertEquals("Passwords", io { types.getBreachDataTypeById(password) }!!.type)
        assertEquals(listOf("Passwords", "Phone numbers"), io { types.getAllBreachDataTypes() }.map { it.type }.sorted())

        // No breach with id 7 or 8 is stored in this test, yet these link rows are accepted.
        val linkId = io { links.insertDetectedType(PwnBreachDetectedTypes(breachDataTypeId = password, breachId = 7)) }
        io { links.insertDetectedType(PwnBreachDetectedTypes(breachDataTypeId = phone, breachId = 7)) }
        io { links.insertDetectedType(PwnBreachDetectedTypes(breachDataTypeId = phone, breachId = 8)) }
        // Breach 7 has two linked types; the third link belongs to breach 8.
        assertEquals(listOf(password, phone), io { links.getDetectedTypesForBreach(7) }.map { it.breachDataTypeId }.sorted())

        // Only the id is set, and the matching link is still removed.
        io { links.deleteDetectedType(PwnBreachDetectedTypes(id = linkId)) }
        assertEquals(listOf(phone), io { links.getDetectedTypesForBreach(7) }.map { it.breachDataTypeId })
        // The link for breach 8 is untouched by the delete for breach 7.
        assertEquals(1, io { links.getDetectedTypesForBreach(8) }.size)
        // Deleting the type leaves the "Phone numbers" type in place.
        io { types.deleteBreachDataType(EMailPwnBreachDataTypes(id = password, type = "")) }
        assertNull(io { types.getBreachDataTypeById(password) })
        assertEquals(listOf("Phone numbers"), io { types.getAllBreachDataTypes() }.map { it.type })
    }
}
