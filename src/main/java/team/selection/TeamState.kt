/*
 * Team selection state: nothing loaded yet, or one loaded club.
 */
package team.selection

import app.domain.LeagueTeam

sealed interface TeamState {
    object Empty : TeamState

    data class Loaded(val club: LeagueTeam) : TeamState
}
