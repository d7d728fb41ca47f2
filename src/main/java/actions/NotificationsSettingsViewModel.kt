/*
 * Turns user actions from the notifications settings screen into screen state and one-shot screen
 * events. sendAction feeds the private actions flow, which the init block collects in
 * viewModelScope and dispatches by type. Navigation-style actions become ScreenAction events on
 * eventFlow, while PermissionsResult loads the favourite teams into a Loaded state exposed through
 * state. State starts as Idle, so toggles, permission changes and signup or login do nothing until
 * a PermissionsResult has produced Loaded.
 */
package actions

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation3.AccountSettingsRoute
import app.navigation3.PopBackStackRoute
import app.settings.NotificationType as NotificationsPreferences
import app.ixvenix.emit
import app.teams4.FavoriteTeamsManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class NotificationsSettingsViewModel(
    private val teamsSettingsRepository: FavoriteTeamsManager,
    private val notificationsPreferences: NotificationsPreferences,
) : ViewModel() {

    /**
     * Starts Idle; only loadPreferences builds a fresh Loaded, and every other handler just copies
     * an existing Loaded.
     */
    private val mutableState: MutableStateFlow<FollowedTeamsState> = MutableStateFlow(FollowedTeamsState.Idle)
    val state = mutableState.asStateFlow()

    /**
     * No replay or buffer: an event emitted while nothing collects eventFlow is lost, and with
     * collectors emit suspends the action loop until they take it.
     */
    private val events: MutableSharedFlow<ScreenAction> = MutableSharedFlow()
    val eventFlow = events.asSharedFlow()

    /**
     * Unbuffered as well; the single collector started in init handles actions one at a time, in
     * the order they arrive.
     */
    private val actions = MutableSharedFlow<NotificationsAction>()

    init {
        actions.onEach { action ->
            when (action) {
                is NotificationsAction.Close -> events.emit(ScreenAction.NavigateTo(PopBackStackRoute.instance))
                is NotificationsAction.BackRequested -> events.emit(ScreenAction.Back)
                is NotificationsAction.RefreshRequested -> events.emit(ScreenAction.Refresh)
                is NotificationsAction.PermissionsResult -> loadPreferences(
                    notificationPermissionGranted = action.isNotificationPermissionGranted,
                    locationPermissionGranted = action.isLocationPermissionGranted
                )
                is NotificationsAction.NotificationsToggled -> setNotificationsEnabled(action.isEnabled)
                is NotificationsAction.NotificationPermissionChanged -> {
                    // Ignored before the first PermissionsResult, since there is no Loaded state
                    // to copy yet.
                    val currentState = state.value as? FollowedTeamsState.Loaded ?: return@onEach
                    mutableState.value = currentState.copy(
                        isLocationPermissionGranted = action.isGranted
                    )
                }
                is NotificationsAction.Signup,
                is NotificationsAction.Login -> {
                    if (state.value is FollowedTeamsState.Loaded) {
                        events.emit(ScreenAction.NavigateTo(AccountSettingsRoute(true, false)))
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Rebuilds the whole state on each call, so anything earlier handlers copied in is replaced by
     * these arguments.
     */
    private suspend fun loadPreferences(
        notificationPermissionGranted: Boolean,
        locationPermissionGranted: Boolean,
    ) {
        val favoriteTeams = teamsSettingsRepository.orderedFavoriteTeams(false)
        // Notifications count as on by default only below API 33 (TIRAMISU): true on API 32, false
        // on API 33 and up.
        mutableState.value = FollowedTeamsState.Loaded(
            followedTeams = favoriteTeams,
            isNotificationEnabledByDefault = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU,
            isNotificationPermissionGranted = notificationPermissionGranted,
            isLocationPermissionGranted = locationPermissionGranted,
        )
    }

    private suspend fun setNotificationsEnabled(enabled: Boolean) {
        val currentState = state.value as? FollowedTeamsState.Loaded ?: return
        // The state is updated only after this write returns, so a failing write leaves the shown
        // state unchanged.
        notificationsPreferences.setGeneralNotificationsEnabled(enabled)
        mutableState.value = currentState.copy(
            isNotificationPermissionGranted = enabled,
        )
    }

    /**
     * Public entry point for the UI; it passes the action and viewModelScope to the imported emit
     * helper.
     */
    fun sendAction(action: NotificationsAction) {
        actions.emit(action, viewModelScope)
    }
}
