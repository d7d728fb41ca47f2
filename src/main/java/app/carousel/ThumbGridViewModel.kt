/*
 * Loads a grid of D3 entities through the content fetcher and exposes its progress as a state flow
 * that starts at Loading. Load intents emitted on the shared events flow are collected in
 * viewModelScope and passed to loadThumbGrid, which turns the fetch result into Loaded or Error.
 */
package app.carousel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.api.ContentFetcher
import app.d3.model.D3CollectionQuery
import app.d3.model.D3Entity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ThumbGridViewModel(
    private val repository: ContentFetcher,
) : ViewModel() {
    val mutableState = MutableStateFlow<LoadState>(LoadState.Loading)
    val state = mutableState.asStateFlow()
    val events = MutableSharedFlow<ThumbGridIntent>()

    init {
        // Intents are handled one at a time, so a second Load waits until the previous fetch
        // finishes.
        events.onEach { action ->
            when (action) {
                is ThumbGridIntent.Load -> loadThumbGrid(action.query)
            }
        }.launchIn(viewModelScope)
    }

    suspend fun loadThumbGrid(query: D3CollectionQuery) {
        // Skip reloading once the grid has been loaded
        if (state.value is LoadState.Loaded) return

        // Only Loaded is skipped, so after an Error a later Load runs the fetch again.
        try {
            val contentGroup = repository.fetchContent(query)
            mutableState.value = LoadState.Loaded(contentGroup.items)
        } catch (e: Exception) {
            mutableState.value = LoadState.Error("Couldn't load Thumb Grid: ${e.message ?: ""}")
            e.printStackTrace()
        }
    }

    sealed interface ThumbGridIntent {
        data class Load(val query: D3CollectionQuery) : ThumbGridIntent
    }

    sealed interface LoadState {
        data object Loading : LoadState
        data class Loaded(val tiles: List<D3Entity>) : LoadState
        data class Error(val message: String) : LoadState
    }
}
