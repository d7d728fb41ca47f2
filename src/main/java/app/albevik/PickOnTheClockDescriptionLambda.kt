/*
 * Writes the on-the-clock description, formatted from the pick number and the team's full name,
 * into the shared ref that the caller reads afterwards.
 */
package app.albevik

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.obdezo.gc1112.free.R
import kotlin.jvm.internal.Ref

/**
 * Extracts [contentDescription] assignment for the pick-on-the-clock branch.
 */
internal class PickOnTheClockDescriptionLambda(
    private val contentDescription: Ref.ObjectRef<String>
) {
    @Composable
    operator fun invoke(it: CarouselItem.DraftPick) {
        // No player details are included, even when a player is set.
        contentDescription.element = stringResource(
            R.string.albeVik_contentDescription_pickOnTheClock,
            it.pickNumber,
            resolveNames(it.team).full
        )
    }
}
