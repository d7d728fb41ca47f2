package app.settings

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Writes the enabled value under the hide-scores key.
 */
suspend fun MutablePreferences.setNotificationsEnabled(enabled: Boolean) {
    set(SettingsStore.hideScoresEnabledKey, enabled)
}
