package mapper

import app.nhl.boxscore.PlayerStatsResponse
import app.nhl.boxscore.TeamInformationResponse
import app.boxscore.TeamStatsResponse
import hockey.roster.GoalieStats
import hockey.roster.PlayerScratch
import hockey.roster.PlayerStats
import hockey.roster.TeamInformation
import hockey.roster.TeamStats

object EntityMapper {
    fun mapSchedule(response: TeamStatsResponse): TeamStats {
        // Forwards and defense share one player mapping, so both lists carry the same skater
        // fields in the same order as the response.
        val forwards = response.forwards.map {
            mapPlayer(it)
        }

        val defense = response.defense.map {
            mapPlayer(it)
        }

        // Goalies get their own shape with shot and goals-against splits by strength instead of
        // skater stats; each field is passed through without conversion.
        val goalies = response.goalies.map {
            GoalieStats(
                id = it.id,
                sweaterNumber = it.sweaterNumber,
                firstName = it.firstName,
                lastName = it.lastName,
                position = it.position,
                evenShots = it.evenShots,
                powerPlayShots = it.powerPlayShots,
                shortHandedShots = it.shortHandedShots,
                saveShotsAgainst = it.saveShotsAgainst,
                savePercentage = it.savePercentage,
                evenStrengthGoalsAgainst = it.evenStrengthGoalsAgainst,
                powerPlayGoalsAgainst = it.powerPlayGoalsAgainst,
                shortHandedGoalsAgainst = it.shortHandedGoalsAgainst,
                goalsAgainst = it.goalsAgainst,
                toi = it.toi
            )
        }

        // The three lists keep the response order and size; an empty group in the response stays
        // an empty list here.
        return TeamStats(
            forwards = forwards,
            defense = defense,
            goalies = goalies
        )
    }

    /**
     * Copies every skater field one to one, so a new field on the response shows up here only when
     * added to both sides.
     */
    fun mapPlayer(response: PlayerStatsResponse): PlayerStats {
        return PlayerStats(
            id = response.id,
            sweaterNumber = response.sweaterNumber,
            firstName = response.firstName,
            lastName = response.lastName,
            position = response.position,
            goals = response.goals,
            assists = response.assists,
            points = response.points,
            plusMinus = response.plusMinus,
            penaltyInMinutes = response.penaltyInMinutes,
            powerPlayGoals = response.powerPlayGoals,
            powerPlayPoints = response.powerPlayPoints,
            shortHandedGoals = response.shortHandedGoals,
            shortHandedPoints = response.shortHandedPoints,
            shots = response.shots,
            faceoffs = response.faceoffs,
            faceoffPct = response.faceoffPct,
            timeOn = response.timeOn,
            powerPlayTime = response.powerPlayTime,
            shortHandedTime = response.shortHandedTime,
            shifts = response.shifts,
            blocks = response.blocks,
            hits = response.hits
        )
    }

    /**
     * Scratches keep only id and names; any other scratch fields in the response are dropped.
     */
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
