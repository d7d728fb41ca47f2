/*
 * A two-argument function object that renders ArticleHeader with the controller and state it
 * captured at construction.
 */
package app.ui.screens

import app.headlines.TeamHeadlinesState
import b1.l_2
import g8.u_2
import kotlin.Function2
import runtime.ChangedFlags

class NavScreenContent(
    private val navController: u_2,
    private val state: TeamHeadlinesState,
    private val changed: Int): Function2<l_2, Int, Unit> {
    /**
     * The incoming int is ignored; the flags passed on come from changed, with its lowest bit
     * forced on.
     */
    override fun invoke(composer: l_2, i: Int) {
        ArticleHeader(navController, state, composer, ChangedFlags.update(changed or 1))
    }
}
