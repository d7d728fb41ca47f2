/*
 * Builds the display list of standings teams from one standings API fetch per call. Because the
 * class is itself a suspending function type, callers just invoke it. Each fetched entry is mapped
 * in order to a StandingsTeam with formatted record strings, a streak label, a resolved team
 * object and a favorite-team flag.
 */
package unnamed

import app.domain.RemoteGameTeam
import app.standings.model.StandingsTeam
import app.standings2.StandingsApiHolder
import app.teams4.FavoriteTeamsManager
import app.teams4.TeamsRepository

class StandingsLoader(
    private val teamsRepository: TeamsRepository,
    private val standingsRepository: StandingsApiHolder,
    private val repo: FavoriteTeamsManager,
) : suspend () -> List<StandingsTeam> {
    override suspend operator fun invoke(): List<StandingsTeam> {
        val responses = standingsRepository.standingsApi.fetchStandings()
        return responses.map {
            // Records are joined as wins-losses-OT losses, e.g. 20, 10 and 5 give "20-10-5"; the
            // shootout string has no OT column, so it has two parts.
            val homeRecord = "${it.homeWins}-${it.homeLosses}-${it.homeOtLosses}"
            val roadRecord = "${it.roadWins}-${it.roadLosses}-${it.roadOtLosses}"
            val l10Record = "${it.l10Wins}-${it.l10Losses}-${it.l10OtLosses}"
            val shootoutRecord = "${it.shootoutWins}-${it.shootoutLosses}"

            val streakCode = it.streakCode
            val streakCount = it.streakCount

            // Both parts must be present, e.g. code W and count 3 give "W3"; if either is missing
            // the label is "-".
            val streakComposite = if (streakCode != null && streakCount != null) {
                "${streakCode}${streakCount}"
            } else {
                "-"
            }
            // When the repository finds no team for the abbreviation, a RemoteGameTeam with id -1
            // is built from the entry's logo, and with no logo either the team is null. The
            // favorite flag compares the favorite's triCode to this abbreviation, calling
            // findFavoriteTeam once per entry.
            StandingsTeam(
                team = teamsRepository.findTeamWithConfig(it.teamAbbrev)
                    ?: it.teamLogo?.let { logo ->
                        RemoteGameTeam(
                            it.teamName,
                            it.teamAbbrev,
                            -1,
                            logo,
                            null
                        )
                    },
                teamName = it.teamName,
                teamAbbrev = it.teamAbbrev,
                conferenceName = it.conferenceName,
                divisionName = it.divisionName,
                record = it.record,
                points = it.points,
                pointPercentage = it.pointPercentage,
                gamesPlayed = it.gamesPlayed.toString(),
                goalDifferential = it.goalDifferential.toString(),
                wildcardSequence = it.wildcardSequence,
                clinchIndicator = it.clinchIndicator,
                isFavouriteTeam = repo.findFavoriteTeam()?.triCode == it.teamAbbrev,
                goalFor = it.goalFor,
                goalAgainst = it.goalAgainst,
                wins = it.wins,
                losses = it.losses,
                otLosses = it.otLosses,
                regulationWins = it.regulationWins,
                regulationPlusOtWins = it.regulationPlusOtWins,
                homeRecord = homeRecord,
                roadRecord = roadRecord,
                l10Record = l10Record,
                shootoutRecord = shootoutRecord,
                streakComposite = streakComposite
            )
        }
    }
}
