/*
 * Writes the pick-made description into the shared ref that the caller reads afterwards.
 */
package app.albevik

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.obdezo.gc1112.free.R
import kotlin.jvm.internal.Ref

/**
 * Extracts [contentDescription] assignment for the pick-made branch.
 */
internal class PickMadeDescriptionLambda(
    private val contentDescription: Ref.ObjectRef<String>
) {
    @Composable
    operator fun invoke(it: CarouselItem.DraftPick) {
        // If the player is null, the name and position become empty strings, so the resource still
        // receives all four arguments.
        contentDescription.element = stringResource(
            R.string.albeVik_contentDescription_pickMade,
            it.pickNumber,
            resolveNames(it.team).full,
            it.player?.let { p -> "${p.firstName} ${p.lastName}" }.orEmpty(),
            it.player?.position.orEmpty()
        )
    }
}
