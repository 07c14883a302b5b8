/*
 * Stores the app's data in a Room database and turns analysis reports into table rows and back
 * again. getDatabase hands out one shared AppDatabase, and callers take DAOs from it.
 * insertAppReport writes the report row first and uses the id it returns to link every permission,
 * warning, incidence, library, APK, signature, task, key and information pair. getAppReport finds
 * the report row by package name and then reads each collection back through that same id. The
 * caller supplies the AppReportDao for both helpers.
 */
package org.syrenia.service.database

import reports.AppReport
import analysis.AppIncidence
import analysis.TaskResult
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Any change to this entity list or to the tables needs the version raised, together with a
 * matching migration or acceptance of the destructive fallback set up in getDatabase; exportSchema
 * = false means Room writes no schema file.
 */
@Database(
    entities = [UrlVerificationResult::class, VpnConnectionEntry::class, FirewallBlacklistEntry::class,
        AppEntry::class, FirewallIpBlacklistEntry::class, VpnConnectionStateEntry::class,
        FirewallDomainBlacklistEntry::class, AppReportEntry::class, Permission::class,
        ReportPermissionCrossRef::class, Warning::class, ReportWarningCrossRef::class,
        AppIncidenceEntry::class, ReportIncidenceCrossRef::class, NativeLibrary::class,
        ReportLibraryCrossRef::class, Apk::class, ReportApkCrossRef::class, Task::class,
        TaskResultCrossRef::class, Signature::class, ReportSignatureCrossRef::class,
        RemotePublicKey::class, InformationPair::class, Vulnerability::class,
        SeenVulnerability::class, EMail::class, EMailPwnCheckResult::class, DetectedPwnBreach::class,
        EMailPwnBreach::class, PwnBreachDetectedTypes::class, ScoreHistory::class,
        EMailPwnBreachDataTypes::class, ScanEvent::class
              ],
    version = 17,
    exportSchema = false,
)
/**
 * Converters supplies the conversions for field types Room cannot store directly, for every entity
 * listed above.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates each DAO implementation, and each accessor returns the DAO tied to this
     * database instance.
     */
    abstract fun urlVerificationDao(): UrlVerificationDao
    abstract fun vpnConnectionDao(): VpnConnectionDao
    abstract fun vpnConnectionStateDao(): VpnConnectionStateDao
    abstract fun firewallBlacklistDao(): FirewallBlacklistDao
    abstract fun firewallIpBlacklistDao(): FirewallIpBlacklistDao
    abstract fun firewallDomainBlacklistDao(): FirewallDomainBlacklistDao
    abstract fun knownAppsDao(): AppEntriesDao
    abstract fun appReportDao(): AppReportDao
    abstract fun vulnerabilityDao(): VulnerabilityDao
    abstract fun emailDao(): EMailDao
    abstract fun emailPwnCheckResultDao(): EMailPwnCheckResultDao
    abstract fun detectedPwnBreachDao(): DetectedPwnBreachDao
    abstract fun emailPwnBreachDao(): EMailPwnBreachDao
    abstract fun pwnBreachDetectedTypesDao(): PwnBreachDetectedTypesDao
    abstract fun emailPwnBreachDataTypesDao(): EMailPwnBreachDataTypesDao
    abstract fun statisticsDao(): ScanEventDao
    abstract fun seenVulnerabilityDao(): SeenVulnerabilityDao
    abstract fun scoreHistoryDao(): ScoreHistoryDao
    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * The builder takes the application context, so the long-lived singleton never holds on to
         * an Activity or Service context, and the file name is "ae_db".
         */
        fun getDatabase(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                // This second check inside the lock returns straight from getDatabase if another
                // thread finished building while this one waited.
                INSTANCE?.let { return it }
                // Room runs the listed migrations in a chain up to version 17, so only a stored
                // version of 12 or above is upgraded in place. A database at 8 stops after 8 to 9
                // because no 9 to 10 step is listed, and fallbackToDestructiveMigration then drops
                // and recreates every table, which also happens on any downgrade.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "ae_db"
                ).fallbackToDestructiveMigrationOnDowngrade().fallbackToDestructiveMigration().addMigrations(
                    MIGRATION_8_TO_9
                ).addMigrations(
                    MIGRATION_12_TO_13
                ).addMigrations(
                    MIGRATION_13_TO_14
                ).addMigrations(
                    MIGRATION_14_TO_15
                ).addMigrations(
                    MIGRATION_15_TO_16
                ).addMigrations(
                    MIGRATION_16_TO_17
                )
                    .build()
                // The builder runs inside the synchronized block after INSTANCE is checked again,
                // so concurrent first callers share one instance; @Volatile lets readers outside
                // the lock see the assigned INSTANCE.
                INSTANCE = instance
                // The built instance is the value of the synchronized block and so is what
                // getDatabase returns.
                instance
            }
        }

        /**
         * Because the report row is inserted first, its generated id is known when each following
         * link row is written, and every shared row is inserted before the link row that names it.
         * Remote keys are flattened and store their list index as the group: [[a,b],[c]] becomes
         * a/0, b/0, c/1. A list with no keys writes no rows, so [[a],[],[b]] comes back as
         * [[a],[b]].
         */
        suspend fun insertAppReport(appReport: AppReport, appDao: AppReportDao) {
            // 1. Insert the main AppReportEntry
            val reportId = appDao.insertReport(
                AppReportEntry(
                    packageName = appReport.packageName,
                    score = appReport.score,
                    version = appReport.version,
                    signaturesValid = appReport.signaturesValid,
                    manifest = appReport.manifest,
                    isMalicious = appReport.isMalicious,
                    category = appReport.category,
                    flags = appReport.flags
                )
            )

            // 2. Insert Permissions
            appDao.insertPermissions(appReport.permissions.map { Permission(it) })
            // Each link row pairs this report's id with a permission string, so many reports can
            // share one Permission row.
            appDao.insertReportPermissionCrossRefs(appReport.permissions.map {
                ReportPermissionCrossRef(reportId, it)
            })

            // 3. Insert Warnings
            appDao.insertWarnings(appReport.warnings.map { Warning(it) })
            appDao.insertReportWarningCrossRefs(appReport.warnings.map {
                ReportWarningCrossRef(reportId, it)
            })

            // 4. Insert Incidences
            appDao.insertAppIncidences(appReport.incidences.map {
                // The shared incidence row gets an empty string, while the details for this report
                // go on the link row below, so one incidence can carry different details in each
                // report.
                AppIncidenceEntry(it.incidence, it.tag, it.multiplier, "")
            })
            appDao.insertReportIncidenceCrossRefs(appReport.incidences.map {
                ReportIncidenceCrossRef(reportId, it.incidence, it.details)
            })

            // 5. Insert Libraries
            appDao.insertNativeLibraries(appReport.libraries.map {
                // first is the library name and second its version, and only the name goes on the
                // link row.
                NativeLibrary(it.first, it.second)
            })
            appDao.insertReportLibraryCrossRefs(appReport.libraries.map {
                ReportLibraryCrossRef(reportId, it.first)
            })

            // 6. Insert APKs
            appDao.insertApks(appReport.apks.map {
                // first is the APK hash, the key used by the link row, and second is its path.
                Apk(it.first, it.second)
            })
            appDao.insertReportApkCrossRefs(appReport.apks.map {
                ReportApkCrossRef(reportId, it.first)
            })

            // 7. Insert Signatures
            appDao.insertSignatures(appReport.signatures.map {
                Signature(it.first, it.second)
            })
            appDao.insertReportSignatureCrossRefs(appReport.signatures.map {
                ReportSignatureCrossRef(reportId, it.first)
            })

            // 8. Insert Tasks and Task Results
            appDao.insertTasks(appReport.tasks.map { Task(it.key) })
            // The result is stored as its enum ordinal, so reordering the TaskResult constants
            // would change what rows already stored mean when they are read back.
            appDao.insertTaskResultCrossRefs(appReport.tasks.map {
                TaskResultCrossRef(reportId, it.key, it.value.ordinal)
            })

            // 9. Insert Remote Keys
            appDao.insertRemotePublicKeys(appReport.remoteKeys.flatMapIndexed { group, key ->
                key.map { RemotePublicKey(0, it.first, it.second, reportId, group) }
            })

            // 10. Insert Information Pairs
            appDao.insertInformationPairs(appReport.informationPairs.map {
                // Information pairs take the report id directly as a column, with no link table in
                // between.
                InformationPair(0,it.first,it.second,reportId)
            })

        }

        /**
         * Returns null when no report row exists for the package, and otherwise rebuilds every
         * collection from rows keyed by that report's id.
         */
        suspend fun getAppReport(packageName: String, appDao: AppReportDao): AppReport? {
            val reportEntry = appDao.getReportByPackageName(packageName) ?: return null
            val reportId = reportEntry.id

            val permissions = appDao.getPermissionsForReport(reportId)
            val warnings = appDao.getWarningsForReport(reportId)
            val incidences = appDao.getAppIncidencesCrossRefsForReport(reportId).map {
                // A linked incidence name with no matching incidence row throws a
                // NullPointerException here. Tag and multiplier come from the shared row and
                // details from this report's link row.
                appDao.getAppIncidenceByName(it.incidence)!!.run {
                    AppIncidence(incidence, tag, multiplier, it.details)
                }
            }
            val libraries = appDao.getNativeLibrariesForReport(reportId).map {
                Pair(it.libraryName, it.version)
            }
            val apks = appDao.getApksForReport(reportId).map {
                Pair(it.apkHash, it.apkPath)
            }
            val signatures = appDao.getSignaturesForReport(reportId).map {
                Pair(it.signatureKey, it.signatureValue)
            }
            // Keys come back in their stored order, grouped into the lists they were saved in.
            val remoteKeys = appDao.getRemotePublicKeysForReport(reportId).groupBy { it.groupIndex }
                .values.map { keys -> keys.map { Pair(it.publicKey, it.relatedKey) } }
            // Ordinals turn back into TaskResult through byOrdinal. toMap below keeps the last
            // result when a task name appears twice.
            val tasks = appDao.getTaskResultsForReport(reportId).map{
                Pair(it.taskName, TaskResult.byOrdinal[it.result])
            }

            // The database id of the report row is used only for these lookups and is not placed
            // in the returned AppReport.
            return AppReport(
                packageName = reportEntry.packageName,
                score = reportEntry.score,
                incidences = incidences,
                permissions = permissions,
                version = reportEntry.version,
                category = reportEntry.category,
                flags = reportEntry.flags,
                warnings = warnings,
                libraries = libraries,
                apks = apks,
                signatures = signatures,
                remoteKeys = remoteKeys,
                signaturesValid = reportEntry.signaturesValid,
                manifest = reportEntry.manifest,
                isMalicious = reportEntry.isMalicious,
                informationPairs = appDao.getInformationPairsForReport(reportId).map {
                    // Each stored row becomes a key and value pair, in the order the DAO returns
                    // them.
                    Pair(it.key, it.value)
                },
                tasks = tasks.toMap()
            )
        }
    }

}
