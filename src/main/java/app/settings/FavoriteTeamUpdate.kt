package app.settings

import app.domain.Team
import app.preferences.PreferenceEditor

class FavoriteTeamUpdate(private  val favoriteTeam: Team?) {
    suspend operator fun invoke(editor: PreferenceEditor) {
        // A null team removes the key rather than storing an empty value, clearing the favourite.
        if (favoriteTeam != null) {
            editor[favouriteTeamKey] = favoriteTeam.triCode
        } else {
            editor.remove(favouriteTeamKey)
        }
    }
}
