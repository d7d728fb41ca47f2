package app.gamestate2

/**
 * A game's team as the game feeds summarize it: id, name, tri-code and logos.
 */
data class TeamSummary(
    val teamId: Int,
    val teamName: String,
    val abbrev: String,
    val logo: String?,
    val logos: Logos?,
)
