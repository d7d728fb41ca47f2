/*
 * Bundles a module's playlists, an optional club and its ad unit string.
 */
package app.carousel

import app.domain.LeagueTeam
import app.playlist.model.Playlist

data class ModuleParameters(
    val modulePlaylists: List<Playlist>,
    val club: LeagueTeam? = null,
    val adUnit: String
)
