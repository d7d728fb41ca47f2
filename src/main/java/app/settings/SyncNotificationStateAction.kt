/*
 * Sends the favourite team to the callback unless the store reports an Airship favourite update,
 * and writes FirstFlagUpdate(true) on every call. A non-default app language triggers
 * LanguageUpdate and onDismiss.
 */
package app.settings

import androidx.datastore.preferences.core.edit

suspend fun NotificationSettingsManager.syncNotificationState() {
    if (!settingsPreferences.hasAirshipFavoriteUpdated()) {
        settingsPreferences.getFavouriteTeam()?.let(airshipNotificationHandler::onMessage)
    }
    settingsPreferences.getSettingsStore(settingsPreferences.context).edit(FirstFlagUpdate(true))
    if (!settingsPreferences.isAppLanguageDefault()) {
        settingsPreferences.getSettingsStore(settingsPreferences.context).edit(LanguageUpdate())
        airshipNotificationHandler.onDismiss()
    }
}
