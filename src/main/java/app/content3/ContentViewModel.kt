/*
 * Builds the list of home modules from the session config and routes user actions either to a
 * reload or to a one-shot navigation event. Actions come in through consume and are re-emitted on
 * loadRequests. A collector started in init on viewModelScope then handles them. Loading rebuilds
 * tabsState, which starts as Empty and becomes Loaded after each load, while ClickOnTeam emits a
 * destination on tabEvents.
 */
package app.content3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import tickets2.SessionManager
import tickets2.toModules
import home.state.HomeAction
import home.state.HomeScreenState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.util.AppUtils.recordException
import app.carousel.HomeModule
import app.navigation3.ClubDestination
import team.data.TeamRepository

internal class ContentViewModel(
    private val configRepository: SessionManager,
    private val contentConfigRepository: TeamRepository,
) : ViewModel() {

    private val tabsState = MutableStateFlow<HomeScreenState>(HomeScreenState.Empty)
    val tabsFlow = tabsState.asStateFlow()

    /**
     * This flow has no replay, so a destination emitted while nothing collects tabEventFlow is
     * dropped and not delivered later.
     */
    private val tabEvents = MutableSharedFlow<ClubDestination>()
    val tabEventFlow = tabEvents.asSharedFlow()

    /**
     * Callers can emit here directly as well, and consume is only a wrapper that launches the
     * emit.
     */
    val loadRequests = MutableSharedFlow<HomeAction>()

    init {
        loadRequests
            .onEach { action ->
                when (action) {
                    HomeAction.Loading -> {
                        loadTabs()
                    }

                    HomeAction.Refresh -> {
                        // Nothing to do on refresh.
                    }

                    is HomeAction.ClickOnTeam -> {
                        tabEvents.emit(ClubDestination(action.team))
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun consume(action: HomeAction) {
        // Launching lets callers skip suspending. The init collector handles one action at a time,
        // so a slow loadTabs delays any actions queued behind it.
        viewModelScope.launch { loadRequests.emit(action) }
    }

    private suspend fun loadTabs() {
        val config = try {
            // Waits for the config to arrive; a null home config yields an empty module list
            // rather than an error.
            configRepository.configFlow.filterNotNull().first().homeConfig()?.toModules().orEmpty()
        } catch (e: Exception) {
            // A failure while waiting for or mapping the config is recorded and treated as an
            // empty config, so the screen still reaches Loaded.
            e.recordException()
            emptyList()
        }

        // This flag is read apart from the config and only decides whether DraftAlbeVik passes the
        // filter below.
        val visible = contentConfigRepository.loadTeamState().draft.isAlbeVikActive

        // The mini tracker module is kept only when it is enabled.
        tabsState.value = HomeScreenState.Loaded(
            config.filter { module ->
                when (module) {
                    HomeModule.DraftAlbeVik -> visible
                    else -> true
                }
            }
        )
    }
}
