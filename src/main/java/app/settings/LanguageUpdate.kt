/*
 * Writes the language code of the default Locale to appLanguageKey; the locale is read each time
 * invoke runs, not at construction.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import app.settings.SettingsStore.Companion.appLanguageKey
import java.util.Locale

class LanguageUpdate() : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(editor: MutablePreferences) {
        val language =   Locale.getDefault().getLanguage()
        editor[appLanguageKey] = language
    }
}
