package app.settings

import app.preferences.PreferenceEditor

class FirstFlagUpdate(private  val updated: Boolean) {
    suspend operator fun invoke(editor: PreferenceEditor) {
       // Stores the given flag as is under the favourite-updated key for this service.
       editor[airshipFavoriteUpdatedKey] = updated

    }
}
