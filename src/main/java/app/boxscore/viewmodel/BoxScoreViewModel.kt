/*
 * Holds the box-score screen state, which starts as Initial. Callers emit BoxScoreEvent values on
 * events, and init collects them in viewModelScope. Each Load event fetches the game center data
 * and builds modules from it. The result is then published on state as Loaded, or as Error if
 * either step throws.
 */
package app.boxscore.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.boxscore.BoxScoreEvent
import app.boxscore.BoxScoreState
import app.gamecenter.GameCenterModulesBuilder
import app.gamecenter.GetGameCenterUseCase
import app.util.AppUtils
import app.util.AppUtils.recordException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BoxScoreViewModel(
    private val getBoxScoreUseCase: GetGameCenterUseCase,
    private val getBoxScoreModulesUseCase: GameCenterModulesBuilder
) : ViewModel() {

    private val mutableState = MutableStateFlow<BoxScoreState>(BoxScoreState.Initial)
    val state: StateFlow<BoxScoreState> = mutableState.asStateFlow()

    /**
     * With no replay or buffer, an emit suspends until the collector takes it. Events emitted
     * while no collector is running are lost.
     */
    val events = MutableSharedFlow<BoxScoreEvent>()

    init {
        events
            .onEach { event ->
                when (event) {
                    is BoxScoreEvent.Load -> {
                        // Loading runs inside onEach, so events are handled one at a time and a
                        // new Load waits for the current one to finish.
                        loadBoxScore(event.gameId)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private suspend fun loadBoxScore(gameId: Long) {
        try {
            // State changes only after both calls succeed, so a failure in either leaves the
            // previous state until Error is set.
            val data = getBoxScoreUseCase.getGameCenterBoxScore(gameId)
            val gameState = data.gameState
            val boxScoreModules = getBoxScoreModulesUseCase.buildGameCenterModules(data)
            mutableState.value = BoxScoreState.Loaded(
                gameState = gameState,
                boxScoreModules = boxScoreModules
            )
        } catch (e: Exception) {
            e.recordException()
            // A null message becomes the text "null".
            mutableState.value = BoxScoreState.Error(e.message.toString())
        }
    }
}
