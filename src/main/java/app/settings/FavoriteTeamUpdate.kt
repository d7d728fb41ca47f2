/*
 * Sets favouriteTeamKey in the preferences being edited to the team's triCode, so the stored value
 * is that code rather than the Team object.
 */
package app.settings

import app.domain.Team
import androidx.datastore.preferences.core.MutablePreferences
import app.settings.SettingsStore.Companion.favouriteTeamKey

class FavoriteTeamUpdate(private  val favoriteTeam: Team?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(editor: MutablePreferences) {
        if (favoriteTeam != null) {
            editor[favouriteTeamKey] = favoriteTeam.triCode
        } else {
            // A null team clears the key instead of storing an empty value.
            editor.remove(favouriteTeamKey)
        }
    }
}
