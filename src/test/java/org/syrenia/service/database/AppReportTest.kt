/*
 * Stores AppReport values through AppDatabase.insertAppReport and reads them back with
 * getAppReport and AppReportDao queries, checking that nothing is lost or mixed between reports.
 * The report helper builds one fixed fixture that differs only by package, score, permissions and
 * remote keys, so each test varies just what it checks. The tests cover a full round trip, where
 * incidence details are kept, an unknown package, permissions shared by two reports, remote keys
 * kept per report, and the strict bound of getReportsLowerThan.
 */
package org.syrenia.service.database

import analysis.AppIncidence
import analysis.TaskResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import reports.AppReport

class AppReportTest : DatabaseTestBase() {
    /**
     * The default remoteKeys holds two groups, the first with two keys, so grouping is exercised
     * unless a test passes its own keys.
     */
    private fun report(
        packageName: String, score: Double, permissions: List<String>,
        remoteKeys: List<List<Pair<String, String>>> = listOf(listOf("pk1" to "rel1", "pk2" to "rel1"), listOf("pk3" to "rel2"))
    ) = AppReport(
        packageName = packageName,
        score = score,
        incidences = listOf(
            AppIncidence("dynamic-code", "code", 1.5, "loads dex at runtime"),
            AppIncidence("sms-send", "privacy", 2.0, "sends premium SMS")
        ),
        permissions = permissions,
        version = 42,
        category = 3,
        flags = 5,
        warnings = listOf("debuggable", "old-sdk"),
        libraries = listOf("libcrypto.so" to "3.0"),
        apks = listOf("abc123" to "/data/app/base.apk"),
        signatures = listOf("sha256" to "ff00"),
        remoteKeys = remoteKeys,
        signaturesValid = true,
        manifest = "<manifest/>",
        isMalicious = null,
        informationPairs = listOf("installer" to "store", "source" to "download"),
        tasks = mapOf("scan" to TaskResult.SUCCESS, "unpack" to TaskResult.FAILURE)
    )

    /** The queries have no ORDER BY, so lists are compared in a fixed order. */
    private fun AppReport.sorted() = copy(
        incidences = incidences.sortedBy { it.incidence }, permissions = permissions.sorted(),
        warnings = warnings.sorted(), libraries = libraries.sortedBy { it.first },
        apks = apks.sortedBy { it.first }, signatures = signatures.sortedBy { it.first }
    )

    @Test
    fun storedReportLoadsBackWhole() {
        val dao = db.appReportDao()
        val stored = report("org.example.app", 7.5, listOf("CAMERA", "INTERNET"))
        val loaded = io {
            AppDatabase.insertAppReport(stored, dao)
            AppDatabase.getAppReport("org.example.app", dao)
        }!!
        // Only the list fields that sorted() orders are freed from query order. remoteKeys and
        // informationPairs must load back in their stored order, and tasks is compared as a map,
        // whose equality ignores order.
        assertEquals(stored.sorted(), loaded.sorted())

        // single() fails unless the one insert wrote exactly one report row.
        val reportId = io { dao.getReports() }.single().id
        assertEquals(listOf("dynamic-code", "sms-send"), io { dao.getAppIncidencesForReport(reportId) }.map { it.incidence }.sorted())
    }

    @Test
    fun incidenceDetailsComeFromTheCrossRef() {
        val dao = db.appReportDao()
        io { AppDatabase.insertAppReport(report("org.example.app", 7.5, listOf("CAMERA")), dao) }
        // The incidence row found by name carries empty details, because the per-report text is
        // kept on the cross-ref, as the next check shows.
        assertEquals("", io { dao.getAppIncidenceByName("sms-send") }!!.details)
        val reportId = io { dao.getReportByPackageName("org.example.app") }!!.id
        assertEquals(
            listOf("loads dex at runtime", "sends premium SMS"),
            io { dao.getAppIncidencesCrossRefsForReport(reportId) }.map { it.details }.sorted()
        )
    }

    @Test
    fun unknownPackageHasNoReport() {
        assertNull(io { AppDatabase.getAppReport("org.example.none", db.appReportDao()) })
    }

    @Test
    fun sharedPermissionStaysWithBothReports() {
        val dao = db.appReportDao()
        io {
            AppDatabase.insertAppReport(report("org.example.a", 2.0, listOf("CAMERA", "INTERNET")), dao)
            AppDatabase.insertAppReport(report("org.example.b", 9.0, listOf("INTERNET")), dao)
        }
        assertEquals(listOf("CAMERA", "INTERNET"), io { AppDatabase.getAppReport("org.example.a", dao) }!!.permissions.sorted())
        // b gets only INTERNET even though CAMERA is also stored, so each report's permissions are
        // read through its own cross-refs.
        assertEquals(listOf("INTERNET"), io { AppDatabase.getAppReport("org.example.b", dao) }!!.permissions)
    }

    @Test
    fun remoteKeysStayWithTheirOwnReport() {
        val dao = db.appReportDao()
        io {
            AppDatabase.insertAppReport(report("org.example.a", 2.0, emptyList(), listOf(listOf("pkA" to "relA"))), dao)
            AppDatabase.insertAppReport(report("org.example.b", 9.0, emptyList(), emptyList()), dao)
        }
        assertEquals(listOf(listOf("pkA" to "relA")), io { AppDatabase.getAppReport("org.example.a", dao) }!!.remoteKeys)
        // b passed no groups and loads none, so none of a's keys carry over to it.
        assertEquals(emptyList<List<Pair<String, String>>>(), io { AppDatabase.getAppReport("org.example.b", dao) }!!.remoteKeys)
    }

    @Test
    fun reportsLowerThanAScoreLeaveOutEqualAndHigher() {
        val dao = db.appReportDao()
        io {
            AppDatabase.insertAppReport(report("org.example.low", 2.0, emptyList()), dao)
            AppDatabase.insertAppReport(report("org.example.edge", 5.0, emptyList()), dao)
            AppDatabase.insertAppReport(report("org.example.high", 9.0, emptyList()), dao)
        }
        // 5.0 is left out by the strict comparison, so only the 2.0 report qualifies, while
        // getReports still returns all three.
        assertEquals(listOf("org.example.low"), io { dao.getReportsLowerThan(5.0) }.map { it.packageName })
        assertEquals(3, io { dao.getReports() }.size)
    }
}
