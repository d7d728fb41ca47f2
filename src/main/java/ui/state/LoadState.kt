/*
 * Represents a screen's load progress as exactly one of three states: loading, failed with a
 * message, or loaded.
 */
package ui.state

import app.schedule3.GameRecord
import app.schedule3.StatsLeader
import app.stats.SeasonType

sealed class LoadState {
    data class Loading(val showTeamsTab: Boolean = true) : LoadState()
    data class Error(val error: String) : LoadState()
    /**
     * Leaders are grouped per GameRecord key; franchiseId defaults to null.
     */
    data class Loaded(
        val statsLeader: Map<GameRecord, List<StatsLeader>>,
        val season: Int,
        val seasonFormatted: String,
        val stage: SeasonType,
        val showTeamsTab: Boolean = true,
        val isLoadingTabData: Boolean = false,
        val franchiseId: Int? = null
    ) :
        LoadState()
}
