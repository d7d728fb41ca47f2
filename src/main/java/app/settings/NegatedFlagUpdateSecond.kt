/*
 * Toggles the flag under oddsTurnedOnKey by writing the opposite of what
 * settingsStore.isOddsTurnedOn() returns when the edit runs.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import app.settings.SettingsStore.Companion.oddsTurnedOnKey

class NegatedFlagUpdateSecond(private val settingsStore: SettingsStore) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(editor: MutablePreferences) {
        editor[oddsTurnedOnKey] = !settingsStore.isOddsTurnedOn()
    }
}
