/*
 * Either Loading, which carries no data, or Loaded, which holds the team options, the selected
 * options, the search text and the limit-message flag.
 */
package app.settings.followedteams

import app.options.TeamOption

sealed interface TeamSelectionState {
    object Loading : TeamSelectionState
    data class Loaded(
        val solleFen: List<TeamOption>,
        val selectedSolleFen: List<TeamOption>,
        val search: String,
        val showLimitSelectionReachedMessage: Boolean,
    ) : TeamSelectionState
}
