package app.onboarding.ui2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

// Moves to the next page after 11 seconds and stops the timer once the last page is shown
suspend fun AutoAdvanceTimer(
    pagerState: PagerState,
    loaded: OnboardingState.Loaded,
    isTimerActive: MutableState<Boolean>
) {
    // A stopped timer returns before waiting, so no further page change is scheduled.
    if (!isTimerActive.value) return
    
    yield()
    delay(11000)
    pagerState.animateScrollToPage(pagerState.currentPage + 1)
    
    // Once the last index is reached the flag is cleared, so later calls return at once.
    if (pagerState.currentPage == loaded.pages.lastIndex) {
        isTimerActive.value = false
    }
}
