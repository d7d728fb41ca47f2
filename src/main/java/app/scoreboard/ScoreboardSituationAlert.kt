package app.scoreboard

import app.domain.Team2
import app.ixvenix.StringResource

/**
 * team is nullable, so an alert may describe the situation without naming a team.
 */
data class ScoreboardSituationAlert(val description: StringResource, val team: Team2?)
