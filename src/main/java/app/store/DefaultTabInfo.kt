package app.store

import app.domain.Team2

/**
 * isNhlSelected is null only if never computed; the view model always sets it.
 */
data class DefaultTabInfo(
    val selectedTeam: Team2?,
    val isNhlSelected: Boolean?
)
