/*
 * Writes the given Boolean under airshipFavoriteUpdatedKey in the edited preferences, replacing
 * whatever value that key held before.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import app.settings.SettingsStore.Companion.airshipFavoriteUpdatedKey

class FirstFlagUpdate(private  val updated: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(editor: MutablePreferences) {
       editor[airshipFavoriteUpdatedKey] = updated

    }
}
