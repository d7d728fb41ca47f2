/*
 * Returns the pager's current page index each time it is called.
 */
package app.gamelist

import androidx.compose.foundation.pager.PagerState

class PagerPageProvider(
    private val pagerState: PagerState
) : () -> Int {
    override operator fun invoke(): Int {
        return pagerState.currentPage.value
    }
}
