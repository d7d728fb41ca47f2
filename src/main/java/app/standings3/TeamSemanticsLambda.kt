/*
 * Writes the team's name as the semantics content description, giving accessibility services a
 * label for the team element.
 */
package app.standings3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.standings.model.StandingsTeam

class TeamSemanticsLambda(private val team: StandingsTeam) {
    operator fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = team.teamName
    }
}
