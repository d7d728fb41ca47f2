package app.loading

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import n1.b_2
import navigation.navigateTo
import strings.getString

/**
 * Renders one chip per bottom-sheet item, splitting the row width evenly among them.
 */
class ScoreItemsContent(
    private val hasGameCenter: List<BottomSheetItem>,
    private val onOpenAudio: () -> Unit,
    private val navHostController: NavHostController
) :
    LazyListScope.() -> Unit {
    override fun invoke(scope: LazyListScope) {
        // With an empty list no items are emitted, so the 1/size weight is never computed.
        scope.items(hasGameCenter.size) { index ->
            Column(
                Modifier.b(1f / hasGameCenter.size).padding(horizontal = 6.dp),
                i0.d_2.e,
                b_2.a_2.m
            ) {
                // Title doubles as the accessibility description; only streaming items get an
                // icon.
                IconChipButton(
                    title = getString(resource = hasGameCenter[index].title),
                    description = getString(resource = hasGameCenter[index].title),
                    painter = if (hasGameCenter[index] is BottomSheetItem.StreamingItem) painterResource(hasGameCenter[index].iconRes()) else null,
                    onClick = {
                        if (hasGameCenter[index] is BottomSheetItem.ListeningItem)
                            onOpenAudio.invoke()
                        else
                            navigateTo(navHostController, hasGameCenter[index].createAction())
                    }
                )
            }
        }
    }
}
