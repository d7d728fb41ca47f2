package app.audio.state

import androidx.lifecycle.ViewModel
import app.cast.AudioPlayerViewModel

/**
 * View model of the radio sheet: hands the sheet's actions to the shared audio player and shows
 * its state.
 */
class ClientAdapter(internal val interactor: AudioPlayerViewModel) : ViewModel() {
    val state = interactor.state

    /**
     * Reloads the list of games that can be listened to.
     */
    suspend fun refresh() = interactor.loadPlaylist()
}
