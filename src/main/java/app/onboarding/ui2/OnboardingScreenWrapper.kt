/*
 * Renders the onboarding pager for a loaded state and forwards the button callback to it.
 */
package app.onboarding.ui2

import androidx.compose.runtime.Composable

class OnboardingScreenWrapper(
    private val loaded: OnboardingState.Loaded,
    private val onButtonClick: () -> Unit
) {
    @Composable
    fun invoke() {
        OnboardingPager(
            loaded = loaded,
            onButtonClick = onButtonClick
        )
    }
}
