/*
 * Maps period labels to play models; both the map and iceResurfacer may be null.
 */
package app.gameui

import app.gamecenter.IceResurfacer
import app.ixvenix.StringResource

data class SeldeZaWithPeriod(
	val playsByPeriod: Map<StringResource,
	PlayUiModel>?,
	val iceResurfacer: IceResurfacer?
)
