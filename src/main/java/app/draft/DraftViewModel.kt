/*
 * Keeps the draft page URL as a StateFlow that stays null until loaded. Dispatched actions go into
 * a shared flow read by a collector started in init. A Load action reads the team state from the
 * repository and publishes its draft tab URL.
 */
package app.draft

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ixvenix.emit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import team.data.TeamRepository

class DraftViewModel(private val repo: TeamRepository) : ViewModel() {
    private val mutableState = MutableStateFlow<String?>(null)
    val state = mutableState.asStateFlow()

    val actions = MutableSharedFlow<PageAction>()

    init {
        actions.onEach { action ->
            when (action) {
                is PageAction.Load -> loadDraft()
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    fun dispatch(action: PageAction) {
        actions.emit(action, viewModelScope)
    }

    /**
     * Runs inside the onEach collector, so a slow repository load delays handling of any later
     * actions.
     */
    suspend fun loadDraft() {
        val draftHtml = repo.loadTeamState().draft.draftTabUrl
        mutableState.emit(draftHtml)
    }
}
