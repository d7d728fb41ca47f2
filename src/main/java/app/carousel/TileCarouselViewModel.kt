/*
 * Fetches a tile collection when a D3Action.Load arrives. State starts as Loading, then becomes
 * Loaded with the response items, or Error with a message if the fetch throws. Once the state is
 * Loaded, later Load actions do nothing; after an Error, another Load retries the fetch.
 */
package app.carousel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.api.ContentFetcher
import app.d3.model.D3Collection
import app.d3.model.D3CollectionQuery
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TileCarouselViewModel(val repository: ContentFetcher) :
    ViewModel() {
    val mutableState = MutableStateFlow<TileListState>(TileListState.Loading)
    val state = mutableState.asStateFlow()

    val actions = MutableSharedFlow<D3Action>()

    init {
        actions.onEach {
            when (it) {
                is D3Action.Load -> loadTile(it.d3CollectionQuery)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Loads cannot overlap, because the actions collector waits inside this function until it
     * returns.
     */
    private suspend fun loadTile(query: D3CollectionQuery) {
        // If already loaded, short-circuit.
        if (state.value is TileListState.Loaded) {
            return
        }
        try {
            val response: D3Collection = repository.fetchContent(query)
            mutableState.value = TileListState.Loaded(tileList = response.items)
        } catch (e: Exception) {
            // When the exception has no message, the text ends right after the colon.
            mutableState.value = TileListState.Error("Couldn't load Vertical Tile Carousel: ${e.message ?: ""}")
            e.printStackTrace()
        }
    }
}
