package state

import app.domain.Team2

data class SelectedDefaultTabOption(val team: Team2, val isSelected: Boolean) {
  companion object {
    /**
     * Returns a copy with isSelected true and the same team, leaving the argument unchanged.
     */
    fun markSelected(it: SelectedDefaultTabOption) =
      SelectedDefaultTabOption(team = it.team, isSelected = true)
  }
}
