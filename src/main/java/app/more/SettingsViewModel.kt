package app.more

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config3.AppConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import team.data.TeamRepository

class SettingsViewModel(val contentConfigRepository: TeamRepository) : ViewModel() {
    val uiState: MutableStateFlow<AppFonts> = MutableStateFlow(AppFonts.Loading)
    private var loadJob: Job? = null

    // Publishes a new state for every config emitted by the repository.
    suspend fun loadContentConfig() {
        // Each call cancels the previous collection and starts a fresh one in viewModelScope,
        // so only the latest load collects until the ViewModel is cleared.
        loadJob?.cancel()
        loadJob = contentConfigRepository.loadConfig().onEach { config: AppConfig ->
            uiState.value = AppFonts.Loaded(config.seasonState != AppConfig.SeasonState.Regular)
        }.launchIn(viewModelScope)
    }
}
