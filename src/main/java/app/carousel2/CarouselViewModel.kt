/*
 * Turns events sent into the events flow into carousel state, exposed read-only through state.
 * Collection starts in init on viewModelScope and runs in one coroutine, so events are handled one
 * at a time and a slow load delays later events. Load fetches through the repository, while
 * RefreshEvent changes nothing.
 */
package app.carousel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.d3.model.D3CollectionQuery
import app.util.AppUtils
import app.util.AppUtils.recordException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CarouselViewModel(private val repository: CarouselRepository) : ViewModel() {

    private val stateFlow = MutableStateFlow<CarouselState>(CarouselState.IdleState)
    val state: StateFlow<CarouselState> = stateFlow.asStateFlow()

    val events = MutableSharedFlow<CarouselEvent>()

    init {
        events.onEach { event ->
            when (event) {
                CarouselEvent.RefreshEvent -> Unit
                is CarouselEvent.Load -> {
                    loadVideos(event.query)
                }
            }
        }.launchIn(viewModelScope)
    }

    private suspend fun loadVideos(query: D3CollectionQuery) {
        // Once items are loaded, every later Load is ignored, even one with a different query;
        // only the Idle or Error state lets a load run.
        if (state.value is CarouselState.Loaded) return
        try {
            val videos = repository.load(query)
            stateFlow.value = CarouselState.Loaded(videos.items)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            stateFlow.value = CarouselState.Error("Couldn't load Video Carousel: ${e.message.orEmpty()}")
            e.recordException()
        }
    }

}
