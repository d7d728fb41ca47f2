/*
 * Tracks which press, hover and focus interactions are still active and, after each one, starts an
 * animation update for the newest of them. Each emitted interaction either adds a start event to
 * the caller-owned list or removes the start event that an end or cancel refers to; other types
 * leave the list unchanged. It then launches updateAnimation on the given scope with the list's
 * last entry, which is null once the list is empty.
 */
package app.ui.interaction

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class InteractionEmitter<T : Interaction>(
    private val interactions: MutableList<Interaction>,
    private val scope: CoroutineScope,
    private val animatable: InteractionAnimatable
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (value) {
            is PressInteraction.Press -> {
                interactions.add(value)
            }
            is PressInteraction.Release -> {
                // Removing the paired Press keeps only started, unended interactions; a release
                // whose press is absent leaves the list unchanged.
                interactions.remove(value.press)
            }
            is HoverInteraction.Enter -> {
                interactions.add(value)
            }
            is HoverInteraction.Exit -> {
                interactions.remove(value.enter)
            }
            is FocusInteraction.Focus -> {
                interactions.add(value)
            }
            is FocusInteraction.Unfocus -> {
                interactions.remove(value.focus)
            }
            is PressInteraction.Cancel -> {
                interactions.remove(value.press)
            }
        }

        // Animate towards the most recent interaction that is still active
        val interaction = interactions.lastOrNull()
        // Launching lets emit return without waiting for updateAnimation to finish.
        scope.launch {
            updateAnimation(animatable, interaction)
        }
    }
}
