package reports

import analysis.AppIncidence
import analysis.TaskResult

/**
 * The analysis report of one app, as stored and loaded by AppDatabase.
 */
data class AppReport(
    val packageName: String,
    val score: Double,
    val incidences: List<AppIncidence>,
    val permissions: List<String>,
    val version: Long,
    val category: Int,
    val flags: Int,
    val warnings: List<String>,
    val libraries: List<Pair<String, String>>,
    val apks: List<Pair<String, String>>,
    val signatures: List<Pair<String, String>>,
    val remoteKeys: List<List<Pair<String, String>>>,
    val signaturesValid: Boolean,
    val manifest: String?,
    val isMalicious: Boolean?,
    val informationPairs: List<Pair<String, String>>,
    val tasks: Map<String, TaskResult>
)
