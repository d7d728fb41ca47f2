/*
 * Holds the headline state for a tile row and fills it from a content fetch. Callers invoke load,
 * for example through ActionCollector. The state starts as Initial and becomes Loaded or Error.
 */
package app.carousel

import androidx.lifecycle.ViewModel
import app.content.api.ContentFetcher
import app.d3.model.D3CollectionQuery
import app.headlines.HeadlinesState
import app.util.AppUtils
import app.util.AppUtils.recordException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TileViewModel(private val repository: ContentFetcher) : ViewModel() {

    private val mutableState = MutableStateFlow<HeadlinesState>(value = HeadlinesState.Initial)
    val state = mutableState.asStateFlow()

    suspend fun load(query: D3CollectionQuery) {
        // Once the state is Loaded, later calls do nothing; after an Error, a new call fetches
        // again.
        if (state.value is HeadlinesState.Loaded) return
        try {
            val storylist = repository.fetchContent(query).items
            mutableState.value = HeadlinesState.Loaded(storylist)
        } catch (e: Exception) {
            e.recordException()
            val errorMsg = e.message ?: ""
            mutableState.value = HeadlinesState.Error(errorMsg)
        }
    }

}
