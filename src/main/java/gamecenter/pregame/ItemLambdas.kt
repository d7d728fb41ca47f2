/*
 * Holds a lazy-list item whose only content is a 10 dp vertical gap.
 */
package gamecenter.pregame

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ItemLambdas {
    /**
     * The LazyItemScope receiver lets this lambda be passed directly as lazy-list item content.
     */
    val itemComposable: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(
            modifier = Modifier.height(
                10.dp,
            ),
        )
    }
}
