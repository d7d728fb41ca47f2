/*
 * Exposes a fixed version state for the about screen and turns config states into back navigation:
 * each value sent into configStates is checked in viewModelScope, and a Ready status emits a
 * pop-back route on events.
 */
package app.settings.about

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.AppConfigRepository
import app.navigation3.PopBackStackRoute
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AboutSettingsViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository
) : ViewModel() {

    val appState by mutableStateOf(
        SettingsAboutTheAppState(
            buildVersion = "14.15.1",
            buildNumber = "14150101"
        )
    )

    val events = MutableSharedFlow<PopBackStackRoute>()
    val configStates = MutableSharedFlow<AppConfigState>()

    init {
        configStates.onEach { state ->
            if (state == AppConfigState.Status.Ready) {
                // Without a buffer, this waits for every events subscriber and drops the route
                // when none is collecting.
                events.emit(PopBackStackRoute.instance)
            }
        }.launchIn(viewModelScope)
    }

}
