/*
 * Team selection actions; the only one carries the chosen team's triCode.
 */
package app.team.select

sealed interface TeamSelectionAction {
  data class SelectTeam(val triCode: String) : TeamSelectionAction
}
