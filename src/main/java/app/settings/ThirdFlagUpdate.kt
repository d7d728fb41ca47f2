package app.settings

import app.preferences.PreferenceEditor

class ThirdFlagUpdate(private val updated: Boolean) {
    suspend operator fun invoke(editor: PreferenceEditor) {
        // Stores the given flag as is under the returning-user key, overwriting any earlier value.
        editor[firebaseReturningUserKey] = updated
    }
}
