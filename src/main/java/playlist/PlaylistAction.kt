/*
 * Enumerates the requests a playlist screen can make: nothing, a full load with the chosen video
 * and available playlists, switching tab by index, or playing a next video by id.
 */
package playlist

import app.playlist.model.Playlist
import app.playlist.model.PlaylistVideo

sealed interface PlaylistAction {

    object None : PlaylistAction

    data class Load(
        val video: PlaylistVideo,
        val currentPlaylistIdentifier: String,
        val playlists: List<Playlist>,
        val adUnitId: String?,
        val triCode: String?,
    ) : PlaylistAction

    data class LoadTab(val index: Int) : PlaylistAction

    data class PlayNextVideo(val videoId: String, val adUnitId: String?) : PlaylistAction
}
