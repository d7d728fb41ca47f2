/*
 * Stateless semantics block that sets the property SemanticsProperties.i_4 to Unit on whichever
 * receiver it is applied to.
 */
package app.settings.followedteams

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object SemanticsLambda2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.set(SemanticsProperties.i_4, Unit)
    }
}
