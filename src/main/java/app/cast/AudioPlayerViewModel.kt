/*
 * Drives the audio modal's UI state from a local MediaController, the shared Cast context and a
 * games use case. Player and cast callbacks arrive through the Player.Listener and
 * CastStateListener methods. UI actions enter through handleAction, which can call itself for
 * Dismiss and PlayOrPause. Every path writes one MutableStateFlow, which holds Shown, Hidden or a
 * ModalUiState with games, chosen game and team, play flag and error. Most updates copy the
 * current ModalUiState, so until loadPlaylist, ChooseGame or LoadGameById installs one, they are
 * skipped or end in Hidden. release has to be called to undo the listener registration done at
 * construction.
 */
package app.cast

import android.annotation.SuppressLint
import android.content.Intent
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.session.MediaController
import app.teamlogo.RadioMediaItemFactory
import app.ixvenix.matchupTitle
import app.ixvenix.radioStreamUrl
import app.util.AppUtils.recordException
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.obdezo.gc1112.free.R
import games.ModalContent as ModalScreenState
import games.PlayerAction
import com.obdezo.mobile.android.core.audio.service.NHLRadioService
import com.obdezo.mobile.android.core.audio.service.NhlMediaService
import gamescores.ActiveGamesUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AudioPlayerViewModel(
    private val player: MediaController,
    private val mediaItemProvider: RadioMediaItemFactory,
    private val audioUseCase: ActiveGamesUseCase,
    private val mediaServiceManager: CastConfigHolder,
    private val castingManager: CastMediaController
) : Player.Listener, CastStateListener {

    /**
     * Starts as Shown, which carries no data, so play-state and error updates are ignored until a
     * ModalUiState replaces it.
     */
    private val mutableState = MutableStateFlow<ModalScreenState>(ModalScreenState.Shown)
    val state = mutableState.asStateFlow()

    /**
     * Lazy, so one instance is kept for the life of this object; the remove-then-add in
     * PlayOrPause relies on getting the same instance each time.
     */
    private val remoteListener by lazy { MediaControllerListener(this) }
    /**
     * Kept as a single instance for the same reason as remoteListener, so removeCastListener finds
     * the callback that was added earlier.
     */
    private val castResumeCallback by lazy { CastResumeCallback(this) }

    init {
        player.addListener(this)
        // If there is no shared CastContext, the null-safe call skips registration and cast state
        // changes are never delivered here.
        CastContext.getSharedInstance()?.addCastStateListener(this)
    }

    /** Stops listening to the player and the shared cast context, which outlive this instance. */
    fun release() {
        player.removeListener(this)
        CastContext.getSharedInstance()?.removeCastStateListener(this)
    }

    /**
     * Routes through onIsPlayingChanged so the play flag changes only while the state is a
     * ModalUiState; with Shown or Hidden the call does nothing.
     */
    fun refreshPlaying(new: Boolean) {
        if (mutableState.value is ModalScreenState.ModalUiState) {
            onIsPlayingChanged(new)
        }
    }

    fun updateUiState(state: ModalScreenState.ModalUiState) {
        mutableState.value = state
    }

    /**
     * Called by the player when its play state flips and by refreshPlaying; copying keeps games,
     * team and error and changes only isPlaying.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val value = mutableState.value
        if (value is ModalScreenState.ModalUiState) {
            updateUiState(
                value.copy(
                    isPlaying = isPlaying,
                )
            )
        }
    }

    @SuppressLint("SwitchIntDef")
    override fun onPlaybackStateChanged(playbackState: Int) {
    }

    /**
     * Only statuses 4 and 2 are handled; any other value leaves the state and the players
     * unchanged.
     */
    override fun onCastStateChanged(status: Int) {
        when (status) {
            // Moves playback that is running locally over to the cast controller. The local player
            // is paused, the UI stays marked as playing, and playOrLoad(null) is asked to continue
            // on the receiver.
            4 -> {
                if (player.isPlaying) {
                    player.pause()
                    refreshPlaying(true)
                    castingManager.playOrLoad(null)
                }
            }

            // Clears any queued autoplay and load request on the cast controller so nothing starts
            // later, and marks the UI as not playing.
            2 -> {
                castingManager.pendingAutoplay = null
                castingManager.mediaLoadRequest = null
                refreshPlaying(false)
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        when (error.errorCode) {
            // For a live stream that fell behind the live window, the player jumps to its default
            // position and is prepared again. The user sees no error.
            PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> {
                player.seekToDefaultPosition()
                player.prepare()
            }

            else -> {
                // Any other error stores the message resource in the state. If no ModalUiState
                // exists yet, the error is dropped.
                val value = mutableState.value
                if (value is ModalScreenState.ModalUiState) {
                    updateUiState(
                        value.copy(
                            audioPlayerError = R.string.audio_player_error_message
                        )
                    )
                }
            }
        }
    }

    /**
     * Replaces the whole state with a fresh ModalUiState, so a previously chosen game, team or
     * error is discarded; the play flag is read from the local player at this moment.
     */
    suspend fun loadPlaylist() {
        val games = audioUseCase.fetchActiveGames()
        updateUiState(
            ModalScreenState.ModalUiState(
                isSingleGameEntry = false,
                isGameSpecific = false,
                games = games,
                isPlaying = player.isPlaying,
            )
        )
    }

    /**
     * Dispatches one modal action. Any exception other than cancellation thrown by a branch,
     * including a failed cast to ModalUiState or a missing game, is recorded and hides the modal
     * instead of propagating.
     */
    suspend fun handleAction(action: PlayerAction) {
        try {
            when (action) {
                is PlayerAction.PlayOrPause -> {
                    // The media is handed to the cast controller on every PlayOrPause, before it
                    // is known whether a cast session is connected.
                    castingManager.loadMedia(
                        action.url,
                        action.title,
                        action.subTitle,
                        action.gameId,
                        action.selectedTeam
                    )
                    val castContext = CastContext.getSharedInstance()
                    var isCastConnected = false
                    if (castContext != null) {
                        // A cast state of 4 is read here as connected; any other value leaves
                        // playback on the local player.
                        isCastConnected = castContext.castState == CastState.CONNECTED
                    }
                    if (isCastConnected) {
                        // While casting, the UI first shows not playing and then, 200 ms later,
                        // takes the play flag from hasActiveMedia() before playOrLoad starts the
                        // url.
                        refreshPlaying(false)
                        delay(200)
                        refreshPlaying(castingManager.hasActiveMedia())
                        castingManager.playOrLoad(action.url)
                        // The same listener and resume callback are removed and added again on
                        // every PlayOrPause while casting, so repeated taps do not add more.
                        val listener = remoteListener
                        castingManager.currentSession?.remoteMediaClient?.removeListener(listener)
                        castingManager.currentSession?.remoteMediaClient?.addListener(listener)
                        castingManager.currentSession?.removeCastListener(castResumeCallback)
                        castingManager.currentSession?.addCastListener(castResumeCallback)
                    } else {
                        // Without a cast connection, Dismiss runs first so the foreground playback
                        // service is started before the local player is touched.
                        handleAction(PlayerAction.Dismiss)
                        if (player.isPlaying) {
                            player.pause()
                        } else {
                            // With exactly one window loaded, that window's media item is set
                            // again and prepared so play() starts from a freshly prepared item;
                            // with zero or several windows play() runs on whatever is loaded.
                            if (player.currentTimeline.windowCount == 1) {
                                val mediaItem = player.currentTimeline.getWindow(
                                    0,
                                    Timeline.Window(),
                                    0,
                                ).mediaItem

                                player.setMediaItem(mediaItem)

                                player.prepare()
                            }
                            player.play()
                            // Reads isPlaying right after play(), so a player that is still
                            // buffering can be shown as not playing until onIsPlayingChanged
                            // reports the change.
                            refreshPlaying(player.isPlaying)
                        }
                    }
                }

                PlayerAction.Closed -> {
                    // The hard cast below throws when the state is Shown or Hidden, and the catch
                    // then hides the modal.
                    val games = audioUseCase.fetchActiveGames()
                    updateUiState(
                        (state.value as ModalScreenState.ModalUiState).copy(
                            isSingleGameEntry = false,
                            games = games,
                        )
                    )
                }

                // The connected flag makes Dismiss start a service only once; later calls do
                // nothing until something else sets it back to false.
                PlayerAction.Dismiss -> if (mediaServiceManager.connected.not()) {
                    // The config chooses which of the two foreground services is started; both get
                    // the same context and an intent with no extras.
                    if (mediaServiceManager.config.useRadioService) {
                        mediaServiceManager.context.startForegroundService(
                            Intent(
                                mediaServiceManager.context,
                                NHLRadioService::class.java
                            )
                        )
                    } else {
                        mediaServiceManager.context.startForegroundService(
                            Intent(
                                mediaServiceManager.context,
                                NhlMediaService::class.java
                            )
                        )
                    }
                    // Set only after startForegroundService returns; if the start throws, the flag
                    // stays false and the catch hides the modal.
                    mediaServiceManager.connected = true
                }

                is PlayerAction.ChooseGame -> {
                    val game = action.game
                    val isPlaying = player.isPlaying
                    // The safe cast lets ChooseGame work from Shown or Hidden too, with games,
                    // team and error left null in that case.
                    val state = mutableState.value as? ModalScreenState.ModalUiState

                    updateUiState(
                        ModalScreenState.ModalUiState(
                            isSingleGameEntry = false,
                            isGameSpecific = true,
                            game = game,
                            games = state?.games,
                            selectedTeam = state?.selectedTeam,
                            isPlaying = isPlaying,
                            audioPlayerError = state?.audioPlayerError
                        )
                    )
                }

                PlayerAction.Idle -> {
                    // The local name shadows the state property; isGameSpecific is cleared and the
                    // error is carried over unchanged.
                    val state = state.value as ModalScreenState.ModalUiState
                    val e = state.audioPlayerError
                    updateUiState(
                        state.copy(
                            isGameSpecific = false,
                            audioPlayerError = e,
                        )
                    )
                }

                is PlayerAction.LoadGameById -> {
                    when (state.value) {
                        // Without a prior ModalUiState the game list is fetched. first throws when
                        // no game id matches, and the modal is then hidden through the catch.
                        ModalScreenState.Hidden, ModalScreenState.Shown -> {
                            val games = audioUseCase.fetchActiveGames()
                            val game = games.first { it.id.toInt() == action.gameId }
                            val selectedTeamId = castingManager.getSelectedTeamId()
                            // The stored team id picks the away team on an exact match and the
                            // home team otherwise. For example, id 12 with away 12 and home 7
                            // selects away, and an id of 30 selects home.
                            val teamFromGame = when (selectedTeamId) {
                                game.awayTeam.id -> {
                                    game.awayTeam
                                }

                                else -> {
                                    game.homeTeam
                                }
                            }
                            val castingGameId = castingManager.getGameId()

                            // Written straight to the flow. The play flag counts either the local
                            // player or active cast media as playing.
                            mutableState.value = ModalScreenState.ModalUiState(
                                isSingleGameEntry = true,
                                isGameSpecific = true,
                                game = game,
                                games = games,
                                selectedTeam = teamFromGame,
                                isPlaying = player.isPlaying || castingManager.hasActiveMedia()
                            )
                            // Cast media resumes only if it belongs to the requested game. A cast
                            // of game 5 is not resumed when game 6 is opened.
                            if (castingManager.hasActiveMedia() && castingGameId == action.gameId) {
                                castingManager.resumeMedia()
                            }
                        }

                        else -> {
                            val currentState =
                                mutableState.value as? ModalScreenState.ModalUiState ?: return
                            val games = currentState.games
                            // Game ids are compared as Long here but as Int in the other branch.
                            // With no game list, game and team both end up null.
                            val game = games?.first { it.id == action.gameId.toLong() }

                            val selectedTeamId = castingManager.getSelectedTeamId()
                            // Unlike the other branch, an id that matches neither team gives a
                            // null team instead of the home team.
                            val teamFromGame = when (selectedTeamId) {
                                game?.awayTeam?.id -> {
                                    game?.awayTeam
                                }

                                game?.homeTeam?.id -> {
                                    game?.homeTeam
                                }

                                else -> {
                                    null
                                }
                            }
                            val castingGameId = castingManager.getGameId()
                            val title = game?.matchupTitle()

                            // If the player already carries this matchup as its title, the action
                            // stops here and leaves the state and the cast untouched.
                            if (title == player.mediaMetadata.title) {
                                return
                            }

                            val audioPlayerError = currentState.audioPlayerError

                            updateUiState(
                                currentState.copy(
                                    isSingleGameEntry = true,
                                    isGameSpecific = true,
                                    game = game,
                                    selectedTeam = teamFromGame,
                                    isPlaying = player.isPlaying || castingManager.hasActiveMedia(),
                                    audioPlayerError = audioPlayerError
                                )
                            )
                            // Applies the same play flag again through refreshPlaying, which also
                            // checks that the state is still a ModalUiState.
                            refreshPlaying(player.isPlaying || castingManager.hasActiveMedia())
                            if (castingManager.hasActiveMedia() && castingGameId == action.gameId) {
                                castingManager.resumeMedia()
                            }
                        }
                    }
                }

                is PlayerAction.ChooseTeam -> {
                    (state.value as ModalScreenState.ModalUiState).let { modalState ->
                        val frSelected = action.isFrSelected
                        updateUiState(
                            modalState.copy(
                                selectedTeam = action.selectedTeam,
                                isFrenchRadioSelected = frSelected,
                                audioPlayerError = modalState.audioPlayerError,
                            )
                        )

                        (state.value as ModalScreenState.ModalUiState).let { modalState ->
                            val game = modalState.game
                            val selectedTeam = modalState.selectedTeam

                            if (game != null && selectedTeam != null) {
                                val radioStreamUrl =
                                    game.radioStreamUrl(frSelected, selectedTeam)
                                // When the game has no stream for this team and language, nothing
                                // is loaded and only the selection change remains.
                                if (radioStreamUrl != null) {
                                    val title = game.matchupTitle()
                                    val subTitle = mediaItemProvider.buildRadioTitle(
                                        game.gameType,
                                        selectedTeam.name,
                                        frSelected
                                    )
                                    val idForTeam = game.id.toInt()
                                    val mediaItem = mediaItemProvider.createAudioMediaItem(
                                        game,
                                        selectedTeam,
                                        frSelected,
                                        true
                                    )

                                    // The local player gets the new item and is prepared before
                                    // PlayOrPause. That call then either hands the url to the cast
                                    // or plays or pauses the player.
                                    player.setMediaItem(mediaItem)

                                    player.prepare()
                                    handleAction(
                                        action = PlayerAction.PlayOrPause(
                                            url = radioStreamUrl,
                                            title = title,
                                            subTitle = subTitle,
                                            gameId = idForTeam,
                                            selectedTeam = selectedTeam
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                PlayerAction.Reset -> {
                    // Reset rebuilds the state from a fresh game list the same way loadPlaylist
                    // does at startup.
                    loadPlaylist()
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops, rather than being
            // recorded and hiding the modal.
            throw e
        } catch (e: Exception) {
            e.recordException()
            // Any other failure is recorded, and the modal is hidden rather than left in a partly
            // updated state.
            mutableState.value = ModalScreenState.Hidden
        }
    }
}
