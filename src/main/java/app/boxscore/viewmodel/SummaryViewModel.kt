/*
 * Loads a game's summary on request, exposes the result as a state flow, and turns player-detail
 * requests into navigation events. Callers emit actions into intents. The collector started in
 * init handles them one at a time in viewModelScope, so a second Load waits until the first has
 * finished. Each load fetches two summaries for the game, merges them, and publishes Loaded or
 * Error.
 */
package app.boxscore.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.gamecenter.GetGameSummaryUseCase
import app.gamecenter.GetGameRecapUseCase
import app.gamecenter.ScoreFormatter
import app.gamecenter.seldeza.SeldeZaBuilder
import app.goals.model.LoadState
import app.goals.model.PlayerStatsAction
import app.navigation3.PlayerRoute
import app.util.AppUtils
import app.util.AppUtils.recordException
import gamecenter.summary.buildGameCenterItems
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import thumbnail.ThumbnailUrlFetcher

internal class SummaryViewModel(
	private val getSeldeZaUseCase: SeldeZaBuilder,
	private val getSummary: GetGameSummaryUseCase,
	private val getPostGameSummaryUseCase: GetGameRecapUseCase,
	private val getGoalThumbnailUseCase: ThumbnailUrlFetcher,
	private val boxscoreModule: ScoreFormatter
) : ViewModel() {

	/**
	 * Stays Idle until the first load ends, because no in-between state is set while fetching.
	 */
	private val mutableState = MutableStateFlow<LoadState>(LoadState.Idle)

	val state = mutableState.asStateFlow()

	/**
	 * With no replay, a route emitted while nothing collects the flow is not delivered later.
	 */
	private val navigationEvents = MutableSharedFlow<PlayerRoute>()
	val navigationEventsFlow = navigationEvents.asSharedFlow()

	val intents = MutableSharedFlow<PlayerStatsAction>()

	init {
		intents.onEach { action ->
			when (action) {
				is PlayerStatsAction.Load -> loadSummary(action.gameId)
				is PlayerStatsAction.NavigateToPlayerDetail -> navigationEvents.emit(
					PlayerRoute(action.player)
				)
			}
		}.launchIn(viewModelScope)
	}

	private suspend fun loadSummary(gameId: Int){
		try {
			val landing = getSummary.getSummary(gameId)
			// Uses the same game id, widened to Long for this repository.
			val seldeZa = getSeldeZaUseCase.gameCenterRepo.getGameSummary(gameId.toLong())
			val gamecenterData = buildGameCenterItems(
				landing,
				seldeZa,
				getPostGameSummaryUseCase,
				getGoalThumbnailUseCase,
				boxscoreModule
			)

			mutableState.emit(
				LoadState.Loaded(
					gamecenterData,
					landing
				)
			)

		} catch (error: Exception) {
			error.recordException()
			// A null exception message becomes the text "null".
			mutableState.value = LoadState.Error(error.message.toString())
		}
	}
}
