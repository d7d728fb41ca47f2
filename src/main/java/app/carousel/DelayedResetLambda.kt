package app.carousel

import kotlinx.coroutines.delay

// Waits for the given time, then clears the view model's loading flag.
class DelayedResetLambda(private val timeInMillis: Long, val viewModel: AlbeVikViewModel) {
    /**
     * Suspends without blocking, so a cancelled caller scope cancels the delay and the flag is
     * never cleared.
     */
    suspend operator fun invoke() {
        delay(timeInMillis)
        viewModel.mutableLoading.value = false
    }
}
