/*
 * Turns screen actions into state and navigation for one game's scoreboard. Actions pass through
 * dispatch into a shared flow that the init block collects in order. A Load starts polling the
 * scoreboard, and each result is mapped into GameState.Loaded on state. Other actions either emit
 * a route on eventsFlow or change flags on the current Loaded state, and they do nothing while the
 * screen is loading or in error.
 */
package app.boxscore.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cast.AudioPlayerViewModel
import app.game.OnGoingGameFilter
import app.gamecenter.ScoreboardRepoHolder
import app.gamestate.GameAction
import app.gamestate.GameState
import app.gamestate.ScoreBoardButtonConfig
import app.scoreboard2.Scoreboard
import app.scoreboard2.gamePhase
import app.scoreboard2.toScoreboardUiModel
import streaming.StreamingByCountry
import app.util.AppUtils.recordException
import app.navigation3.BrowserRoute
import app.navigation3.PopBackStackRoute
import app.navigation3.StreamingRoute
import app.navigation3.VideoPlayerRoute
import app.navigation4.NavigatorBase
import app.polling.pollUntilCondition
import app.schedule.LocaleJsonHelper
import app.settings.GetStreamingByGeoTargetUseCase
import app.settings.GetGeoTargetUseCase
import app.ixvenix.emit
import app.ixvenix.extractVideoId
import app.ixvenix.videoItem
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class VideoPlayerViewModel(
    private val getScoreboardUseCase: ScoreboardRepoHolder,
    private val getGeoTargetUseCase: GetGeoTargetUseCase,
    private val getStreamingByGeoTargetUseCase: GetStreamingByGeoTargetUseCase,
    private val nhlMediaServiceHandler: AudioPlayerViewModel
) : ViewModel() {

    /**
     * Holds the collection of the current scoreboard poll; loadStream cancels it before replacing
     * it, so a new Load stops the previous poll's writes to uiState.
     */
    var streamJob: Job? = null

    private val uiState = MutableStateFlow<GameState>(GameState.Loading)
    val state: StateFlow<GameState> = uiState.asStateFlow()

    private val events = MutableSharedFlow<NavigatorBase>()
    val eventsFlow = events.asSharedFlow()

    private val actions = MutableSharedFlow<GameAction>()

    init {
        // onEach runs one action at a time; a Load only builds the poll flow here, because its
        // collection is launched separately in loadStream.
        actions.onEach { action ->
            when (action) {

                is GameAction.Load -> {
                    loadStream(action.gameId)
                }

                is GameAction.OpenStreaming -> events.emit(StreamingRoute(
                        contentId = action.gameId.toString(),
                        streamingByCountry = action.streamingByCountry
                    ))

                GameAction.Back -> events.emit(PopBackStackRoute.instance)

                // Refresh sets openDialog to true and Retry sets it to false; both also reset
                // isGameOff.
                GameAction.Refresh -> setPlaybackFlag(true)

                GameAction.Dismiss -> emitNewsVideoAd()

                GameAction.Close -> {
                    val tickets =
                        (state.value as? GameState.Loaded)?.scoreboard?.actions?.tickets
                    tickets?.let {
                        val url = URLDecoder.decode(it.substringAfter("url="), "UTF-8")
                        events.emit(BrowserRoute(url))
                    }
                }

                GameAction.Retry -> setPlaybackFlag(false)
            }
        }.launchIn(viewModelScope)
    }

    private suspend fun loadStream(gameId: Long) {
        try {
            // Cancelling first keeps two polls from racing to overwrite uiState.
            streamJob?.cancel()

            // Polls every 15 seconds on the IO dispatcher, with OnGoingGameFilter as the condition
            // given to pollUntilCondition.
            val scoreboardFlow = pollUntilCondition(
                coroutineContext = Dispatchers.IO,
                condition = OnGoingGameFilter,
                function = {
                    getScoreboardUseCase.gameCenterRepo.loadScoreboard(gameId)
                },
                delayInMillis = 15_000L
            )

            // Each update rebuilds the Loaded state through toLoadedState; an exception reaches
            // the catch below and ends this collection.
            streamJob = scoreboardFlow.onEach { update ->
                uiState.value = update.toLoadedState(gameId)
            }.catch { t ->
                t.recordException()

                // If a scoreboard was already shown, it stays on screen with connectionError set
                // and the audio flag cleared; otherwise the screen switches to an Error state.
                val loadedState =
                    uiState.value as? GameState.Loaded

                uiState.value =
                    loadedState?.copy(
                        connectionError = true,
                        isCurrentGameAudioPlaying = false
                    ) ?: GameState.Error(
                        t.message.toString()
                    )

            }.launchIn(viewModelScope)

        } catch (e: Exception) {

            // Only failures while building the flow land here; failures during collection are
            // handled by the catch operator above.
            e.recordException()

            uiState.value =
                GameState.Error(e.message.toString())
        }
    }

    private suspend fun emitNewsVideoAd() {
        // Returns without emitting unless a scoreboard is loaded.
        val action = (state.value as? GameState.Loaded)?.scoreboard?.actions ?: return
        val isFr = LocaleJsonHelper.isDefaultLocaleRtl("getDefault(...)")
        // Uses the French recap only when the helper returns true and that recap is non-empty;
        // otherwise it falls back to threeMinRecap.
        val url = if (isFr && !action.threeMinRecapFr.isNullOrEmpty()) action.threeMinRecapFr
        else action.threeMinRecap
        // No route is emitted when no video id can be extracted from the URL.
        extractVideoId(url)?.let { id ->
            events.emit(
                VideoPlayerRoute(video = id.videoItem(),
                adUnitId = "/000000000/example_app_free/news_video")
            )
        }
    }

    private fun setPlaybackFlag(flag: Boolean) {

        val currentState =
            uiState.value as? GameState.Loaded

        // Flags only change on a Loaded state; in Loading or Error this call does nothing.
        if (currentState != null) {

            uiState.value =
                currentState.copy(
                    isGameOff = false,
                    openDialog = flag
                )
        }
    }

    /**
     * The header's state for a polled scoreboard; the audio flag and the open dialog carry over
     * from the state shown before.
     */
    private fun Scoreboard.toLoadedState(gameId: Long): GameState.Loaded {
        // The previously shown state supplies the carried-over audio and dialog values, with false
        // or "" used on the first load.
        val shown = uiState.value as? GameState.Loaded
        // Computed once so that the scoreboard model and the streaming button see the same result.
        val streamingByCountry = getStreamingByGeoTargetUseCase.resolveBroadcastRestriction(tvBroadcasts, gameState)
        return GameState.Loaded(
            gameId = gameId.toInt(),
            scoreboard = toScoreboardUiModel(getGeoTargetUseCase(tvBroadcasts), streamingByCountry),
            connectionError = false,
            mode = gamePhase(),
            isGameOff = false,
            isCurrentGameAudioPlaying = shown?.isCurrentGameAudioPlaying ?: false,
            audioTeam = shown?.audioTeam ?: "",
            openDialog = shown?.openDialog ?: false,
            buttonConfig = ScoreBoardButtonConfig(
                actions.awayRadio != null || actions.homeRadio != null,
                actions.tickets != null,
                actions.threeMinRecap != null,
                streamingByCountry != StreamingByCountry.NONE
            )
        )
    }

    fun dispatch(action: GameAction) {

        // Emits through the ixvenix emit helper with viewModelScope, so callers need not be in a
        // coroutine.
        actions.emit(action, viewModelScope)
    }


}
