package playlist

import app.domain.LeagueTeam
import app.playlist.model.Playlist
import app.playlist.model.Video2

sealed interface PlaylistState {
    data class LoadedSingleVideo(val videoId: String, val accountId: String, val adUnitId: String?) :
        PlaylistState
    data class LoadedPlaylist(
        val selectedTabIndex: Int,
        val currentVideo: Video2,
        val tabs: List<Playlist>,
        val videos: List<Video2>,
        val adUnitId: String?,
        val team: LeagueTeam?,
        val playListLoading: Boolean,
    ) : PlaylistState
    object Loading : PlaylistState

    object Idle : PlaylistState
}
