/*
 * Reloads game detail whenever the observed lifecycle resumes by sending a Load intent for
 * actionId to the view model.
 */
package gamecenter.pregame

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.boxscore.viewmodel.GameSummaryViewModel
import app.content2.DetailAction
import app.ixvenix.emit

class ResumeActionObserver(private val store: GameSummaryViewModel, private val actionId: Long) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // A new Load is emitted on every ON_RESUME, so coming back to the screen reloads it,
            // and all other events are ignored.
            Lifecycle.Event.ON_RESUME -> {
                val action = DetailAction.Load(actionId)
                // The emission runs in viewModelScope, which belongs to the view model rather than
                // to the lifecycle owner.
                store.intents.emit(action, store.viewModelScope)
            }
            else -> Unit
        }
    }
}
