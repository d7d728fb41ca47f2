/*
 * Pairs away and home TeamInformation with non-null lists of referee and linesmen strings.
 */
package hockey.roster

data class GameInformation(
    val referees: List<String>,
    val linesmen: List<String>,
    val awayTeam: TeamInformation,
    val homeTeam: TeamInformation
)
