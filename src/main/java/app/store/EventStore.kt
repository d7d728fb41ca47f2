/*
 * Holds screen state for a ViewModel as a StateFlow that changes only through events sent to a
 * shared flow. Callers emit MediaQueue events into events, and a collector started in init and
 * tied to viewModelScope reads the current state and writes a new GameState for each one. Loading,
 * MediaQueueListener and Reset change only the two flags and carry title and body over, while
 * Update replaces title and body and clears both flags.
 */
package app.store

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EventStore : ViewModel() {


    /**
     * Kept private so the event collector below is the only writer; it starts with both flags
     * false and title and body set to false.
     */
    private val mutableState = MutableStateFlow(
        GameState(
            isSubmitted = false,
            isLoading = false,
            title = false,
            body = false,
        )
    )


    val state: StateFlow<GameState> = mutableState.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until the collector has taken the event, and an
     * event emitted while nothing is subscribed is lost.
     */
    val events = MutableSharedFlow<MediaQueue>()


    init {
        events.onEach { event ->
            val currentState = state.value
            // The state is read once before branching, so each case builds its next value from the
            // state as it was when this event arrived.
            when (event) {
                is MediaQueue.Loading -> {
                    mutableState.value = GameState(
                        isLoading = true,
                        isSubmitted = false,
                        title = currentState.title,
                        body = currentState.body
                    )
                }
                is MediaQueue.MediaQueueListener -> {
                    mutableState.value = GameState(
                        isLoading = false,
                        isSubmitted = true,
                        title = currentState.title,
                        body = currentState.body
                    )
                }

                is MediaQueue.Reset -> {
                    mutableState.value = GameState(
                        isLoading = false,
                        isSubmitted = false,
                        title = currentState.title,
                        body = currentState.body
                    )
                }

                is MediaQueue.Update -> {
                    // Update is the only event that changes title and body, and it also clears
                    // loading and submitted.
                    mutableState.value = GameState(
                        isLoading = false,
                        isSubmitted = false,
                        title = event.title,
                        body = event.body
                    )
                }
            }
        }.launchIn(viewModelScope)
    }
}
