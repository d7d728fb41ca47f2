/*
 * Stateless semantics block applying the imported f extension to the receiver, so one shared
 * object suffices.
 */
package app.settings.followedteams

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import o2.f

object SemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.f()
    }
}
