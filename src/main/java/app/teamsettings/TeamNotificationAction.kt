/*
 * Actions the team notification screen sends: load one team's settings, flip a single notification
 * kind, switch every kind on or off, go back, and drive the notification permission dialog and
 * request. LoadSettings is the only one carrying data; every other concrete action is a singleton
 * object.
 */
package app.teamsettings

import app.domain.LeagueTeam

/**
 * What the team notification screen asks of SyriZaViewModel.
 */
sealed interface TeamNotificationAction {
    data class LoadSettings(val team: LeagueTeam) : TeamNotificationAction

    /**
     * Flips one notification kind of the loaded team.
     */
    sealed interface NotificationToggle : TeamNotificationAction {
        object News : NotificationToggle
        object Offers : NotificationToggle
        object GameStart : NotificationToggle
        object Goal : NotificationToggle
        object GoalHorn : NotificationToggle
        object FinalMinutes : NotificationToggle
        object Final : NotificationToggle
    }

    object DisableAll : TeamNotificationAction
    object EnableAll : TeamNotificationAction
    object NavigateBack : TeamNotificationAction
    object DismissPermissionDialog : TeamNotificationAction
    object ShowPermissionDialog : TeamNotificationAction
    object ResetPermissionRequest : TeamNotificationAction
    object RetryPermissionRequest : TeamNotificationAction
}
