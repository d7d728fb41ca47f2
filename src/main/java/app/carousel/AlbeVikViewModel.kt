/*
 * Turns carousel actions into screen state: a TeamResumed action reads draft config, shows a
 * Loading state with a footer unless content is already loaded, then copies each state from the
 * board builder's flow into mutableState. Actions are handled one at a time in viewModelScope.
 * lastEvent, timerJob and mutableLoading are read and written by CarouselSwipeAction.
 */
package app.carousel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsLogger
import app.draft3.DraftBoardBuilder
import androidx.compose.foundation.interaction.Interaction
import app.albevik.DraftAlbeVikFooter
import team.data.TeamRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AlbeVikViewModel(
    val analyticsUseCase: AnalyticsLogger,
    val contentConfigRepository: TeamRepository,
    val loadAlbeVikUseCase: DraftBoardBuilder,
) : ViewModel() {

    val actions = MutableSharedFlow<CarouselAction>()

    val mutableState = MutableStateFlow<CarouselState>(
        CarouselState.Loading(
            footer = DraftAlbeVikFooter(
                draftCentralUrl = "",
                team = null
            )
        )
    )
    val state = mutableState.asStateFlow()

    /**
     * Holds the collection of the current board flow, so the next resume can cancel it before
     * starting another.
     */
    var stateJob: Job? = null
    var timerJob: Job? = null
    var lastEvent: Interaction? = null

    val mutableLoading = MutableStateFlow<Boolean>(false)
    val loading = mutableLoading.asStateFlow()

    init {
        // Any action other than TeamResumed is ignored.
        actions.onEach {
            when (it) {
                is CarouselAction.TeamResumed -> loadAlbeVik(it)
                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

    private suspend fun loadAlbeVik(action: CarouselAction.TeamResumed) {
        // Cancel any existing data flow.
        stateJob?.cancel()

        // Reads the config's current value once, so later config changes do not reach this load.
        val config = contentConfigRepository.loadConfig().value.draft
        // Show the loading state unless data is already loaded.
        if (state.value !is CarouselState.Loaded) {
            mutableState.value = CarouselState.Loading(
                footer = DraftAlbeVikFooter(
                    draftCentralUrl = config.draftTabUrl,
                    team = action.team
                )
            )
        }

        val flow = loadAlbeVikUseCase(
            DraftAlbeVikFooter(
                draftCentralUrl = config.draftCentralUrl,
                team = action.team
            )
        )
        // Collected in its own coroutine because collecting inline would suspend the actions
        // collector and stall every later action.
        stateJob = viewModelScope.launch {
            flow.collect {
                mutableState.emit(it)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the board collection and any pending swipe reset timer when the view model is
        // destroyed.
        stateJob?.cancel()
        timerJob?.cancel()
    }


}
