package app.more

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config3.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import team.data.TeamRepository

class SettingsViewModel(val contentConfigRepository: TeamRepository) : ViewModel() {
    val uiState: MutableStateFlow<AppFonts> = MutableStateFlow(AppFonts.Loading)

    // Publishes a new state for every config emitted by the repository.
    suspend fun loadContentConfig() {
        // Each call starts a fresh collection in viewModelScope without cancelling earlier ones,
        // so repeated loads collect in parallel until the ViewModel is cleared.
        contentConfigRepository.loadConfig().onEach { config: AppConfig ->
            uiState.value = AppFonts.Loaded(config.seasonState != AppConfig.SeasonState.Regular)
        }.launchIn(viewModelScope)
    }
}
