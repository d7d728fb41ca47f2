package app.settings

import app.preferences.PreferenceEditor

class NegatedFlagUpdateSecond(private val settingsStore: SettingsStore) {
    suspend operator fun invoke(editor: PreferenceEditor) {
        // Writes the opposite of the stored odds flag, so each call toggles it.
        editor[oddsTurnedOnKey] = !settingsStore.isOddsTurnedOn()
    }
}
