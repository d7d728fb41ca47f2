package app.notifications

import app.domain.Team2

/**
 * Loading has no fields; toggles and team lists exist only once the state is Loaded.
 */
sealed interface NotificationSettingsState {

    object Loading : NotificationSettingsState

    /**
     * favouriteTeam is nullable, so the screen must handle having no favourite.
     */
    data class Loaded(
        val isGeneralNotificationsEnabled: Boolean,

        val isNewsEnabled: Boolean,
        val isPartnerOffersEnabled: Boolean,
        val isFinalMinutesEnabled: Boolean,

        val favouriteTeam: Team2?,
        val followedTeams: List<Team2>,
        val otherTeams: List<Team2>,

        val showNotificationPermissionDisabledDialog: Boolean,
        val launchSinglePermissionRequestId: Int,
    ) : NotificationSettingsState
}
