/*
 * Wraps a modifier, a loaded vertical-carousel state and a page index, so invoking it composes
 * CarouselPage for that page.
 */
package app.obrera

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.carousel.VerticalCarouselState

private class CarouselItemLambda(
    private val modifier: Modifier, private val state: VerticalCarouselState.Loaded,
    private val page: Int,
) {
    @Composable
    operator fun invoke() {
        CarouselPage(modifier, state, page)
    }
}
