/*
 * Builds one AppReport and passes it, with the report DAO, to the companion functions
 * AppDatabase.insertAppReport and AppDatabase.getAppReport, which take the package name as the
 * lookup key. Both calls run inside io because Room refuses blocking database work on the main
 * thread.
 */
package org.syrenia.service.database

import analysis.AppIncidence
import analysis.TaskResult
import org.junit.Test
import reports.AppReport

/**
 * Stores one app report and prints it as read back from the database.
 * Run with: mvn -q test -Dtest=Example
 */
class Example : DatabaseTestBase() {
    @Test
    fun storeAndLoadAReport() {
        // Only incidences, permissions and tasks have entries, tasks holding one SUCCESS and one
        // FAILURE; every other list is empty and manifest is null.
        val report = AppReport(
            packageName = "org.example.flashlight",
            score = 3.5,
            incidences = listOf(AppIncidence("sms-send", "privacy", 2.0, "sends SMS without a user action")),
            permissions = listOf("android.permission.CAMERA", "android.permission.SEND_SMS"),
            version = 12,
            category = 1,
            flags = 0,
            warnings = emptyList(),
            libraries = emptyList(),
            apks = emptyList(),
            signatures = emptyList(),
            remoteKeys = emptyList(),
            signaturesValid = true,
            manifest = null,
            isMalicious = false,
            informationPairs = emptyList(),
            tasks = mapOf("static-analysis" to TaskResult.SUCCESS, "network-scan" to TaskResult.FAILURE)
        )
        // Both calls share one io block, so the read starts only after insertAppReport has
        // returned.
        val loaded = io {
            AppDatabase.insertAppReport(report, db.appReportDao())
            AppDatabase.getAppReport(report.packageName, db.appReportDao())
        }
        // Nothing is asserted; the test fails only if storing or loading throws.
        println(loaded)
    }
}
