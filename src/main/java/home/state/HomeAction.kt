/*
 * Closed set of home screen actions: loading, refreshing, or selecting a team.
 */
package home.state

import app.domain.LeagueTeam

sealed interface HomeAction {
        object Loading : HomeAction
        object Refresh : HomeAction
        data class ClickOnTeam(val team: LeagueTeam) : HomeAction
    }
