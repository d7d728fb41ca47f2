/*
 * Sealed set of screen states, so a when over them can cover Loading, Failed and Loaded without an
 * else branch.
 */
package app.state

import app.gamecenter.IceResurfacer
import app.gameui.PlayByPeriod

/**
 * ViewState describes different UI states.
 */
sealed class ViewState {
    object Loading : ViewState()

    object Failed : ViewState()

    data class Loaded(
        val seldeZaWithPeriod: PlayByPeriod,
        val goalsThumbnailsById: HashMap<String, String>,
        val connectionError: Boolean,
        val iceResurfacer: IceResurfacer?,
    ) : ViewState()
}
