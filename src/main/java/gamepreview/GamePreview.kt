/*
 * Shows a preview card for the first entity of a collection: a cropped thumbnail loaded
 * asynchronously, next to a bold headline and a relative-time line. GamePreviewSection takes the
 * collection's first item, wraps it in a full-width padded surface column and passes it to
 * GamePreviewCard. Tapping the card first logs a click analytics event and then navigates to the
 * content route for that same entity. Both composables take their colors from LocalAppColors, and
 * the card gets its view model from Koin and its nav controller from a composition local when the
 * caller omits them.
 */
package gamepreview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.obdezo.gc1112.free.R
import org.koin.androidx.compose.koinViewModel
import app.navigation3.ContentRoute
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.ixvenix.timeAgo
import app.theme.LocalAppColors
import app.util.AnalyticsViewModel
import app.d3.model.D3Collection
import app.d3.model.D3Entity
import analytics.events.AnalyticsEvent

/**
 * The default parameters let call sites pass only the entity, which is how GamePreviewSection
 * calls it.
 */
@Composable
fun GamePreviewCard(
    gamePreview: D3Entity,
    analyticsViewModel: AnalyticsViewModel = koinViewModel(),
    navHostController: NavHostController = LocalNavHostController.current
) {
    // The URL is null when the entity has no thumbnail, and it goes into the image request
    // unchanged.
    val contentUrl = gamePreview.thumbnail?.thumbnailUrl
    // The placeholder drawable covers the loading state, and allowHardware(false) makes Coil
    // decode to a software bitmap instead of a hardware one.
    val painter: Painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(contentUrl)
            .placeholder(R.drawable.nhl_logo)
            .allowHardware(false)
            .build()
    )
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .clickable {
                // The event is logged before navigation, so a click is recorded even though the
                // screen then changes; the first argument is fixed at 0 for every card.
                analyticsViewModel.logEvent(
                    AnalyticsEvent.ClickEvent(
                        0,
                        section = "Gamecenter",
                        entity = gamePreview
                    )
                )
                // The route carries the whole entity, so the destination gets the same object the
                // card shows.
                navHostController.navigateTo(ContentRoute(gamePreview))
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it; Crop fills the 78 dp square, which is then drawn with 8 dp rounded corners.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .size(78.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(20.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A missing headline becomes empty text rather than removing the Text, so the time
            // line below keeps its place.
            Text(
                text = gamePreview.headline ?: "",
                color = colors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(4.dp))
            // lastUpdatedDate is passed to timeAgo unchanged, so the wording and any null handling
            // are up to that helper.
            Text(
                text = timeAgo(gamePreview.lastUpdatedDate),
                color = colors.textSecondary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
fun GamePreviewSection(gamePreview: D3Collection) {
    // Only the first item is ever shown; an empty collection returns before emitting anything, so
    // no background or padding appears at all.
    val item = gamePreview.items.firstOrNull() ?: return
    val colors = LocalAppColors.current
    val startPadding = 12.dp
    val topPadding = 20.dp
    val endPadding = 12.dp
    val bottomPadding = 20.dp
    // Background comes before padding in the modifier chain, so the surface color also fills the
    // padded margin around the card.
    Column(
        modifier = Modifier
            .background(color = colors.surfacePrimary, shape = RectangleShape)
            .fillMaxWidth(1f)
            .padding(
                start = startPadding,
                top = topPadding,
                end = endPadding,
                bottom = bottomPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GamePreviewCard(gamePreview = item)
    }
}
