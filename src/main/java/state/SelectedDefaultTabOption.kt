/*
 * Pairs a team with a selection flag; markSelected returns a copy of an option with the flag set.
 */
package state

import app.domain.Team

data class SelectedDefaultTabOption(val team: Team, val isSelected: Boolean) {
  companion object {
    fun markSelected(it: SelectedDefaultTabOption) =
      SelectedDefaultTabOption(team = it.team, isSelected = true)
  }
}
