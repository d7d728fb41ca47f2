/*
 * Toggles the flag under calendarViewKey by writing the opposite of what
 * settingsStore.isCalendarView() returns when the edit runs.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import app.settings.SettingsStore.Companion.calendarViewKey

class NegatedFlagUpdate(private val settingsStore: SettingsStore) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(editor: MutablePreferences) {
        editor[calendarViewKey] = !settingsStore.isCalendarView()
    }
}
