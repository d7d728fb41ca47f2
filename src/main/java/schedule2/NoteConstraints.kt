/*
 * Places the note line directly below the national broadcasts element, aligned with the primary
 * label's start and filling the width up to the parent's end.
 */
package schedule2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import schedule3.GameSchedule

class NoteConstraints(
    private val primaryLabel: ConstrainedLayoutReference,
    private val nationalBroadcasts: ConstrainedLayoutReference,
    private val gameSchedule: GameSchedule
) : (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        constrain.start.linkTo(primaryLabel.start)
        constrain.top.linkTo(nationalBroadcasts.bottom)
        constrain.end.linkTo(constrain.parent.end)
        constrain.width = Dimension.fillToConstraints

        // Visibility follows the regional broadcasts, not any note text: a null or empty list sets
        // the line to Gone, so it takes no space.
        if (gameSchedule.regionalBroadcasts.isNullOrEmpty()) {
            constrain.visibility = Visibility.Gone
        }
    }
}
