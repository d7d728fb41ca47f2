/*
 * Pairs a selected team with a default-tab flag; both may be null.
 */
package app.store

import app.domain.LeagueTeam

data class DefaultTabInfo(
    val selectedTeam: LeagueTeam?,
    val isNhlSelected: Boolean?
)
