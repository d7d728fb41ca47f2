/*
 * Turns settings-screen actions into screen state and navigation events. Callers send each
 * FavoritesAction through onAction, a collector started in init dispatches it by type, and
 * handlers either rebuild or copy the FavoritesScreenState held in state or emit a destination on
 * navigationFlow. The state starts as InitialState, and until a LoadState action has produced a
 * Loaded value, the notification toggle, environment switch and configuration reload leave it
 * untouched.
 */
package settings

import analytics.events.AnalyticsEvent
import analytics.events.UserPropertyKey
import app.analytics.AnalyticsProvider
import app.analytics2.AnalyticsLogger
import providers.SettingsConfigurationProvider
import app.favorites2.FavoriteTeamState
import app.favorites2.FavoritesAction
import app.favorites2.FavoritesScreenState
import app.favorites2.FollowedTeamsState
import app.favorites2.MyAccountState
import app.mode.ModeProvider
import app.navigation3.AccountSettingsRoute
import app.navigation3.DefaultTabRoute
import app.navigation3.HomeRoute
import app.navigation3.MyAccountRoute
import app.navigation3.NotificationsDestination
import app.navigation3.PopBackStackRoute
import app.navigation3.GameHighlight
import app.navigation3.IconType
import app.navigation4.NavigatorBase
import app.settings.FirebaseUserPropertiesHandler
import app.settings.setNotificationsEnabled
import app.settings.SettingsStore
import app.teams.settings.AccountHolder
import app.teams.settings.AccountLoggedInChecker
import app.teams.settings.TeamsSettingsHolder
import app.teams.settings.TeamsSettingsReader
import app.ixvenix.emit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Each constructor dependency is read directly by the action handlers, so changing one changes
 * what the Loaded state reports.
 */
class SettingsViewModel(
    val getMyAccountUseCase: AccountLoggedInChecker,
    val getSignOutUseCase: AccountHolder,
    val analyticsUseCase: AnalyticsLogger,
    val firebaseUserPropertiesHandler: FirebaseUserPropertiesHandler,
    val getFavoriteTeamUseCase: TeamsSettingsHolder,
    val getFollowedTeamsUseCase: TeamsSettingsReader,
    val settingsPreferences: SettingsStore,
    val environmentProvider: ModeProvider,
    val settingsConfigurationProvider: SettingsConfigurationProvider,
) : ViewModel() {
    /**
     * Only replaced by loadState; the other handlers copy the current Loaded value, keeping its
     * remaining fields.
     */
    private val mutableState: MutableStateFlow<FavoritesScreenState> =
        MutableStateFlow(FavoritesScreenState.InitialState)
    val state = mutableState.asStateFlow()

    /**
     * Has no replay, so a destination emitted while nothing collects navigationFlow is not kept
     * for later collectors.
     */
    private val navigationChannel = MutableSharedFlow<NavigatorBase>()
    val navigationFlow = navigationChannel.asSharedFlow()

    /**
     * Written by onAction and read only by the collector in init, so every action goes through one
     * dispatch point.
     */
    private val actionChannel = MutableSharedFlow<FavoritesAction>()

    init {
        viewModelScope.launch {
            actionChannel
                .onEach { action ->
                    when (action) {
                        is FavoritesAction.Navigate -> emitNavigation(action)
                        // Builds a fresh Loaded state, discarding any values set earlier by the
                        // toggle or environment handlers.
                        FavoritesAction.LoadState -> loadState()
                        FavoritesAction.ToggleNotifications -> toggleNotifications()
                        FavoritesAction.StagingEnvironment -> switchEnvironment(ModeProvider.BuildMode.STAGING)
                        FavoritesAction.StagingPlayoffsEnvironment -> switchEnvironment(ModeProvider.BuildMode.STAGING_PLAYOFFS)
                        // The provider is reloaded before isEnabled is read again, so the toggle
                        // shows the value after reload; in any other state nothing happens.
                        FavoritesAction.ReloadConfiguration -> {
                            val currentState = state.value
                            if (currentState is FavoritesScreenState.Loaded) {
                                settingsConfigurationProvider.reload()
                                mutableState.value = currentState.copy(
                                    isAnalyticsReporterToggleOn = settingsConfigurationProvider.isEnabled()
                                )
                            }
                        }

                        else -> {}
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Gathers every field from its provider in sequence, then publishes them in a single
     * assignment so collectors never see a partly filled state.
     */
    private suspend fun loadState() {
        val myAccount = MyAccountState(getMyAccountUseCase.isLoggedIn())
        val favoriteTeam = FavoriteTeamState(getFavoriteTeamUseCase.teamsSettingsRepository.findFavoriteTeam())
        val followedTeams = FollowedTeamsState(followedTeams = getFollowedTeamsUseCase.teamsSettingsRepository.sortedFavoriteTeams())
        // isHideScoresEnabled in the state comes from this store value.
        val notificationsEnabled = settingsPreferences.isHideScoresEnabled()
        val isStaging = environmentProvider.mode == ModeProvider.BuildMode.STAGING
        val isStagingPlayoffs = environmentProvider.mode == ModeProvider.BuildMode.STAGING_PLAYOFFS
        val isAnalyticsReporterToggleOn = settingsConfigurationProvider.isEnabled()
        mutableState.value =
            FavoritesScreenState.Loaded(
                myAccountState = myAccount,
                favoriteTeamState = favoriteTeam,
                followedTeamsState = followedTeams,
                isStagingApi = isStaging,
                isStagingPlayoffsApi = isStagingPlayoffs,
                isAnalyticsReporterToggleOn = isAnalyticsReporterToggleOn,
                isHideScoresEnabled = notificationsEnabled
            )
    }

    /**
     * Maps each navigation action to one route, each built here with an empty list where it takes
     * one.
     */
    private suspend fun emitNavigation(navigate: FavoritesAction.Navigate) {
        val destination = when (navigate) {
            FavoritesAction.Back -> PopBackStackRoute.instance
            FavoritesAction.OpenAccountSettings -> AccountSettingsRoute()
            FavoritesAction.OpenDefaultTab -> DefaultTabRoute(emptyList())
            FavoritesAction.OpenHome -> HomeRoute(emptyList())
            FavoritesAction.OpenMyAccount -> MyAccountRoute(emptyList())
            FavoritesAction.OpenNotifications -> NotificationsDestination(emptyList())
            FavoritesAction.OpenPreferences -> IconType(emptyList())
            FavoritesAction.OpenProfile -> GameHighlight(emptyList())
            // signOut finishes before the back-stack pop is emitted, so the screen leaves only
            // after the account calls have run.
            FavoritesAction.SignOut -> {
                signOut()
                PopBackStackRoute.instance
            }

        }
        navigationChannel.emit(destination)
    }

    /**
     * Example: mode STAGING and a Staging action gives PROD with both flags false; mode PROD and a
     * StagingPlayoffs action gives STAGING_PLAYOFFS, isStagingApi false and isStagingPlayoffsApi
     * true.
     */
    private fun switchEnvironment(environment: ModeProvider.BuildMode) {
        // Returns without changing the mode when the state is not Loaded.
        val newState = state.value as? FavoritesScreenState.Loaded ?: return
        // Choosing the environment that is already active switches back to production.
        environmentProvider.mode = if (environment == environmentProvider.mode) {
            ModeProvider.BuildMode.PROD
        } else {
            environment
        }
        mutableState.value = newState.copy(
            isStagingApi = environmentProvider.mode == ModeProvider.BuildMode.STAGING,
            isStagingPlayoffsApi = environmentProvider.mode == ModeProvider.BuildMode.STAGING_PLAYOFFS
        )
    }

    /**
     * Does nothing until a Loaded state exists, because the new value is derived from the flag
     * stored there.
     */
    private suspend fun toggleNotifications() {

        val currentState = state.value as? FavoritesScreenState.Loaded ?: return
        // The store is written with the negation of the current flag, and then the state is copied
        // with that same flipped value, so both hold the same result.
        settingsPreferences.updateSettingsStore { it.setNotificationsEnabled(!currentState.isHideScoresEnabled) }
        mutableState.value = currentState.copy(isHideScoresEnabled = !currentState.isHideScoresEnabled)
    }

    /**
     * Safe to call from any thread-agnostic UI callback; the emit helper is given viewModelScope
     * to run in.
     */
    fun onAction(action: FavoritesAction) {
        actionChannel.emit(action, viewModelScope)
    }

    /**
     * Public, and also called from the SignOut navigation path.
     */
    suspend fun signOut() {
        // The logout event and the logged-in user property, set to the string "false", are
        // recorded before the account manager signs out.
        analyticsUseCase.logEvent(AnalyticsEvent.Logout)
        AnalyticsProvider.getAnalytics().setUserProperty(
            UserPropertyKey.LoggedInKey.INSTANCE.key,
            false.toString()
        )

        getSignOutUseCase.accountManager.signOut()
    }
}
