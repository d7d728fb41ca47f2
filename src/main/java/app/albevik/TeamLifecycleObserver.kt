/*
 * Lifecycle observer that emits a TeamResumed action to the view model on resume, but only while
 * the collected carousel state is Loaded.
 */
package app.albevik

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.carousel.CarouselAction
import app.carousel.CarouselState
import app.carousel.AlbeVikViewModel
import app.domain.LeagueTeam
import app.ixvenix.emit

// Re-sends the team action whenever the screen resumes while the content is loaded.
class TeamLifecycleObserver(private val viewModel: AlbeVikViewModel, private val team: LeagueTeam?, private val stateDelegate: State<CarouselState>) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The State is read when each event arrives, so the check sees the current value rather
        // than one captured at construction; all other events are ignored.
        if (event == Lifecycle.Event.ON_RESUME &&
            stateDelegate.value is CarouselState.Loaded
        ) {
            // The team may be null and is sent unchanged.
            viewModel.actions.emit(
                CarouselAction.TeamResumed(team),
                viewModel.viewModelScope,
            )
        }
    }
}
