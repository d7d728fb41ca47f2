/*
 * Delegates to SeldeZaScreen.renderItem for one PlayDescription, passing along the live flag, the
 * thumbnail map and the action callback.
 */
package app.gameui

import app.ellefen.PlayDescription
import b1.h2_2
import game.action.GameAction

class PlayDescriptionContent(
	private val playDescription: PlayDescription,
	private val isLive: Boolean,
	private val goalsThumbnailsById: HashMap<String, String>,
	private val onAction: (GameAction) -> Unit,
	private val changed: Int
) : Function2<b1.l_2?, Int, Unit> {
	override fun invoke(composer: b1.l_2?, changedFlags: Int) {
		// The incoming changedFlags are ignored; the stored changed value, with bit 1 set, goes
		// through h2_2.a instead.
		SeldeZaScreen.renderItem(playDescription, isLive, goalsThumbnailsById, onAction,
			composer, h2_2.a(changed or 1)
		)
	}
}
