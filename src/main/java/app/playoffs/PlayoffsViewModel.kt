/*
 * Holds the playoffs page address and sets it when a Refresh action arrives. A collector started
 * in init reads actions for the view model's lifetime and writes url, which the screen observes.
 */
package app.playoffs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.mode.ModeProvider

class PlayoffsViewModel(val environmentProvider: ModeProvider) : ViewModel() {

    /**
     * Null until the first Refresh has been processed.
     */
    private val mutableUrl = MutableStateFlow<String?>(null)
    val url = mutableUrl.asStateFlow()

    /**
     * No replay or buffer, so an action emitted while no collector is subscribed is lost.
     */
    val actions: MutableSharedFlow<PlayoffsAction> = MutableSharedFlow()

    init {
        actions.onEach { action ->
            when (action) {
                is PlayoffsAction.Refresh -> mutableUrl.value =
                    when (environmentProvider.mode) {
                        ModeProvider.BuildMode.PROD -> "https://www.league.example/playoffs/2024/bracket?wv=true"
                        else -> "https://www.league.example/playoffs/2023/bracket?wv=true"
                    }
            }
        }.launchIn(viewModelScope)
    }
}
