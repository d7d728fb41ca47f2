/*
 * Builds an accessibility description for a draft pick and writes it into the shared ObjectRef.
 * The caller reads contentDescription.element after invoking.
 */
package app.albevik

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.obdezo.gc1112.free.R
import kotlin.jvm.internal.Ref

/**
 * Extracts [contentDescription] assignment for the pick made/upcoming branch.
 */
internal class PickDescriptionLambda(
    private val contentDescription: Ref.ObjectRef<String>
) {
    @Composable
    operator fun invoke(it: CarouselItem.DraftPick) {
        val player = it.player
        val team = it.team
        val pickNumber = it.pickNumber
        // If a player is present, the pick-made text is used. For example, pick 5 formats with 5,
        // the team's full name, "First Last" and the position. Otherwise, the pick-upcoming text
        // uses only the pick number and team name.
        contentDescription.element = when {
            player != null -> stringResource(
                R.string.albeVik_contentDescription_pickMade,
                pickNumber,
                resolveNames(team).full,
                "${player.firstName} ${player.lastName}",
                player.position
            )

            else -> stringResource(
                R.string.albeVik_contentDescription_pickUpcoming,
                pickNumber,
                resolveNames(team).full
            )
        }
    }
}
