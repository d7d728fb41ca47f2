/*
 * An empty semantics property block, for modifiers that only merge descendants.
 */
package app.playercard

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object NoOpSemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
