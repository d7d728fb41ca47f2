/*
 * Drives a vertical carousel from commands sent on a shared flow. A collector started at
 * construction runs the fetch for each Init command and publishes Loaded or Error over the initial
 * Loading state. Commands are handled one at a time in order, so a second Init waits for the first
 * fetch to finish.
 */
package app.carousel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.api.ContentFetcher
import app.util.AppUtils
import app.util.AppUtils.recordException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.d3.model.D3CollectionQuery

class VerticalCarouselViewModel(private val repository: ContentFetcher) : ViewModel() {

    private val mutableState = MutableStateFlow<VerticalCarouselState>(value = VerticalCarouselState.Loading)
    val state = mutableState.asStateFlow()
    /**
     * Callers emit commands here. With no replay, a command is handled only if the collector is
     * subscribed when it is emitted.
     */
    val actions = MutableSharedFlow<LoadCommand>()

    init {
        actions
                .onEach {
                    when (it) {
                        is LoadCommand.Init -> load(it.query)
                        // Nothing to do for this command.
                        LoadCommand.Empty -> Unit
                    }
                }
                .launchIn(viewModelScope)
    }

    private suspend fun load(query: D3CollectionQuery) {
        // Only the first success is kept; after an Error, another Init retries the fetch.
        if (state.value is VerticalCarouselState.Loaded) return
        try {
            val stories = repository.fetchContent(query).items
            mutableState.value = VerticalCarouselState.Loaded(storyList = stories)
        } catch (e: Exception) {
            e.recordException()
            mutableState.value = VerticalCarouselState.Error("Couldn't load Vertical Carousel: ${e.message}")
        }
    }

}
