/*
 * Sets a semantics node's content description to the string given at construction, whenever this
 * receiver lambda is applied.
 */
package app.audio.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class TitleSemanticsLambda(
    private val titleContentDescription: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.contentDescription = titleContentDescription
    }
}
