/*
 * Lists every user event on the notification settings screen: back, team clicks, the four toggles
 * and team management. The three permission-dialog events form their own nested group.
 */
package app.notifications

import app.domain.LeagueTeam

sealed interface NotificationSettingsAction {
    object ClickOnBack : NotificationSettingsAction
    data class ClickOnTeam(val team: LeagueTeam): NotificationSettingsAction

    object ClickOnNotificationToggle : NotificationSettingsAction
    object ClickOnNewsToggle : NotificationSettingsAction
    object ClickOnNhlOffersToggle : NotificationSettingsAction
    object ClickOnFinalMinutesToggle : NotificationSettingsAction

    object ClickOnManageTeams : NotificationSettingsAction

    /**
     * The three permission-dialog objects below implement this interface, so a when over
     * NotificationSettingsAction can handle them together in one branch.
     */
    sealed interface NotificationSettingsSubAction : NotificationSettingsAction

    object ClickOnPermissionDialogDismiss : NotificationSettingsSubAction
    object ClickOnPermissionRequest : NotificationSettingsSubAction
    object ClickOnPermissionSettings : NotificationSettingsSubAction
}
