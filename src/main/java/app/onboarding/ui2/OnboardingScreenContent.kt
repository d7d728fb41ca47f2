/*
 * Draws the onboarding footer from page values the caller has already picked, passing them to
 * OnboardingFooter in positional order.
 */
package app.onboarding.ui2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

class OnboardingScreenContent(
    private val pagerState: PagerState,
    private val size: Int,
    private val headerRes: Int,
    private val descriptionRes: Int?,
    private val onButtonClick: () -> Unit
) {
    @Composable
    fun invoke() {
        OnboardingFooter(pagerState, size, headerRes, descriptionRes, onButtonClick)
    }
}
