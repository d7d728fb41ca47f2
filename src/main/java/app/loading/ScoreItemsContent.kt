/*
 * Lazy-list content that lays out one icon chip per bottom-sheet action, each in an equal share of
 * the parent width. A tap goes either to the audio callback or to navigation, depending on the
 * item's type.
 */
package app.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.navigation4.navigateTo

class ScoreItemsContent(
    private val hasGameCenter: List<BottomSheetItem>,
    private val onOpenAudio: () -> Unit,
    private val navHostController: NavHostController
) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Emits one item per action, so an empty list emits nothing and the 1/size width fraction
        // is never evaluated with zero; with three actions, each column fills a third of the
        // parent width, with 6dp padding on each side.
        scope.items(hasGameCenter.size) { index ->
            Column(
                Modifier.fillParentMaxWidth(1f / hasGameCenter.size).padding(horizontal = 6.dp),
                Arrangement.Center,
                Alignment.CenterHorizontally
            ) {
                // The title resource serves as both the visible title and the accessibility label,
                // and only Streaming items get an icon painter. Listening items call onOpenAudio,
                // and every other item navigates to the route built by its createAction().
                IconChipButton(
                    title = stringResource(hasGameCenter[index].title),
                    accessibilityLabel = stringResource(hasGameCenter[index].title),
                    painter = if (hasGameCenter[index] is BottomSheetItem.Streaming) painterResource(hasGameCenter[index].iconRes) else null,
                    onClick = {
                        if (hasGameCenter[index] is BottomSheetItem.Listening)
                            onOpenAudio.invoke()
                        else
                            navHostController.navigateTo(hasGameCenter[index].createAction())
                    }
                )
            }
        }
    }
}
