/*
 * Models the notification settings screen as either Loading or a Loaded snapshot of toggles, team
 * lists and permission-dialog flags.
 */
package app.notifications

import app.domain.Team

sealed interface NotificationSettingsState {

    object Loading : NotificationSettingsState

    /**
     * Loaded is a data class, so changing any field, even only the request id, gives a state that
     * is not equal to the previous one.
     */
    data class Loaded(
        val isGeneralNotificationsEnabled: Boolean,

        val isNewsEnabled: Boolean,
        val isNHLOffersEnabled: Boolean,
        val isFinalMinuteEnabled: Boolean,

        val favouriteTeam: Team?,
        val followedTeams: List<Team>,
        val otherTeams: List<Team>,

        val showNotificationPermissionDisabledDialog: Boolean,
        val launchSinglePermissionRequestId: Int,
    ) : NotificationSettingsState
}
