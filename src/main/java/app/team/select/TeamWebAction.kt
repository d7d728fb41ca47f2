package app.team.select

import app.domain.Team2

sealed interface TeamWebAction {
  /**
   * Carries the whole Team2 object; Dismiss holds no data, so it is a singleton.
   */
  data class LoadSelectedTeamWebView(val selectedTeam: Team2) : TeamWebAction
  object Dismiss : TeamWebAction
}
