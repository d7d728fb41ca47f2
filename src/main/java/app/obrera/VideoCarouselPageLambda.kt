/*
 * Composes one vertical-carousel page for a story: a cropped thumbnail filling the box, then a
 * gradient and a dim layer over it, then the headline pinned near the bottom. It runs inside a
 * BoxWithConstraintsScope so the gradient can be sized from the box's maxHeight, and each layer
 * draws over the ones called before it.
 */
package app.obrera

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.carousel.VerticalCarouselState
import app.images.ThumbnailFormat
import app.schedule.LocaleJsonHelper
import app.theme.AppTheme
import coil.compose.AsyncImage
import com.obdezo.gc1112.free.R

internal class VideoCarouselPageLambda(
    private val state: VerticalCarouselState.Loaded, private val page: Int,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // The thumbnail's custom template URL has its {formatInstructions} token replaced by the
        // HOME_VERTICAL_CARD_CAROUSEL slug; a missing thumbnail or template leaves the model null.
        val adjustedUrl = state.storyList[page].thumbnail?.customTemplateUrl?.replace("{formatInstructions}", ThumbnailFormat.HOME_VERTICAL_CARD_CAROUSEL.slug)
        // The result of LocaleJsonHelper.isDefaultLocaleRtl chooses between two placeholder
        // drawables, which are used only as the image's error painter.
        val painterPlaceholderResId: Int = if (LocaleJsonHelper.isDefaultLocaleRtl("getDefault(...)")) R.drawable.lnh_logo_placeholder else R.drawable.nhl_logo_placeholder
        with(scope) {
            AsyncImage(
                model = adjustedUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                error = painterResource(painterPlaceholderResId),
                contentScale = ContentScale.Crop,
            )
            // Passes the box height as a plain Float through Dp.value rather than as a Dp.
            GradientBackground(maxHeight.value)
            DimOverlay()
            Row(
                modifier = modifier.fillMaxSize(),
            ) {
                Spacer(
                    modifier = Modifier.width(12.dp),
                )
                // Weight 1f gives the column all the width between the two 12dp spacers, and
                // Arrangement.Bottom pushes the headline down with 52dp left below it.
                Column(
                    modifier = Modifier.weight(1f).fillMaxSize(),
                    verticalArrangement = Arrangement.Bottom,
                ) {
                    Spacer(
                        modifier = Modifier.height(12.dp),
                    )
                    // A null headline renders as empty text rather than being skipped, so the
                    // spacers keep the same layout.
                    Text(
                        state.storyList[page].headline ?: "",
                        color = AppTheme.LocalAppColors.current.textButton,
                        style = AppTheme.LocalAppTypography.current.displaySmall(FontWeight.Bold),
                    )
                    Spacer(
                        modifier = Modifier.height(52.dp),
                    )
                }
                Spacer(
                    modifier = Modifier.width(12.dp),
                )
            }
        }
    }
}
