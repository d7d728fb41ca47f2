/*
 * Starts the auto-advance timer in a new coroutine of the receiving scope, so the caller returns
 * at once.
 */
package app.onboarding.ui2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.TimerEffect(
    pagerState: PagerState,
    loaded: OnboardingState.Loaded,
    isTimerActive: MutableState<Boolean>
) {
    // Each call runs the timer once and advances at most one page; cancelling the scope also
    // cancels the pending delay.
    launch {
        AutoAdvanceTimer(
            pagerState = pagerState,
            loaded = loaded,
            isTimerActive = isTimerActive
        )
    }
}
