/*
 * Binds a title and a click callback so that invoking it composes renderClickableHeader with both.
 */
package app.obrera

import androidx.compose.runtime.Composable

private class VideoHeaderLambda(private val title: String, private val onClickHeader: () -> Unit) {
    @Composable
    operator fun invoke() {
        renderClickableHeader(title, onClickHeader)
    }
}
