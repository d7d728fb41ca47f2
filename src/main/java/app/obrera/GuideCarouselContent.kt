/*
 * Composable that draws one loaded carousel tile. Its cropped thumbnail fills the box. Only for
 * the more-tile format does it add a fade sized to the box height, a scrim and a bold white
 * headline pinned bottom-left.
 */
package app.obrera

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.carousel.TileListState
import app.d3.model.Fields
import app.images.ThumbnailFormat
import app.theme.AppTheme
import coil.compose.AsyncImage

@Composable
fun BoxWithConstraintsScope.GuideCarouselContent(
    state: TileListState.Loaded,
    index: Int,
    cloudinaryAspectRatio: ThumbnailFormat
) {
    // index must lie within tileList, or the lookup throws. The template's {formatInstructions}
    // placeholder becomes the format's slug. A missing thumbnail or template leaves the URL null,
    // and it is passed to AsyncImage as is.
    val image2DUrl = state.tileList[index].thumbnail?.customTemplateUrl?.replace("{formatInstructions}", cloudinaryAspectRatio.slug)
    AsyncImage(image2DUrl, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    if (cloudinaryAspectRatio == ThumbnailFormat.MORE_TILE_CAROUSEL) {
        // maxHeight comes from the enclosing BoxWithConstraintsScope, which the extension receiver
        // supplies.
        FadeGradient(maxHeight)
        ScrimBackground()
        val tileItem: Fields? = state.tileList[index].fields
        // A missing fields object or headline falls back to the empty literal.
        val headline = tileItem?.headline ?: ""
        Box(
            modifier = Modifier.fillMaxSize().padding(start = 16.dp, bottom = 12.dp),
            contentAlignment = Alignment.BottomStart
        ) {
            // The headline is limited to 60 percent of the padded box width, so longer text wraps.
            Text(
                headline,
                Modifier.fillMaxWidth(0.6f),
                color = Color.White,
                style = AppTheme.LocalAppTypography.current.displayLarge(FontWeight.Bold)
            )
        }
    }
}
