/*
 * Keeps the state of a notification settings screen for favourite, followed and other teams, and
 * turns user actions into state changes, saved preferences or navigation events. The UI emits
 * actions into actionChannel, and a coroutine started in init collects them one at a time for as
 * long as viewModelScope lives. Each action is handled in one of four ways: it emits a route on
 * events, edits a copy of a Loaded state, runs loadTeams, or is passed to processAction. The state
 * starts as Loading, and only loadTeams builds a Loaded state; every other handler changes the
 * state only when it is already Loaded. Each toggle helper saves the flipped value through
 * notificationPreferences, then returns a new state whose permission request counter may have been
 * raised.
 */
package app.teams3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation3.PopBackStackRoute
import app.navigation4.NavigatorBase
import app.navigation3.SyriZaRoute
import app.notifications.NotificationSettingsAction
import app.notifications.NotificationSettingsAction.ClickOnBack
import app.notifications.NotificationSettingsAction.ClickOnFinalMinutesToggle
import app.notifications.NotificationSettingsAction.ClickOnManageTeams
import app.notifications.NotificationSettingsAction.ClickOnNewsToggle
import app.notifications.NotificationSettingsAction.ClickOnNhlOffersToggle
import app.notifications.NotificationSettingsAction.ClickOnNotificationToggle
import app.notifications.NotificationSettingsAction.ClickOnPermissionDialogDismiss
import app.notifications.NotificationSettingsAction.ClickOnPermissionRequest
import app.notifications.NotificationSettingsAction.ClickOnPermissionSettings
import app.notifications.NotificationSettingsAction.ClickOnTeam
import app.notifications.NotificationSettingsAction.NotificationSettingsSubAction
import app.notifications.NotificationSettingsState
import app.settings.NotificationType
import app.teams.settings.TeamsSettingsHolder
import app.teams.settings.TeamsSettingsLoader
import app.teams.settings.TriCodeFilterUseCase
import app.teams4.FullEnglishNameSortKey
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FavoriteTeamsViewModel(
    private val getFavoriteTeamUseCase: TeamsSettingsHolder,
    private val getFollowedTeamsWithoutFavouriteTeamUseCase: TriCodeFilterUseCase,
    private val getOtherTeamsUseCase: TeamsSettingsLoader,
    private val notificationPreferences: NotificationType,
) : ViewModel() {
    /**
     * Within this class, the only action that leads to loadTeams is ClickOnNhlOffersToggle, so
     * until it arrives (or loadTeams is called from outside) the other state edits do nothing.
     */
    private val mutableUiState = MutableStateFlow<NotificationSettingsState>(NotificationSettingsState.Loading)
    val uiState = mutableUiState.asStateFlow()

    /**
     * With no replay and no buffer, an event emitted while nothing is collecting events is
     * dropped, and an emit with collectors waits until each of them has received it.
     */
    private val eventChannel = MutableSharedFlow<NavigatorBase>()
    val events = eventChannel.asSharedFlow()

    /**
     * This flow is public so the UI can emit into it; that emit waits until the collector in init
     * takes the action.
     */
    val actionChannel = MutableSharedFlow<NotificationSettingsAction>()


    init {
        viewModelScope.launch {
            // Handlers run inside collect, so a slow loadTeams or preference write holds back the
            // next action, and an exception thrown by a handler ends this loop.
            actionChannel.collect { action ->
                when(action){
                    ClickOnBack -> eventChannel.emit(PopBackStackRoute.instance)
                    is ClickOnTeam -> eventChannel.emit(SyriZaRoute(action.team))
                    ClickOnManageTeams -> {
                        val currentState = uiState.value
                        if(currentState is NotificationSettingsState.Loaded){
                            mutableUiState.value = currentState.copy(showNotificationPermissionDisabledDialog = true)
                        }
                    }

                    ClickOnFinalMinutesToggle -> {

                        // uiState.value is read twice here, but only this collector changes the
                        // state between the two reads.
                        if(uiState.value is NotificationSettingsState.Loaded){
                            mutableUiState.value = (uiState.value as NotificationSettingsState.Loaded).copy(showNotificationPermissionDisabledDialog = false)
                        }

                        // The save runs whether or not the state was Loaded.
                        notificationPreferences.save()

                    }
                    ClickOnNewsToggle -> {
                        val currentState = uiState.value
                        if(currentState is NotificationSettingsState.Loaded){
                            mutableUiState.value = currentState.copy(showNotificationPermissionDisabledDialog = false)
                        }
                    }
                    ClickOnNhlOffersToggle -> loadTeams()
                    is NotificationSettingsSubAction -> processAction(action)
                    ClickOnNotificationToggle -> {
                        val currentState = uiState.value
                        if(currentState is NotificationSettingsState.Loaded){
                            // Setting the counter to 0 while it is already 0 produces an equal
                            // state, so StateFlow does not emit again.
                            mutableUiState.value = currentState.copy(launchSinglePermissionRequestId = 0)
                        }
                    }
                }
            }
        }
    }

    /**
     * The fetches and preference reads run one after another, and the state is written only after
     * all of them return, so a failure leaves the earlier state as it was.
     */
    suspend fun loadTeams(){
        val favouriteTeam = getFavoriteTeamUseCase.getFavoriteTeam()
        val followedTeams = getFollowedTeamsWithoutFavouriteTeamUseCase.loadFilteredTeams()
        val otherTeams = getOtherTeamsUseCase.getTeams(sortOptions = FullEnglishNameSortKey)

        val isGeneralNotificationsEnabled = notificationPreferences.isGeneralNotificationsEnabled()
        val isNewsEnabled = notificationPreferences.isNewsEnabled()
        val isNhlOffersEnabled = notificationPreferences.isNhlOffersEnabled()
        val isFinalMinutesEnabled = notificationPreferences.isFinalMinutesEnabled()

        // Example: permission not granted gives 1; bumpCounter then raises it to 2, 3 and so on.
        val launchSinglePermissionRequestId = if (notificationPreferences.isPermissionGranted()) {
            0
        } else {
            1
        }
        // The whole state is replaced, so an open permission dialog flag is cleared and the
        // counter restarts at 0 or 1.
        mutableUiState.value = NotificationSettingsState.Loaded(
            isGeneralNotificationsEnabled = isGeneralNotificationsEnabled,
            isNewsEnabled = isNewsEnabled,
            isNHLOffersEnabled = isNhlOffersEnabled,
            isFinalMinuteEnabled = isFinalMinutesEnabled,
            favouriteTeam = favouriteTeam,
            followedTeams = followedTeams,
            otherTeams = otherTeams,
            showNotificationPermissionDisabledDialog = false,
            launchSinglePermissionRequestId = launchSinglePermissionRequestId
        )
    }

    suspend fun processAction(actionOnGeneralSettings: NotificationSettingsSubAction){
        // When the state is Loading, the sub-action is ignored and nothing is saved.
        val currentState = uiState.value as? NotificationSettingsState.Loaded ?: return

        mutableUiState.value = when(actionOnGeneralSettings){
            ClickOnPermissionDialogDismiss  -> currentState.toggleAlertsEnabled()
            ClickOnPermissionRequest  -> currentState.toggleBadgesEnabled()
            ClickOnPermissionSettings  -> currentState.toggleSoundEnabled()
        }
    }
    /**
     * If the user enables a alert, badge or sound toggle, but notifications are not permitted we bump
     * the counter that triggers a permission request.
     */
    fun NotificationSettingsState.Loaded.bumpCounter(enabled:Boolean): NotificationSettingsState.Loaded {

         // Example: the counter is 3, a toggle is switched on and permission is not granted, so
         // the counter becomes 4; switching it off leaves it at 3. Raising the counter gives a new
         // value every time, so StateFlow emits even for repeated requests.
         return if(enabled && !notificationPreferences.isPermissionGranted()){
                this.copy(launchSinglePermissionRequestId = this.launchSinglePermissionRequestId+1)
            } else this
    }


    /**
     * The preference is saved before the state copy is built, so if setGeneralNotificationsEnabled
     * throws, uiState keeps its old value.
     */
    suspend fun NotificationSettingsState.Loaded.toggleAlertsEnabled(): NotificationSettingsState.Loaded {
        val enabled = !isGeneralNotificationsEnabled
        notificationPreferences.setGeneralNotificationsEnabled(enabled)


        return this.bumpCounter(enabled).copy( isGeneralNotificationsEnabled = enabled)

    }

    /**
     * This follows the same steps as toggleAlertsEnabled but acts on isNewsEnabled, which
     * ClickOnPermissionRequest reaches through processAction.
     */
    suspend fun NotificationSettingsState.Loaded.toggleBadgesEnabled(): NotificationSettingsState.Loaded {
        val enabled = !isNewsEnabled
        notificationPreferences.setNewsEnabled(enabled)


        return this.bumpCounter(enabled).copy( isNewsEnabled = enabled)

    }

    /**
     * This follows the same steps as toggleAlertsEnabled but acts on isNHLOffersEnabled, which
     * ClickOnPermissionSettings reaches through processAction.
     */
    suspend fun NotificationSettingsState.Loaded.toggleSoundEnabled(): NotificationSettingsState.Loaded {
        val enabled = !isNHLOffersEnabled
        notificationPreferences.setNhlOffersEnabled(enabled)


        return this.bumpCounter(enabled).copy( isNHLOffersEnabled = enabled)

    }


}
