/*
 * Turns game actions into view state and navigation events for a box-score screen. Actions sent to
 * refreshes are collected in init. Loads run in one cancellable job, dismissal cancels that job
 * and resets the state, and player taps become PlayerRoute events on eventFlow. A failed load
 * keeps any data already loaded.
 */
package app.boxscore.loader

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.gamecenter.seldeza.SeldeZaBuilder
import app.gamestate.GameMode
import app.navigation3.PlayerRoute
import app.state.ViewState
import thumbnail.ThumbnailUrlFetcher
import app.util.AppUtils
import app.util.AppUtils.recordException
import game.action.GameAction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SeldeZaViewModel(
    private val getSeldeZaUseCase: SeldeZaBuilder,
    private val getGoalThumbnailUseCase: ThumbnailUrlFetcher
) : ViewModel() {

    /**
     * Never changes, so the poll loop ends only when its job is cancelled.
     */
    private val polling = true
    /**
     * Holds the single running load or poll, and each new action cancels it before replacing it.
     */
    private var pollJob: Job? = null

    /**
     * Starts as Failed, the same value that Dismiss restores.
     */
    private val mutableState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.Failed)
    val state: StateFlow<ViewState> = mutableState.asStateFlow()

    /**
     * Has no replay, so a route emitted while nothing collects eventFlow is dropped.
     */
    private val events: MutableSharedFlow<PlayerRoute> = MutableSharedFlow()
    val eventFlow: Flow<PlayerRoute> = events.asSharedFlow()

    val refreshes: MutableSharedFlow<GameAction> = MutableSharedFlow()

    init {
        refreshes.onEach { event ->
            when (event) {
                GameAction.Dismiss -> {
                    pollJob?.cancel()
                    mutableState.value = ViewState.Failed
                }

                is GameAction.LoadSeldeZa -> {
                    pollJob?.cancel()
                    // Cancelling first keeps an earlier game's loop from writing state after the
                    // switch.
                    pollJob = viewModelScope.launch {
                        when (event.mode) {
                            GameMode.LIVE_GAME -> pollLoop(event.gameId)
                            else -> loadSeldeZa(event.gameId)
                        }
                    }
                }

                is GameAction.NavigateToPlayerDetail -> {
                    // Suspends the action collector until current collectors have received the
                    // route.
                    events.emit(PlayerRoute(event.player))
                }
            }
        }.launchIn(viewModelScope)
    }

    // Reloads the play-by-play every 15 seconds while polling is enabled.
    private suspend fun pollLoop(gameId: Long) {
        while (polling) {
            loadSeldeZa(gameId)
            delay(15_000L)
        }
    }

    private suspend fun loadSeldeZa(gameId: Long) {
        try {
            mutableState.value =
                loadBoxScoreWithModules(gameId, getSeldeZaUseCase, getGoalThumbnailUseCase)
        } catch (throwable: Throwable) {
            // Cancellation is rethrown, so a cancelled load neither logs nor rewrites state.
            if (throwable is CancellationException) throw throwable
            throwable.recordException()
            // On failure, a Loaded screen keeps its data and gets true as its third argument, and
            // any other state becomes Loading. For example, a live game's first failed poll shows
            // Loading until a later poll succeeds.
            mutableState.value = when (val current = state.value) {
                is ViewState.Loaded -> ViewState.Loaded(
                    current.seldeZaWithPeriod,
                    current.goalsThumbnailsById,
                    true, current.iceResurfacer
                )

                else -> ViewState.Loading
            }
        }
    }

}
