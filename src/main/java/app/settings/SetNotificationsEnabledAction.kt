package app.settings

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Writes the enabled value under the KEY_HIDE_SCORES key.
 */
suspend fun MutablePreferences.setNotificationsEnabled(enabled: Boolean) {
    set(SettingsStore.KEY_HIDE_SCORES, enabled)
}
