/*
 * A single shared semantics block that leaves its receiver unchanged.
 */
package app.settings.followedteams

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsNoOp : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) = Unit
}
