/*
 * Converts box-score response objects into roster models by copying fields one to one. mapSchedule
 * turns a team's stats response into forwards, defense and goalie lists. It sends every skater
 * through mapPlayer and builds goalie records inline. mapGameRoster copies the head coach and
 * turns each scratch into a player scratch. No value is computed, filtered or reordered, so list
 * sizes and order follow the response.
 */
package mapper

import app.nhl.boxscore.PlayerStatsResponse
import app.nhl.boxscore.TeamInformationResponse
import app.nhl.boxscore.TeamStatsResponse
import hockey.roster.GoalieStats
import hockey.roster.PlayerScratch
import hockey.roster.PlayerStats
import hockey.roster.TeamInformation
import hockey.roster.TeamStats

object EntityMapper {
    fun mapSchedule(response: TeamStatsResponse): TeamStats {
        // Forwards and defense share mapPlayer, so a change there affects both lists alike.
        val forwards = response.forwards.map {
            mapPlayer(it)
        }

        val defense = response.defense.map {
            mapPlayer(it)
        }

        // Goalies carry their own shot, goals-against, save and time-on-ice fields, so they are
        // built here rather than through mapPlayer.
        val goalies = response.goalies.map {
            GoalieStats(
                id = it.id,
                sweater = it.sweater,
                firstName = it.firstName,
                lastName = it.lastName,
                position = it.position,
                evenShots = it.evenShots,
                ppShots = it.ppShots,
                shShots = it.shShots,
                saveShotsAgainst = it.saveShotsAgainst,
                savePctg = it.savePctg,
                evenGA = it.evenGA,
                ppGA = it.ppGA,
                shGA = it.shGA,
                goalsAgainst = it.goalsAgainst,
                toi = it.toi
            )
        }

        // The three lists are passed as built, so an empty response list gives an empty group, not
        // null.
        return TeamStats(
            forwards = forwards,
            defense = defense,
            goalies = goalies
        )
    }

    /**
     * The response's shifts field feeds the model's shift parameter; every other parameter takes
     * the source field of the same name.
     */
    fun mapPlayer(response: PlayerStatsResponse): PlayerStats {
        return PlayerStats(
            id = response.id,
            sweater = response.sweater,
            firstName = response.firstName,
            lastName = response.lastName,
            position = response.position,
            goals = response.goals,
            assists = response.assists,
            points = response.points,
            plusMinus = response.plusMinus,
            pim = response.pim,
            ppGoals = response.ppGoals,
            ppPoints = response.ppPoints,
            shGoals = response.shGoals,
            shPoints = response.shPoints,
            sog = response.sog,
            faceoffs = response.faceoffs,
            faceoffPctg = response.faceoffPctg,
            toi = response.toi,
            ppToi = response.ppToi,
            shToi = response.shToi,
            shift = response.shifts,
            blockedShots = response.blockedShots,
            hits = response.hits
        )
    }

    fun mapGameRoster(response: TeamInformationResponse): TeamInformation {
        return TeamInformation(
            headCoach = response.headCoach,
            scratches = response.scratches.map {
                PlayerScratch(
                    id = it.id,
                    firstName = it.firstName,
                    lastName = it.lastName
                )
            }
        )
    }
}
