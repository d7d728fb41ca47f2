/*
 * Draws one pager page as its background image, cropped to fill the whole page.
 */
package app.onboarding.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

class PagerPageContent(
    private val loaded: OnboardingState.Loaded
) {
    /**
     * page indexes loaded.pages directly, so it must lie between 0 and pages.size minus one.
     */
    @Composable
    fun invoke(pagerScope: PagerScope, page: Int) {
        // Page background image
        Box(modifier = Modifier) {
            // Crop scales the image to cover the full area and cuts off what overflows, so the
            // aspect ratio is kept and no empty bars appear.
            Image(
                painter = painterResource(loaded.pages[page].backgroundRes),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
    }
}
