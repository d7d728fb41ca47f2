/*
 * Pins an element to the parent's start edge and centres it vertically on the team logo, so both
 * sit on the same horizontal line.
 */
package schedule2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TeamLogoConstraints2(
    private val teamLogo: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(constrain.parent.start)
        constrain.centerVerticallyTo(teamLogo)
    }
}
