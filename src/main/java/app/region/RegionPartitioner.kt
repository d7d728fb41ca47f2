/*
 * Splits standings teams into eastern and western lists by conferenceName. It returns them with
 * the conference holding the favorite team first. The favorite is found through a suspending
 * FavoriteTeamsManager lookup.
 */
package app.region

import app.standings.model.Coast
import app.standings.model.ConferenceStandings
import app.standings.model.StandingsTeam
import app.teams4.FavoriteTeamsManager

public class RegionPartitioner public constructor(
   public val repository: FavoriteTeamsManager
) {
   public companion object {
      @JvmStatic
      public fun filterByRegion(region: Coast, teams: List<StandingsTeam>): ArrayList<StandingsTeam> {
         val matching = ArrayList<StandingsTeam>()
         for (team in teams) {
            // A team whose conferenceName matches neither coast ends up in neither list.
            if (team.conferenceName == region.value) {
               matching.add(team)
            }
         }
         return matching
      }
   }

   // True if one of the teams has the tri-code of the team the repository returns
   public suspend fun hasMatchingTriCode(teams: ArrayList<StandingsTeam>): Boolean {
      return teams.any { it.teamAbbrev == repository.findFavoriteTeam()?.triCode }
   }

   // The conference that holds the repository's team is put first
   public suspend fun splitByRegion(teams: List<StandingsTeam>): ConferenceStandings {
      val eastern = filterByRegion(Coast.EASTERN, teams)
      val western = filterByRegion(Coast.WESTERN, teams)
      // Only the western list is checked. A favorite there puts west first, and every other case,
      // including no favorite at all, puts east first.
      return if (hasMatchingTriCode(western))
         ConferenceStandings(mapOf(Coast.WESTERN to western), mapOf(Coast.EASTERN to eastern))
         else
         ConferenceStandings(mapOf(Coast.EASTERN to eastern), mapOf(Coast.WESTERN to western))
   }
}
