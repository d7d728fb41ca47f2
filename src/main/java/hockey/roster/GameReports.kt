/*
 * Holds ten report strings; only rosters is non-null, so every other report needs a null check.
 */
package hockey.roster

data class GameReports(
    val gameSummary: String?,
    val eventSummary: String?,
    val seldeZa: String?,
    val faceoffSummary: String?,
    val faceoffComparison: String?,
    val rosters: String,
    val shotSummary: String?,
    val shiftChart: String?,
    val toiAway: String?,
    val toiHome: String?
)
