package analysis

/**
 * An incidence found in an app, with the details that belong to one report.
 */
data class AppIncidence(
    val incidence: String,
    val tag: String,
    val multiplier: Double,
    val details: String
)
