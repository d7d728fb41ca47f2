/*
 * Lays out the national broadcast row of a game entry. The row sits under the label barrier,
 * starts in line with the primary label and stretches to the parent's end at a fixed height. It is
 * dropped from layout when the game has no national broadcast.
 */
package schedule2

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import schedule3.GameSchedule

class BroadcastsConstraints(
    private val primaryLabel: ConstrainedLayoutReference,
    private val labelBottomBarrier: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val gameSchedule: GameSchedule
) : (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(primaryLabel.start)
        constrain.top.linkTo(labelBottomBarrier)
        constrain.end.linkTo(constrain.parent.end)
        constrain.width = Dimension.fillToConstraints
        constrain.height = Dimension.value(18.dp)

        // Null and empty both count as no broadcast, and Gone releases the row's space instead of
        // leaving a blank gap.
        if (gameSchedule.nationalBroadcast.isNullOrEmpty()) {
            constrain.visibility = Visibility.Gone
        }
    }
}
