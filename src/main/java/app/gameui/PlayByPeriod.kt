package app.gameui

import app.gamecenter.IceResurfacer
import app.ixvenix.StringResource

/**
 * The play-by-play of a game: each period's label with its plays (null before any play is
 * known), and the ice resurfacer shown during an intermission.
 */
data class PlayByPeriod(
    val playsByPeriod: Map<StringResource, PlayUiModel>?,
    val iceResurfacer: IceResurfacer?,
)
