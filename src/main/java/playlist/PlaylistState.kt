/*
 * Models the playlist screen as a closed set of states, so a when over them must cover a single
 * loaded video, a loaded playlist, loading and idle.
 */
package playlist

import app.domain.LeagueTeam
import app.playlist.model.Playlist
import app.playlist.model.PlaylistVideo

sealed interface PlaylistState {
    data class LoadedSingleVideo(val videoId: String, val accountId: String, val adUnitId: String?) :
        PlaylistState
    /**
     * Carries tabs and videos together with a loading flag, so one state can show the current list
     * while more loads.
     */
    data class LoadedPlaylist(
        val selectedTabIndex: Int,
        val currentVideo: PlaylistVideo,
        val tabs: List<Playlist>,
        val videos: List<PlaylistVideo>,
        val adUnitId: String?,
        val team: LeagueTeam?,
        val playListLoading: Boolean,
    ) : PlaylistState
    object Loading : PlaylistState

    object Idle : PlaylistState
}
