package app.util2

import app.domain.RemoteGameTeam
import app.domain.Team
import app.domain.LeagueTeam
import app.gamestate2.TeamGeneric
import app.gamestate2.TeamSummary

@Suppress("DEPRECATION")
@Deprecated(
    message = "Direct usage of enum should get deprecated",
    replaceWith = ReplaceWith(expression = "TeamsRepository.from")
)
/**
 * Known abbreviations resolve to the LeagueTeam constant; anything else falls back to a RemoteGameTeam
 * built from the summary.
 */
fun TeamSummary.toDomainTeam(): Team {
    val team = LeagueTeam.from(abbrev)

    if (team == null) {
        // A null logo becomes "", so the fallback team always has a non-null logo string.
        return RemoteGameTeam(
            teamName = teamName,
            triCode = abbrev,
            nhlId = teamId,
            logoUrl = logo.orEmpty(),
            logos = logos
        )
    }

    return team
}

/** A game feed's team as the app's team: the same lookup as for its summary. */
fun TeamGeneric.toDomainTeam(): Team = TeamSummary(id, name, abbrev, logo, logos).toDomainTeam()
