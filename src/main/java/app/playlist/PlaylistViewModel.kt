/*
 * Drives the video playlist screen. Callers send PlaylistAction values through dispatch, one
 * collector started in init handles them in turn, and each result is published as PlaylistState on
 * stateFlow. Load builds the tabs and fetches the videos for the selected tab, LoadTab fetches
 * again for another tab, and PlayNextVideo changes the current video within the list already
 * loaded. None instead emits a back-navigation event on eventFlow. PlayNextVideo and LoadTab act
 * only once the state is LoadedPlaylist, so a Load must succeed first.
 */
package app.playlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.emitIn
import app.navigation3.PopBackStackRoute
import app.teams4.TeamsRepository
import app.util.AppUtils.recordException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import playlist.PlaylistAction
import playlist.PlaylistState
import playlist.PlaylistState.LoadedPlaylist
import playlist.PlaylistState.LoadedSingleVideo

class PlaylistViewModel(
    private val teamsRepository: TeamsRepository,
    private val repository: PlaylistRepository
) : ViewModel() {
    /**
     * Starts as Idle. A failure inside loadVideoAt or selectVideo is recorded and moves the state
     * to Loading.
     */
    private val state = MutableStateFlow<PlaylistState>(PlaylistState.Idle)
    val stateFlow = state.asStateFlow()

    private val events = MutableSharedFlow<PopBackStackRoute>()
    val eventFlow = events.asSharedFlow()

    private val actions = MutableSharedFlow<PlaylistAction>()

    init {
        actions.onEach {
            when (it) {
                is PlaylistAction.Load -> selectVideo(it)
                PlaylistAction.None -> events.emit(PopBackStackRoute.instance)
                is PlaylistAction.PlayNextVideo -> {
                    // Ignored unless a playlist is loaded, and also when the requested video is
                    // already the current one.
                    val loadedPlaylist = stateFlow.value as? LoadedPlaylist ?: return@onEach
                    if (loadedPlaylist.currentVideo?.videoId == it.videoId) {
                        return@onEach
                    }
                    // Idle is published first, so collectors drop the old video before the new one
                    // appears. A video missing from the list is recorded and the previous playlist
                    // is shown again.
                    state.value = PlaylistState.Idle
                    val video = try {
                        loadedPlaylist.videos.find { video -> video.videoId == it.videoId }
                            ?: error("Video ${it.videoId} not found in playlist ${loadedPlaylist.tabs[loadedPlaylist.selectedTabIndex].title}")
                    } catch (ex: Exception) {
                        ex.recordException()
                        state.value = loadedPlaylist
                        return@onEach
                    }
                    state.value = loadedPlaylist.copy(
                        currentVideo = video,
                        adUnitId = it.adUnitId
                    )
                }

                is PlaylistAction.LoadTab -> loadVideoAt(it.index)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Marks the new tab as selected and loading first. On success it writes the fetched videos
     * over the snapshot taken before, which restores that snapshot's playListLoading and keeps its
     * current video and ad unit.
     */
    private suspend fun loadVideoAt(index: Int) {
        try {
            val loadedPlaylist = stateFlow.value as? LoadedPlaylist ?: return
            state.value = loadedPlaylist.copy(selectedTabIndex = index, playListLoading = true)
            // An index outside tabs throws here and, like a failed fetch, ends in Loading.
            val tab = loadedPlaylist.tabs[index]
            val playlist = repository.fetchPlaylist(tab.query)
            state.value = loadedPlaylist.copy(
                videos = playlist,
                selectedTabIndex = index
            )
        } catch (ex: Exception) {
            ex.recordException()
            state.value = PlaylistState.Loading
        }
    }

    /**
     * Does nothing when the requested video is already current. With no playlists it shows only
     * that video. Otherwise it publishes Idle, picks the tabs, fetches up to 25 videos for the
     * selected tab and requires the requested video to be among them.
     */
    private suspend fun selectVideo(action: PlaylistAction.Load) {
        try {
            val state = (stateFlow.value as? LoadedPlaylist)
            if (state?.currentVideo?.videoId == action.video.videoId) {
                return
            }
            if (action.playlists.isEmpty()) {
                this.state.value =
                    LoadedSingleVideo(action.video.videoId, action.video.accountId, action.adUnitId)
                return
            }
            this.state.value = PlaylistState.Idle
            val playlistIndex =
                action.playlists.indexOfFirst { it.idString() == action.currentPlaylistIdentifier }
            // Only a few tabs are shown; a current playlist further back is moved to the front
            val (selectedTabIndex, tabs) = if (playlistIndex <= 2) {
                // Example: index 1 of six playlists keeps the first three as tabs, with tab 1
                // selected. Index 4 moves that playlist to the front and keeps four tabs, [4, 0,
                // 1, 2], with tab 0 selected.
                playlistIndex to action.playlists.take(3)
            } else {
                val mutableList = action.playlists.toMutableList()
                if (playlistIndex >= 3) {
                    val existing = mutableList[playlistIndex]
                    mutableList.remove(existing)
                    mutableList.add(0, existing)
                }
                0 to mutableList.subList(0, 4)
            }
            val tab = tabs[selectedTabIndex]
            val playlist = repository.fetchPlaylist(
                tab.query.withLimit(25)
            )
            // A requested video missing from the fetched page throws, so the state ends in Loading
            // rather than LoadedPlaylist.
            val selectedVideo = playlist.firstOrNull { video ->
                video.videoId == action.video.videoId
            } ?: error("Video ${action.video.videoId} not found in playlist ${tabs[selectedTabIndex].title}")

            // The team is looked up only when the action carries a triCode; otherwise it stays
            // null.
            val team = action.triCode?.let { teamsRepository.findTeamWithConfig(it) }
            this.state.value = LoadedPlaylist(
                selectedTabIndex,
                selectedVideo,
                tabs,
                playlist,
                action.adUnitId,
                team,
                false
            )
        } catch (ex: Exception) {
            ex.recordException()
            state.value = PlaylistState.Loading
        }
    }

    /**
     * Hands the action to the actions flow on viewModelScope, where the init collector handles it.
     */
    fun dispatch(action: PlaylistAction) {
        actions.emitIn(action, viewModelScope)
    }
}
