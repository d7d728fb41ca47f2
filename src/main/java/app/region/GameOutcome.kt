package app.region

import app.standings.model.Division
import app.standings.model.DivisionTeams

/**
 * Orders division groups by the position of their division in the given order.
 */
class GameOutcome(private val order: List<Division>) : Comparator<DivisionTeams> {
    override fun compare(a: DivisionTeams, b: DivisionTeams): Int =
        compareValues(order.indexOf(a.division), order.indexOf(b.division))
}
