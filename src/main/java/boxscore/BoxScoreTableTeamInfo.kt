package boxscore

/**
 * Holds one team's display values as strings: its team text and its sog text.
 */
data class BoxScoreTableTeamInfo(
    val team: String,
    val sog: String
)
