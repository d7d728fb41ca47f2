/*
 * Holds the three states of the stats leaders view: empty, loaded with leader lists grouped under
 * GameRecord keys, or failed with an error message, where the toString overrides shorten the
 * labels to Loaded and Error.
 */
package app.leaders

import app.schedule3.GameRecord
import app.schedule3.StatsLeader

sealed interface StatsLeadersState {

    object EmptyState : StatsLeadersState


    data class StatsLeadersLoaded(
        val statsLeader: Map<GameRecord, List<StatsLeader>>,
    ) : StatsLeadersState {
        override fun toString(): String {
            return "Loaded(statsLeader=$statsLeader)"
        }
    }

    data class StatsLeadersError(val error: String) : StatsLeadersState {
        override fun toString(): String {
            return "Error(error=$error)"
        }
    }

}
