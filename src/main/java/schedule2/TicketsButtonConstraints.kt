/*
 * Places the tickets button at the parent's start, below the bottom barrier, so it clears every
 * element that the barrier tracks.
 */
package schedule2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Visibility
import schedule3.GameSchedule

class TicketsButtonConstraints(
    private val bottomBarrier: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val gameSchedule: GameSchedule
) : (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(constrain.parent.start)
        constrain.top.linkTo(bottomBarrier)

        // Only a null link hides the button; unlike the broadcast checks, an empty link string
        // still leaves it visible.
        if (gameSchedule.ticketsLink == null) {
            constrain.visibility = Visibility.Gone
        }
    }
}
