/*
 * A two-argument function object that renders StateContent from captured state, controller,
 * modifier and story-list params.
 */
package app.ui.screens

import androidx.compose.ui.Modifier
import app.headlines.TeamHeadlinesState
import b1.l_2
import g8.u_2
import kotlin.Function2
import navigation.routes.StoryListDestination.StoryListParams
import runtime.ChangedFlags

class NavScreenWithParamsContent(
    private val state: TeamHeadlinesState,
    private val navController: u_2,
    private val modifier: Modifier,
    private val params: StoryListParams,
    private val changed: Int):Function2<l_2, Int, Unit>{
    /**
     * The i argument is unused; the flags come only from changed with bit 0 set by "or 1", so 4
     * becomes 5 before ChangedFlags.update.
     */
    override fun invoke(composer: l_2, i: Int) {
        StateContent(state, navController, modifier, params, composer, ChangedFlags.update(changed or 1))
    }
}
