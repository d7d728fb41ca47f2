/*
 * Singleton semantics block that ignores its receiver and adds no semantics properties.
 */
package app.loading

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object ClearSemanticsC : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) { }
}
