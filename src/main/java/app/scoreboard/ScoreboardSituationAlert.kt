/*
 * Pairs an alert description with the team it concerns, or with null.
 */
package app.scoreboard

import app.domain.LeagueTeam
import app.ixvenix.StringResource

data class ScoreboardSituationAlert(val description: StringResource, val team: LeagueTeam?)
