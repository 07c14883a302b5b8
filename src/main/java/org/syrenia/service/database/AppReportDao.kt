package org.syrenia.service.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Every insert here uses REPLACE, so a row whose key already exists is deleted and written again
 * rather than rejected. Each list is written in its own call, so a report is stored over several
 * separate inserts.
 */
@Dao
interface AppReportDao {

    // Insert an AppReport
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReport(report: AppReportEntry): Long

    // Insert NativeLibraries
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNativeLibraries(libraries: List<NativeLibrary>)

    // Insert Warnings
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWarnings(warnings: List<Warning>)

    // Insert Signatures
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSignatures(signatures: List<Signature>)

    // Insert RemotePublicKeys
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRemotePublicKeys(keys: List<RemotePublicKey>)

    // Insert Tasks
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTasks(tasks: List<Task>)

    // Insert InformationPairs
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInformationPairs(pairs: List<InformationPair>)

    // Insert AppIncidences
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAppIncidences(incidences: List<AppIncidenceEntry>)

    // Insert Permissions
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPermissions(permissions: List<Permission>)

    // Insert Apks
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertApks(apks: List<Apk>)

    // Insert ReportPermissionCrossRefs
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReportPermissionCrossRefs(crossRefs: List<ReportPermissionCrossRef>)

    // Insert ReportIncidenceCrossRefs
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReportIncidenceCrossRefs(crossRefs: List<ReportIncidenceCrossRef>)

    // Insert ReportApkCrossRefs
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReportApkCrossRefs(crossRefs: List<ReportApkCrossRef>)

    // Insert ReportLibraryCrossRefs
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReportLibraryCrossRefs(crossRefs: List<ReportLibraryCrossRef>)

    // Insert ReportWarningCrossRefs
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReportWarningCrossRefs(crossRefs: List<ReportWarningCrossRef>)

    // Insert ReportSignatureCrossRefs
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReportSignatureCrossRefs(crossRefs: List<ReportSignatureCrossRef>)

    // Insert TaskResultCrossRefs
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTaskResultCrossRefs(crossRefs: List<TaskResultCrossRef>)

    // Fetch an AppIncidenceEntry by name
    @Query("SELECT * FROM AppIncidenceEntry WHERE AppIncidenceEntry.incidence = :name")
    suspend fun getAppIncidenceByName(name: String): AppIncidenceEntry?

    // Fetch all Apks for a given AppReport
    @Query("SELECT * FROM Apk INNER JOIN ReportApkCrossRef ON Apk.apkHash = ReportApkCrossRef.apkHash WHERE ReportApkCrossRef.reportId = :reportId")
    suspend fun getApksForReport(reportId: Long): List<Apk>

    // Fetch all NativeLibraries for a given AppReport
    @Query("SELECT * FROM NativeLibrary INNER JOIN ReportLibraryCrossRef ON NativeLibrary.libraryName = ReportLibraryCrossRef.libraryName WHERE ReportLibraryCrossRef.reportId = :reportId")
    suspend fun getNativeLibrariesForReport(reportId: Long): List<NativeLibrary>

    // Fetch all Warnings for a given AppReport
    @Query("SELECT Warning.warning FROM Warning INNER JOIN ReportWarningCrossRef ON Warning.warning = ReportWarningCrossRef.warning WHERE ReportWarningCrossRef.reportId = :reportId")
    suspend fun getWarningsForReport(reportId: Long): List<String>

    // Fetch all Signatures for a given AppReport
    @Query("SELECT * FROM Signature INNER JOIN ReportSignatureCrossRef ON Signature.signatureKey = ReportSignatureCrossRef.signatureKey WHERE ReportSignatureCrossRef.reportId = :reportId")
    suspend fun getSignaturesForReport(reportId: Long): List<Signature>

    // Fetch all TaskResults for a given AppReport
    @Query("SELECT * FROM TaskResultCrossRef WHERE TaskResultCrossRef.reportId = :reportId")
    suspend fun getTaskResultsForReport(reportId: Long): List<TaskResultCrossRef>

    // Fetch all Permissions for a given AppReport
    @Query("SELECT Permission.permission FROM Permission INNER JOIN ReportPermissionCrossRef ON Permission.permission = ReportPermissionCrossRef.permission WHERE ReportPermissionCrossRef.reportId = :reportId")
    suspend fun getPermissionsForReport(reportId: Long): List<String>

    // Fetch all AppIncidences for a given AppReport
    @Query("SELECT * FROM AppIncidenceEntry INNER JOIN ReportIncidenceCrossRef ON AppIncidenceEntry.incidence = ReportIncidenceCrossRef.incidence WHERE ReportIncidenceCrossRef.reportId = :reportId")
    suspend fun getAppIncidencesForReport(reportId: Long): List<AppIncidenceEntry>

    // Fetch all RemotePublicKeys for a given AppReport, in the order they were written
    @Query("SELECT * FROM RemotePublicKey WHERE RemotePublicKey.reportId = :reportId ORDER BY id")
    suspend fun getRemotePublicKeysForReport(reportId: Long): List<RemotePublicKey>

    // Fetch all InformationPairs for a given AppReport, in the order they were written
    @Query("SELECT * FROM InformationPair WHERE InformationPair.reportId = :reportId ORDER BY id")
    suspend fun getInformationPairsForReport(reportId: Long): List<InformationPair>

    // Fetch all AppIncidences CrossRefs for a given AppReport
    @Query("SELECT * FROM ReportIncidenceCrossRef WHERE ReportIncidenceCrossRef.reportId = :reportId")
    suspend fun getAppIncidencesCrossRefsForReport(reportId: Long): List<ReportIncidenceCrossRef>

    /**
     * Returns every stored report with no ordering, so callers must not rely on the order of the
     * rows.
     */
    @Query("SELECT * FROM AppReportEntry")
    suspend fun getReports(): List<AppReportEntry>

    /**
     * Returns a single row even though nothing in this query makes packageName unique. If several
     * reports share a package, only one of them comes back and which one is not defined.
     */
    @Query("SELECT * FROM AppReportEntry WHERE packageName = :packageName")
    suspend fun getReportByPackageName(packageName: String): AppReportEntry?

    @Query("SELECT * FROM AppReportEntry WHERE score < :score")
    suspend fun getReportsLowerThan(score: Double): List<AppReportEntry>
}
