/*
 * Turns Load actions into a Loaded screen state that holds the config modules from the session's
 * config flow. Callers emit on actions, the collector started in init reacts to them, and
 * stateFlow exposes the result, which starts as Loading. Actions other than Load are received but
 * change nothing.
 */
package app.config

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.AppUtils.recordException
import app.video.VideoScreenAction
import app.video.VideoScreenState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tickets2.SessionManager
import tickets2.toModules

/**
 * A ViewModel for config items, which is backed by [SessionManager]
 */
class ConfigItemsViewModel(
    private val configRepository: SessionManager,
) : ViewModel() {

    /**
     * Only this class writes the state. Each Load replaces it with a fresh Loaded value, and no
     * branch ever sets Loading again.
     */
    private val state = MutableStateFlow<VideoScreenState>(VideoScreenState.Loading)
    val stateFlow = state.asStateFlow()
    /**
     * This shared flow has no replay and no buffer. An action emitted while no collector is
     * subscribed is dropped, and emit suspends until the collector in init takes the action.
     */
    val actions = MutableSharedFlow<VideoScreenAction>()

    init {
        // The collector lives as long as viewModelScope and handles actions one at a time. A
        // second Load therefore waits until the first has received its config.
        viewModelScope.launch {
            actions.collect { action ->
                when (action) {
                    is VideoScreenAction.Load -> state.value =
                        VideoScreenState.Loaded(
                            videoScreenConfigModules =
                            try {
                                // Waits for the config to arrive; a null module list resolves to
                                // an empty list rather than an error state.
                                val configJson = configRepository.configFlow.filterNotNull().first().modulesConfig()?.toModules()
                                configJson ?: emptyList()
                            } catch (exc: Exception) {
                                // Any exception, including one from toModules, is recorded and
                                // becomes an empty module list. The screen still reaches Loaded
                                // rather than staying on Loading.
                                exc.recordException()
                                emptyList()
                            },
                        )

                    else -> {
                    }
                }
            }
        }
    }
}
