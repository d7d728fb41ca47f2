/*
 * Wraps a semantics-builder lambda as a plain function object, so invoking it applies those
 * properties to the given receiver.
 */
package app.playerstats.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class ClearAndSetSemanticsLambda(private val properties: SemanticsPropertyReceiver.() -> Unit): (SemanticsPropertyReceiver) -> Unit { override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) = properties(clearAndSetSemantics) }
