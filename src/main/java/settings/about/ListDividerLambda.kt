/*
 * Keeps a ColumnScope and a modifier so that ListDivider, a ColumnScope extension, can be drawn
 * later by a plain no-argument composable call.
 */
package settings.about

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ListDividerLambda(
    private val listScope: ColumnScope,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        listScope.ListDivider(modifier = modifier)
    }
}
