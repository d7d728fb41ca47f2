package app.region

import app.standings.model.LeagueStandings
import app.standings.model.StandingsTeam

/**
 * Groups the standings for the league table: every team, in the feed's order.
 */
class GameCenterCache {
    fun getStandingsModel(teams: List<StandingsTeam>): LeagueStandings = LeagueStandings(teams)
}
