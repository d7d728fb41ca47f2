package app.settings

import app.preferences.PreferenceEditor
import java.util.Locale

class LanguageUpdate() {
    suspend operator fun invoke(editor: PreferenceEditor) {
        // Takes the device's default locale language at call time, not a user choice.
        val language =   Locale.getDefault().getLanguage()
        editor[appLanguageKey] = language
    }
}
