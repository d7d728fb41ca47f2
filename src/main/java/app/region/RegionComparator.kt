/*
 * Sorts division groups whose division equals the given one ahead of all others; compareValues(b,
 * a) reverses Boolean order so true comes first.
 */
package app.region

import app.standings.model.Division
import app.standings.model.DivisionTeams
import kotlin.comparisons.compareValues

class RegionComparator(private val division: Division) : Comparator<DivisionTeams> {
    override fun compare(
        a: DivisionTeams,
        b: DivisionTeams
    ): Int {

        val aIsMatch = a.division == division
        val bIsMatch = b.division == division
        return compareValues(bIsMatch, aIsMatch)
    }
}
