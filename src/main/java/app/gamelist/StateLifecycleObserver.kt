/*
 * Drives the scores view model from lifecycle events and reads the current schedule state at each
 * event. On create it sends Init only if nothing is loaded yet. On resume it sends Reload only
 * when data is already loaded, and it ignores all other events. LifecycleObserverHandle removes it
 * when its effect ends.
 */
package app.gamelist

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import schedule4.ScheduleState
import schedule4.ScoresViewModel
import schedule4.ScheduleEvent

class StateLifecycleObserver(

    private val model: ScoresViewModel,
    private val stateHolder: State<ScheduleState>
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                val state2 = stateHolder.value
                if (state2 !is ScheduleState.Loaded) {
                    model.onTeamListAction(ScheduleEvent.Init)
                }
            }
            // If the state is still loading at resume, no Reload is sent, so the load that Init
            // started is not repeated.
            Lifecycle.Event.ON_RESUME -> {
                val state = stateHolder.value
                if (state is ScheduleState.Loaded) {
                    model.onTeamListAction(ScheduleEvent.Reload)
                }
            }
            else -> {
                // no-op
            }
        }
    }
}
