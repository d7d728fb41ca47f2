/*
 * Renders one lazy-list row for the game at the given index: a GameCard whose click is handled by
 * GameSelectLambda with the action callback and that game, followed by 16 dp of vertical space.
 */
package app.audio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.gamestate2.Game
import games.PlayerAction

class TeamListItemContent(
    private val items: List<Game>,
    private val onAction: (PlayerAction) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {

        // index must lie within items; an out-of-range index throws from the list lookup.
        val item = items[index]
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            GameCard(
                game = item,
                onClick = GameSelectLambda(onAction, item),
            )

            Spacer(modifier = androidx.compose.ui.Modifier.height(16.dp))
        }
    }
}
