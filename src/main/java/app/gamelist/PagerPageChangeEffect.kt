/*
 * Suspend handler that reports the pager's current page to the view model as a card-swipe load
 * event.
 */
package app.gamelist

import androidx.compose.foundation.pager.PagerState
import schedule4.ScheduleEvent

class PagerPageChangeEffect(

    private val onAction: (ScheduleEvent) -> Unit,
    private val pagerState: PagerState
) {
    suspend operator fun invoke(page: Int) {
        // The event reads pagerState's current page, not the page argument.
        onAction.invoke(ScheduleEvent.LoadByCardSwiping(pagerState.currentPage.value))
    }
}
