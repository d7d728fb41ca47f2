/*
 * Sorts standings teams into four divisions and two conferences, then moves the favorite team's
 * division and conference to the front. buildRegionPairs drives this: groupByCode fills each
 * division, findMatchingItem finds the favorite in a conference, and sortByPreferredRegion
 * reorders that conference's divisions. The favorite comes from FavoriteTeamsManager through
 * suspending calls, so all methods except groupByCode must run in a coroutine.
 */
package app.region

import app.standings.model.Conference
import app.standings.model.Coast
import app.standings.model.Division
import app.standings.model.DivisionStandings
import app.standings.model.DivisionTeams
import app.standings.model.StandingsTeam
import app.teams4.FavoriteTeamsManager

public class RegionFinder public constructor(repository: FavoriteTeamsManager) {
   public val repository: FavoriteTeamsManager

   init {
      this.repository = repository
   }

   public companion object {
      @JvmStatic
      public fun groupByCode(code: Division, teams: List<StandingsTeam>): DivisionTeams {
         val matching = ArrayList<StandingsTeam>()
         for (team in teams) {
            // The match is exact. Teams from other divisions are dropped and input order is kept.
            // No match still yields a DivisionTeams with an empty list.
            if (team.divisionName == code.value) {
               matching.add(team)
            }
         }
         return DivisionTeams(code, matching)
      }
   }

   // First team of the conference whose tri-code matches the repository's team
   public suspend fun findMatchingItem(conf: Conference): StandingsTeam? {
      val allTeams = ArrayList<StandingsTeam>()
      for (division in conf.divisions) {
         allTeams.addAll(division.topStandingsTeams)
      }
      for (team in allTeams) {
         // The favorite is fetched again for each team compared. Only each division's top
         // standings teams are searched, and the first hit in division order wins.
         if (team.teamAbbrev == repository.findFavoriteTeam()?.triCode) {
            return team
         }
      }
      return null
   }

   // Divisions equal to the matching team's division are moved to the front
   public suspend fun sortByPreferredRegion(conf: Conference): List<DivisionTeams> {
      val team = findMatchingItem(conf) ?: return conf.divisions
      val result = team.divisionName?.let { Division.fromValue(it) } ?: return conf.divisions
      return if (result == Division.WILD_CARD)
         // Matching divisions sort first. For [Atlantic, Metropolitan] with the team in
         // Metropolitan, comparing Atlantic to Metropolitan gives compareValues(true, false) > 0,
         // so the result is [Metropolitan, Atlantic]. The stable sort keeps the other divisions in
         // their order.
         conf.divisions.sortedWith { first, second ->
            compareValues(
               second.division == Division.fromValue(team.divisionName),
               first.division == Division.fromValue(team.divisionName)
            )
         }
         else
         conf.divisions.sortedWith { first, second ->
            compareValues(second.division == result, first.division == result)
         }
   }

   public suspend fun buildRegionPairs(teams: List<StandingsTeam>): DivisionStandings {
      val atlantic: DivisionTeams = groupByCode(Division.ATLANTIC, teams)
      val metro: DivisionTeams = groupByCode(Division.METROPOLITAN, teams)
      val central: DivisionTeams = groupByCode(Division.CENTRAL, teams)
      val pacific: DivisionTeams = groupByCode(Division.PACIFIC, teams)
      val east: Conference = Conference(Coast.EASTERN, listOf(atlantic, metro))
      val west: Conference = Conference(Coast.WESTERN, listOf(central, pacific))
      val eastMatch: StandingsTeam? = this.findMatchingItem(east)
      val westMatch: StandingsTeam? = this.findMatchingItem(west)
      // East is checked first, so east wins if both match. With no match, east comes first.
      // findMatchingItem runs again inside sortByPreferredRegion.
      return if (eastMatch != null)
         DivisionStandings(Conference(Coast.EASTERN, this.sortByPreferredRegion(east)), west)
         else (
            if (westMatch != null)
               DivisionStandings(Conference(Coast.WESTERN, this.sortByPreferredRegion(west)), east)
               else
               DivisionStandings(east, west)
         )
   }
}
