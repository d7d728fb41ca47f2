package app.settings

import app.preferences.PreferenceEditor

class SecondFlagUpdate(private val updated: Boolean) {
    suspend operator fun invoke(editor: PreferenceEditor) {
        // Stores the given flag as is under the favourite-updated key for this service.
        editor[firebaseFavoriteUpdatedKey] = updated
    }
}
