package app.team.select

import app.domain.LeagueTeam

sealed interface TeamWebAction {
  /**
   * Carries the whole LeagueTeam object; Dismiss holds no data, so it is a singleton.
   */
  data class LoadSelectedTeamWebView(val selectedTeam: LeagueTeam) : TeamWebAction
  object Dismiss : TeamWebAction
}
