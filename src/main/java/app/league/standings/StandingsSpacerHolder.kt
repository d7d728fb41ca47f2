/*
 * Keeps one lazy-list item body, created once with the object, that draws a 60 dp tall empty
 * Spacer below the standings table.
 */
package app.league.standings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object StandingsSpacerHolder {

    val SpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(60.dp))
    }
}
