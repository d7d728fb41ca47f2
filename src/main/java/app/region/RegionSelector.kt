/*
 * Splits standings teams into eastern and western conferences of division groups, then orders them
 * around the user's favorite team. selectRegions builds both conferences with groupByRegion,
 * re-sorts the western divisions, and checks each conference with findFirstMatch. The conference
 * holding the favorite comes first, and sortByPreference moves the favorite's division group to
 * the front inside it.
 */
package app.region

import app.standings.model.Coast
import app.standings.model.Conference
import app.standings.model.Division
import app.standings.model.DivisionStandings
import app.standings.model.DivisionTeams
import app.standings.model.StandingsTeam
import app.teams4.FavoriteTeamsManager

class RegionSelector(private val repo: FavoriteTeamsManager) {

    /**
     * Walks every team of every division in order and returns the first whose abbreviation equals
     * the favorite's triCode; findFavoriteTeam is called once per team checked.
     */
    suspend fun findFirstMatch(conference: Conference): StandingsTeam? {
        val standingsTeams = conference.divisions.flatMap { divisionTeams ->
            divisionTeams.topStandingsTeams
        }

        for (team in standingsTeams) {
            if (team.teamAbbrev == repo.findFavoriteTeam()?.triCode) {
                return team
            }
        }
        return null
    }

    suspend fun sortByPreference(conference: Conference): List<DivisionTeams> {
        return when (val firstMatchingTeam = findFirstMatch(conference)) {
            null -> {
                conference.divisions
            }

            else -> {
                // A missing or unrecognised division name leaves the order unchanged; otherwise
                // the matching division's group is moved to the front, and the stable sortedWith
                // keeps the other groups in their previous order.
                when (val division = firstMatchingTeam.divisionName?.let { Division.fromValue(it) }) {
                    null -> {
                        conference.divisions
                    }

                    Division.WILD_CARD -> {
                        conference.divisions.sortedWith(RegionMatchComparator(firstMatchingTeam))
                    }

                    else -> {
                        conference.divisions.sortedWith(RegionComparator(division))
                    }
                }
            }
        }

    }

    suspend fun selectRegions(teams: List<StandingsTeam>): DivisionStandings {
        val easternConference = groupByRegion(teams, true)
        val westernConference = groupByRegion(teams, false)
        val sectionOrder = listOf(
            Division.CENTRAL,
            Division.PACIFIC,
            Division.WILD_CARD
        )
        // Only the western divisions are re-sorted here; the eastern ones keep the order
        // groupByRegion gives them.
        val sortedWestDivisions = westernConference
            .divisions
            .sortedWith(GameOutcome(sectionOrder))

        val newWestConf = Conference(Coast.WESTERN, sortedWestDivisions)

        val isEastMatch = findFirstMatch(easternConference) != null
        val isWestMatch = findFirstMatch(newWestConf) != null

        // The conference holding the favorite team is listed first
        return when {
            // Because the eastern check comes first, the eastern conference leads if both
            // conferences held a match.
            isEastMatch -> {
                DivisionStandings(Conference(Coast.EASTERN, sortByPreference(easternConference)),
                newWestConf)
            }
            isWestMatch -> {
                DivisionStandings(Conference(Coast.WESTERN, sortByPreference(newWestConf)),
                easternConference)
            }
            else -> {
                DivisionStandings(easternConference, newWestConf)
            }
        }
    }

    companion object {
        @JvmStatic
        public fun groupByRegion(
            teams: List<StandingsTeam>,
            isEast: Boolean
        ): Conference {
            val coast = if (isEast) Coast.EASTERN else Coast.WESTERN
            val eastTeams = mutableListOf<StandingsTeam>()
            for (team: StandingsTeam in teams) {
                // Only teams whose conference name equals a coast's value pass; that name is then
                // compared with the requested coast's enum constant name, ignoring case.
                if (team.conferenceName == Coast.EASTERN.value || team.conferenceName == Coast.WESTERN.value) {
                    if (team.conferenceName.equals(coast.name, ignoreCase = true)) {
                        eastTeams.add(team)
                    }
                }
            }

            // Teams without a wildcard sequence of 0 go into the wild card group
            val divisionToTeams = mutableMapOf<String, MutableList<StandingsTeam>>()
            for (team in eastTeams) {
                val key = if (team.wildcardSequence == 0) {
                    team.divisionName
                } else {
                    Division.WILD_CARD.value
                }
                divisionToTeams.getOrPut(key) { mutableListOf() }.add(team)
            }


            val newList = mutableListOf<DivisionTeams>()
            // Keys that fromValue cannot map to a Division are dropped along with their teams.
            divisionToTeams.forEach { (div, teams) ->

                Division.fromValue(div)?.let { newDiv ->
                    newList.add(DivisionTeams(newDiv, teams))
                }

            }

            return Conference(
                name = coast,
                divisions = newList.sortedBy {
                    it.division
                })
        }
    }


}
