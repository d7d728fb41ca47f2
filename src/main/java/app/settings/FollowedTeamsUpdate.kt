/*
 * Stores the followed teams under favouriteTeamsKey as their triCodes, replacing any previous set.
 */
package app.settings

import app.domain.Team
import androidx.datastore.preferences.core.MutablePreferences
import app.settings.SettingsStore.Companion.favouriteTeamsKey

class FollowedTeamsUpdate(private  val followedTeams: List<Team>) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(editor: MutablePreferences) {
        // toSet drops duplicate codes and order; an empty list stores an empty set rather than
        // removing the key.
        editor[favouriteTeamsKey] = followedTeams.map(Team::triCode).toSet()
    }
}
