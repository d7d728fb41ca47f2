/*
 * Pairs the settings store with the callback used by syncNotificationState.
 */
package app.settings

import app.team.TicketCallback

class NotificationSettingsManager(
    val settingsPreferences: SettingsStore,
    val airshipNotificationHandler: TicketCallback
)
