/*
 * Keeps a team's notification settings screen state and turns user actions into state changes and
 * stored preferences. Actions enter through consume, which emits them into a shared flow. A
 * collector started in init reads that flow and dispatches each action to loadSettings,
 * toggleSetting, setAllEnabled or a direct state copy. Handlers that change settings or dialog
 * flags act only when the state is TeamSettingsLoaded, so LoadSettings must be handled first for
 * them to have any effect. Back navigation goes out on actionFlow, and the need for a permission
 * prompt is signalled by raising a counter in the loaded state.
 */
package app.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.LeagueTeam
import app.navigation3.PopBackStackRoute
import app.settings.NotificationType
import app.settings.NotificationType.NotificationKind
import app.syriza.GoalHornNotifier
import app.syriza.SyriZaHolder
import app.teamsettings.TeamNotificationAction
import app.teamsettings.TeamSettingsState
import app.teamsettings.TeamSettingsState.TeamSettingsLoaded
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SyriZaViewModel(
    private val getSyriZaUseCase: SyriZaHolder,
    private val storeTeamNotificationUseCase: GoalHornNotifier,
    private val notificationPreferences: NotificationType,
) : ViewModel() {
    /**
     * Starts as the idle placeholder. loadSettings replaces it with a loaded value, and later
     * handlers update that value with copy.
     */
    private val state: MutableStateFlow<TeamSettingsState> = MutableStateFlow(TeamSettingsState.TeamSettingsIdle.EMPTY)
    val uiState: StateFlow<TeamSettingsState> = state.asStateFlow()

    /**
     * Has no replay or buffer, so a back navigation emitted while nothing collects actionFlow is
     * dropped.
     */
    private val actionChannel: MutableSharedFlow<PopBackStackRoute> = MutableSharedFlow()
    val actionFlow: Flow<PopBackStackRoute> = actionChannel.asSharedFlow()

    /**
     * Actions are routed through this flow so that the single collector below handles them one
     * after another.
     */
    private val eventChannel: MutableSharedFlow<TeamNotificationAction> = MutableSharedFlow()

    init {
        // The collector handles one action at a time, so a slow suspending store or load call
        // delays later actions instead of interleaving with them.
        eventChannel.onEach { event ->
            when (event) {
                is TeamNotificationAction.LoadSettings -> loadSettings(event.team)
                is TeamNotificationAction.NotificationToggle -> toggleSetting(event)
                TeamNotificationAction.DisableAll -> setAllEnabled(enabled = false)
                TeamNotificationAction.EnableAll -> setAllEnabled(enabled = true)
                TeamNotificationAction.NavigateBack -> actionChannel.emit(PopBackStackRoute.instance)
                TeamNotificationAction.DismissPermissionDialog -> {
                    (state.value as? TeamSettingsState.TeamSettingsLoaded)?.let { loaded ->
                        state.value = loaded.copy(showNotificationPermissionDisabledDialog = false)
                    }
                }

                TeamNotificationAction.ShowPermissionDialog -> {
                    (state.value as? TeamSettingsState.TeamSettingsLoaded)?.let { loaded ->
                        state.value = loaded.copy(showNotificationPermissionDisabledDialog = true)
                    }
                }

                // Sets the counter back to 0, the same value loadSettings starts with.
                TeamNotificationAction.ResetPermissionRequest -> {
                    (state.value as? TeamSettingsState.TeamSettingsLoaded)?.let { loaded ->
                        state.value = loaded.copy(launchSinglePermissionRequestId = 0)
                    }
                }

                // Hides the dialog before asking again. requestPermission runs even when the state
                // is not loaded.
                TeamNotificationAction.RetryPermissionRequest -> {
                    (state.value as? TeamSettingsState.TeamSettingsLoaded)?.let { loaded ->
                        state.value = loaded.copy(showNotificationPermissionDisabledDialog = false)
                    }
                    notificationPreferences.requestPermission()
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Non-suspending entry point. Each call launches a coroutine that suspends until the collector
     * takes the action.
     */
    fun consume(action: TeamNotificationAction) {
        viewModelScope.launch { eventChannel.emit(action) }
    }

    /**
     * All seven kinds must be keys in the returned map. A missing key makes !! throw, and that
     * exception ends the action collector. Both dialog fields are reset, so reloading also clears
     * any pending permission request id.
     */
    private suspend fun loadSettings(team: LeagueTeam) {
        val settings = getSyriZaUseCase.getNotificationSettings(team)
        state.value = TeamSettingsLoaded(
            team = team,
            isNewsEnabled = settings[NotificationKind.NEWS]!!,
            isOfferEnabled = settings[NotificationKind.OFFERS]!!,
            isGameStartEnabled = settings[NotificationKind.GAME_START]!!,
            isGoalEnabled = settings[NotificationKind.GOAL]!!,
            isGoalHornEnabled = settings[NotificationKind.GOAL_HORN]!!,
            isFinalMinutesEnabled = settings[NotificationKind.FINAL_MINUTES]!!,
            isFinalEnabled = settings[NotificationKind.FINAL]!!,
            showNotificationPermissionDisabledDialog = false,
            launchSinglePermissionRequestId = 0
        )
    }

    /**
     * Stores every NotificationKind value for the team, then sets all seven flags in one copy.
     * This path does not go through gatePreferenceChange, so EnableAll leaves
     * launchSinglePermissionRequestId unchanged.
     */
    private suspend fun setAllEnabled(enabled: Boolean) {
        (state.value as? TeamSettingsLoaded)?.let { loaded ->
            NotificationKind.values().forEach { type ->
                storeTeamNotificationUseCase.handleNotification(loaded.team, type, enabled)
            }
            state.value = loaded.copy(
                isNewsEnabled = enabled,
                isOfferEnabled = enabled,
                isGameStartEnabled = enabled,
                isGoalEnabled = enabled,
                isGoalHornEnabled = enabled,
                isFinalMinutesEnabled = enabled,
                isFinalEnabled = enabled
            )
        }
    }

    /**
     * Each branch negates one flag from the current loaded state, stores the new value, and then
     * builds the next state from gatePreferenceChange with that flag overwritten. For example,
     * News at true becomes false, false is stored, the gate returns loaded unchanged, and
     * isNewsEnabled ends up false.
     */
    private suspend fun toggleSetting(event: TeamNotificationAction.NotificationToggle) {
        (state.value as? TeamSettingsLoaded)?.let { loaded ->
            when (event) {
                TeamNotificationAction.NotificationToggle.News -> {
                    val newStatus = !loaded.isNewsEnabled
                    storeTeamNotificationUseCase.handleNotification(loaded.team, NotificationKind.NEWS, newStatus)
                    state.value = gatePreferenceChange(loaded, newStatus).copy(isNewsEnabled = newStatus)
                }

                TeamNotificationAction.NotificationToggle.Offers -> {
                    val newStatus = !loaded.isOfferEnabled
                    storeTeamNotificationUseCase.handleNotification(loaded.team, NotificationKind.OFFERS, newStatus)
                    state.value = gatePreferenceChange(loaded, newStatus).copy(isOfferEnabled = newStatus)
                }

                TeamNotificationAction.NotificationToggle.GameStart -> {
                    val newStatus = !loaded.isGameStartEnabled
                    storeTeamNotificationUseCase.handleNotification(loaded.team, NotificationKind.GAME_START, newStatus)
                    state.value = gatePreferenceChange(loaded, newStatus).copy(isGameStartEnabled = newStatus)
                }

                TeamNotificationAction.NotificationToggle.Goal -> {
                    val newStatus = !loaded.isGoalEnabled
                    storeTeamNotificationUseCase.handleNotification(loaded.team, NotificationKind.GOAL, newStatus)
                    state.value = gatePreferenceChange(loaded, newStatus).copy(isGoalEnabled = newStatus)
                }

                TeamNotificationAction.NotificationToggle.GoalHorn -> {
                    val newStatus = !loaded.isGoalHornEnabled
                    storeTeamNotificationUseCase.handleNotification(loaded.team, NotificationKind.GOAL_HORN, newStatus)
                    state.value = gatePreferenceChange(loaded, newStatus).copy(isGoalHornEnabled = newStatus)
                }

                TeamNotificationAction.NotificationToggle.FinalMinutes -> {
                    val newStatus = !loaded.isFinalMinutesEnabled
                    storeTeamNotificationUseCase.handleNotification(loaded.team, NotificationKind.FINAL_MINUTES, newStatus)
                    state.value = gatePreferenceChange(loaded, newStatus).copy(isFinalMinutesEnabled = newStatus)
                }

                TeamNotificationAction.NotificationToggle.Final -> {
                    val newStatus = !loaded.isFinalEnabled
                    storeTeamNotificationUseCase.handleNotification(loaded.team, NotificationKind.FINAL, newStatus)
                    state.value = gatePreferenceChange(loaded, newStatus).copy(isFinalEnabled = newStatus)
                }
            }
        }
    }

    // Enabling a notification without permission triggers a new permission request.
    private fun gatePreferenceChange(
        loaded: TeamSettingsLoaded,
        newStatus: Boolean
    ): TeamSettingsLoaded {
        // Only a change to enabled can raise the id. For example, turning Goal on without
        // permission while the id is 2 yields 3, while turning any kind off leaves the id as is.
        // Because the id only grows, each such enable produces a state that differs from the
        // previous one.
        return if (newStatus && !notificationPreferences.isPermissionGranted()) {
            loaded.copy(launchSinglePermissionRequestId = loaded.launchSinglePermissionRequestId + 1)
        } else {
            loaded
        }
    }
}
