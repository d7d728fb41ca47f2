/*
 * Writes the given Boolean under firebaseReturningUserKey in the edited preferences, replacing
 * whatever value that key held before.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import app.settings.SettingsStore.Companion.firebaseReturningUserKey

class ThirdFlagUpdate(private val updated: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(editor: MutablePreferences) {
        editor[firebaseReturningUserKey] = updated
    }
}
