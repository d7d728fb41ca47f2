/*
 * Wraps a preferences DataStore that holds app settings: flags, the default tab, favourite teams
 * and a language code. Each getter reads one snapshot with data.first() and returns a fixed
 * default when the key is absent. Setters write through edit, whose block runs as one
 * read-modify-write. The keys live in the companion object, so every reader and writer here uses
 * the same stored names.
 */
package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import java.util.Locale

class SettingsStore(val context: Context) {
    /**
     * Delegated DataStore backed by the preferences file named "settings"; every method reaches
     * storage through this property.
     */
    val Context.settingsPreferences: DataStore<Preferences> by preferencesDataStore(name = "settings")

    /**
     * Reads from the context passed in, not the one given to the constructor.
     */
    fun getSettingsStore(context: Context): DataStore<Preferences> = context.settingsPreferences

    /**
     * Callers can change several keys inside one edit call, so those changes are written together.
     */
    suspend fun updateSettingsStore(update: suspend (MutablePreferences) -> Unit) {
        context.settingsPreferences.edit(update)
    }

    suspend fun setFirebaseFavoriteUpdated(updated: Boolean) {
        this.context.settingsPreferences.edit(SecondFlagUpdate(updated))
    }

    suspend fun setFirebaseReturningUser(returningUser: Boolean) {
        this.context.settingsPreferences.edit(ThirdFlagUpdate(returningUser))
    }

    suspend fun isFirebaseFavoriteUpdated(): Boolean {
        // An absent key means the flag was never set, so false is returned.
        return this.context.settingsPreferences.data.first()[firebaseFavoriteUpdatedKey] ?: false
    }

    suspend fun isFirebaseReturningUser(): Boolean {
        return this.context.settingsPreferences.data.first()[firebaseReturningUserKey] ?: false
    }

    suspend fun getDefaultTab(): String? {
        return this.context.settingsPreferences.data.first()[defaultTabKey]
    }

    suspend fun getFavouriteTeam(): String? {
        return this.context.settingsPreferences.data.first()[favouriteTeamKey]
    }

    suspend fun getFavouriteTeams(): Set<String> {
        return this.context.settingsPreferences.data.first()[favouriteTeamsKey] ?: emptySet()
    }

    // The team tri-code is only relevant while the default tab is the team tab
    suspend fun getTeamTriCodeDefaultTab(): String? {
        // The stored value is compared with the name that setDefaultTab writes, so only
        // DefaultTabType.TEAM passes. For example, after setDefaultTab(TEAM, "ABC") and a later
        // switch to another tab, "ABC" stays stored but this method returns null.
        return if (getDefaultTab() == "TEAM") {
            this.context.settingsPreferences.data.first()[teamTriCodeDefaultTabKey]
        } else null
    }

    suspend fun hasAirshipFavoriteUpdated(): Boolean {
        return this.context.settingsPreferences.data.first()[airshipFavoriteUpdatedKey] ?: false
    }

    suspend fun isAppLanguageDefault(): Boolean {
        // An absent key yields null, which never equals the locale's language code, so the result
        // is false.
        return this.context.settingsPreferences.data.first()[appLanguageKey] == Locale.getDefault().language
    }

    suspend fun isCalendarView(): Boolean {
        // An absent key counts as on, so calendar view is the default.
        return this.context.settingsPreferences.data.first()[calendarViewKey] ?: true
    }

    suspend fun toggleCalendarView() {
        // The read and the write share one edit, so the first toggle with no stored value writes
        // false.
        this.context.settingsPreferences.edit { it[calendarViewKey] = !(it[calendarViewKey] ?: true) }
    }

    suspend fun isHideScoresEnabled(): Boolean {
        return this.context.settingsPreferences.data.first()[hideScoresEnabledKey] ?: false
    }

    suspend fun isOddsTurnedOn(): Boolean {
        // Odds count as on until they are set otherwise.
        return this.context.settingsPreferences.data.first()[oddsTurnedOnKey] ?: true
    }

    suspend fun isOnBoardingFinished(): Boolean {
        return this.context.settingsPreferences.data.first()[onBoardingFinishedKey] ?: false
    }

    suspend fun setDefaultTab(defaultTabValue: DefaultTabType, newTriCode: String?) {
        // The tri-code is stored only for TEAM with a non-null code, and TEAM with null keeps any
        // earlier code. Two separate edits run here, with the tri-code written first.
        if (defaultTabValue == DefaultTabType.TEAM && newTriCode != null)
            this.context.settingsPreferences.edit { it[teamTriCodeDefaultTabKey] = newTriCode }
        this.context.settingsPreferences.edit { it[defaultTabKey] = defaultTabValue.name }
    }

    companion object {
        /**
         * These string names are the stored identifiers, so renaming one leaves values saved under
         * the old name unread.
         */
        val onBoardingFinishedKey = booleanPreferencesKey("isOnBoardingFinished")
        val oddsTurnedOnKey = booleanPreferencesKey("isOddsTurnedOn")
        val calendarViewKey = booleanPreferencesKey("isCalendarView")
        val hideScoresEnabledKey = booleanPreferencesKey("hideScoresEnabled")
        val favouriteTeamsKey = stringSetPreferencesKey("favouriteTeams")
        val favouriteTeamKey = stringPreferencesKey("favouriteTeam")
        val appLanguageKey = stringPreferencesKey("airshipAppLanguageSetting")
        val defaultTabKey = stringPreferencesKey("defaultTab")
        val teamTriCodeDefaultTabKey = stringPreferencesKey("teamTriCodeDefaultTab")
        val airshipFavoriteUpdatedKey = booleanPreferencesKey("airshipFavoriteUpdatedAtLeastOnce")
        val firebaseFavoriteUpdatedKey = booleanPreferencesKey("firebaseFavoriteUpdatedAtLeastOnce")
        val firebaseReturningUserKey = booleanPreferencesKey("firebaseReturningUser")
    }
}
