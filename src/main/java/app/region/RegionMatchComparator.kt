/*
 * Puts division groups first when their division matches the one parsed from the given team's
 * division name, which is parsed again on every comparison; other pairs compare equal.
 */
package app.region

import app.standings.model.DivisionTeams
import app.standings.model.Division
import app.standings.model.StandingsTeam
import kotlin.comparisons.compareValues

class RegionMatchComparator(private val match: StandingsTeam) : Comparator<DivisionTeams> {
    override fun compare(
        a: DivisionTeams,
        b: DivisionTeams
    ): Int {

        val division = Division.fromValue(match.divisionName)

        val aIsMatch = a.division == division
        val bIsMatch = b.division == division
        return compareValues(bIsMatch, aIsMatch)
    }
}
