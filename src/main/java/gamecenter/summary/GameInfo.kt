/*
 * Holds a game's referee and linesman name lists plus each team's details, with away and home
 * teams kept as separate fields.
 */
package gamecenter.summary

data class GameInfo(
        val referees: List<String>,
        val linesmen: List<String>,
        val awayTeam: TeamInfo,
        val homeTeam: TeamInfo
)
