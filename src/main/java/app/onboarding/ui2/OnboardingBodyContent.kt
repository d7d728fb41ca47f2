/*
 * Draws the onboarding footer for the page the pager has settled on. The header and description
 * come from that entry of the loaded list, so settledPage must stay within the list's bounds.
 */
package app.onboarding.ui2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

class OnboardingBodyContent(
    private val pagerState: PagerState,
    private val loaded: OnboardingState.Loaded,
    private val onButtonClick: () -> Unit
) {
    @Composable
    fun invoke() {
        OnboardingFooter(
            pagerState = pagerState,
            size = loaded.pages.size,
            headerRes = loaded.pages[pagerState.settledPage].headerRes,
            descriptionRes = loaded.pages[pagerState.settledPage].descriptionRes,
            onButtonClick = onButtonClick
        )
    }
}
