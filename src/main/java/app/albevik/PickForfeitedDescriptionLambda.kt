/*
 * Writes the pick-forfeited description, formatted from the pick number and the team's full name,
 * into the shared ref that the caller reads afterwards.
 */
package app.albevik

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.obdezo.gc1112.free.R
import kotlin.jvm.internal.Ref

/**
 * Extracts [contentDescription] assignment for the pick-forfeited branch.
 */
internal class PickForfeitedDescriptionLambda(
    private val contentDescription: Ref.ObjectRef<String>
) {
    @Composable
    operator fun invoke(it: CarouselItem.DraftPick) {
        // Any player on the pick is ignored for this text.
        contentDescription.element = stringResource(
            R.string.albeVik_contentDescription_pickForfeited,
            it.pickNumber,
            resolveNames(it.team).full
        )
    }
}
