/*
 * Turns Load requests sent on the events flow into headline states. Init collects events in the
 * view model scope; each Load publishes Loading, fetches the query, then publishes Loaded with the
 * items or Error, always carrying the request's title and team.
 */
package app.carousel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.api.ContentFetcher
import app.headlines.TeamHeadlinesState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TeamViewModel(
    private val repository: ContentFetcher
) : ViewModel() {

    private val _uiState = MutableStateFlow<TeamHeadlinesState>(TeamHeadlinesState.Loading())
    val uiState = _uiState.asStateFlow()

    val events = MutableSharedFlow<CollectionAction>()

    init {
        // Events run one at a time, so a second Load waits for the first fetch to end.
        events.onEach { event ->
            when (event) {
                is CollectionAction.Load -> loadCollection(event)
            }
        }.launchIn(viewModelScope)
    }

    private suspend fun loadCollection(event: CollectionAction.Load) {
        try {
            _uiState.value = TeamHeadlinesState.Loading(event.title, event.team)
            val response = repository.fetchContent(event.collectionQuery)
            _uiState.value =
                TeamHeadlinesState.Loaded(response.items, event.title, event.team)

        } catch (e: Exception) {
            e.printStackTrace()
            _uiState.value = TeamHeadlinesState.Error(event.title, event.team)
        }
    }
}
