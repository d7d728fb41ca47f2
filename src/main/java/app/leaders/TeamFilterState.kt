/*
 * Holds the team filter states: an error message, a loaded snapshot or an idle placeholder. The
 * loaded snapshot has all teams, followed teams, the available seasons, the selected season and a
 * regular-season flag.
 */
package app.leaders

import app.season.SeasonMetaData

sealed class TeamFilterState {


    data class TeamFilterError(val error: String) : TeamFilterState() {
        override fun toString(): String {
            return "Error(error=$error)"
        }
    }

    data class TeamFilterLoaded(
        val allTeams: List<SeasonMetaData>,
        val followedTeams: List<SeasonMetaData>,
        val seasons: List<Int>,
        val selectedSeason: Int,
        val isRegularSeasonSelected: Boolean
    ) : TeamFilterState() {
        override fun toString(): String {
            return "Loaded(" +
                    "allTeams=$allTeams, " +
                    "followedTeams=$followedTeams, " +
                    "seasons=$seasons, " +
                    "selectedSeason=$selectedSeason, " +
                    "isRegularSeasonSelected=$isRegularSeasonSelected" +
                    ")"
        }
    }

    /**
     * This plain class keeps identity equality, so only the shared EMPTY instance equals itself;
     * other new instances do not.
     */
    class TeamFilterIdle : TeamFilterState() {
        companion object {
            val EMPTY = TeamFilterIdle()
        }
    }


}
