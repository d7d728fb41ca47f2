/*
 * Pairs a team's head coach name with its list of scratched players.
 */
package hockey.roster

data class TeamInformation(
    val headCoach: String,
    val scratches: List<PlayerScratch>
)
