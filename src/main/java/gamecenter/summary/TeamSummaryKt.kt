/*
 * Builds one team's roster stats from a matchup by keeping only the entries in the matchup's
 * skater and goalie season lists whose teamId equals the team's id. Skaters are split by position
 * and each is mapped through toGameDetail. Goalies are copied field by field into
 * RosterGoalieStats. The team's display name comes first in the result.
 */
package gamecenter.summary

import app.gamestate2.TeamGeneric
import app.roster.model.RosterGoalieStats
import app.roster.model.RosterTeamStats
import selsator.toGameDetail

fun Matchup.toTeamSummary(team: TeamGeneric): RosterTeamStats {
    val teamName = team.displayName
    val teamId = team.id.toLong()
    val forwards = skaterSeasonStat.filter {
        // Every skater whose position is not exactly "D" lands in forwards, so a code such as "d"
        // counts as a forward.
        it.position != "D" && it.teamId == teamId
    }.map { it.toGameDetail() }

    val defense = skaterSeasonStat.filter {
        it.position == "D" && it.teamId == teamId
    }.map { it.toGameDetail() }

    // Goalies come from a separate list and are mapped field by field rather than through
    // toGameDetail.
    val goalies = goalieSeasonStats.filter {
        it.teamId == teamId
    }.map {
        RosterGoalieStats(
            gamesPlayed = it.gamesPlayed,
            playerId = it.playerId,
            playerNumber = it.sweaterNumber,
            playerName = it.name,
            shotsAgainst = it.shotsAgainst,
            savePercentage = it.savePctg,
            wins = it.wins,
            losses = it.losses,
            otLosses = it.otLosses,
            goalsAgainst = it.goalsAgainst
        )
    }
    return RosterTeamStats(teamName, forwards, defense, goalies)
}
