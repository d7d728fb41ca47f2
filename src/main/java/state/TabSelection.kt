/*
 * Lists the possible tab choices: a default tab, the scores, NHL or latest tab, or one specific
 * league team.
 */
package state

import app.domain.LeagueTeam

sealed interface TabSelection {
  object DefaultTab : TabSelection

  object ScoresTab : TabSelection

  object NhlTab : TabSelection

  object LatestTab : TabSelection

  data class SelectTeam(val team: LeagueTeam) : TabSelection
}
