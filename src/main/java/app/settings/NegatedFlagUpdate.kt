package app.settings

import app.preferences.PreferenceEditor

class NegatedFlagUpdate(private val settingsStore: SettingsStore) {
    suspend operator fun invoke(editor: PreferenceEditor) {
        // Writes the opposite of the stored calendar-view flag, so each call toggles it.
        editor[calendarViewKey] = !settingsStore.isCalendarView()
    }
}
