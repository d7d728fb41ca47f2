package app.settings

import app.domain.Team
import app.preferences.PreferenceEditor

class FollowedTeamsUpdate(private  val followedTeams: List<Team>) {
    suspend operator fun invoke(editor: PreferenceEditor) {
        // Stored as a set of tri-codes, so duplicate teams collapse and list order is lost.
        editor[favouriteTeamsKey] = followedTeams.map(Team::triCode).toSet()
    }
}
