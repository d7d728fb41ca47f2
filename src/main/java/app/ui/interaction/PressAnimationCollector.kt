/*
 * Links an interaction source to the animatable: collect makes a fresh list of active interactions
 * and feeds every interaction from the source into an InteractionEmitter, suspending for as long
 * as the collection runs.
 */
package app.ui.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.CoroutineScope

class PressAnimationCollector(
    private val interactionSource: InteractionSource,
    private val animatable: InteractionAnimatable
) {

    suspend fun collect(scope: CoroutineScope) {
        val interactions = mutableListOf<Interaction>()
        interactionSource.interactions.collect(InteractionEmitter(interactions, scope, animatable))
    }
}
