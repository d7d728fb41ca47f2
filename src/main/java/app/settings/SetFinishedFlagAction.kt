/*
 * Writes the onboarding-finished flag into the settings preferences.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setFinishedFlag(finished: Boolean) {
    set(SettingsStore.onBoardingFinishedKey, finished)
}
