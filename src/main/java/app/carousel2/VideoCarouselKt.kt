/*
 * Renders a horizontal carousel of video cards with Compose. VideoCarousel sends a Load event for
 * its query to a view model, collects that model's state and hands it to CarouselStateContent,
 * which shows a spinner, an error view or the loaded content. CarouselContent shows the clickable
 * header and a VideoRow only when the list is non-empty. Each VideoItem stacks a cropped
 * thumbnail, two scrim layers, a duration badge and the headline. Clicks travel upward: a card
 * reports its entity, and CarouselContent adds that entity's position in the list.
 */
package app.carousel2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import app.ixvenix.StringResource
import app.ixvenix.formatDuration
import app.ixvenix.normalizeTime
import app.ixvenix.resolve
import app.d3.model.D3CollectionQuery
import app.d3.model.D3Entity
import app.loading.ContentFailedToLoad
import app.loading.ProgressIndicator
import org.koin.androidx.compose.koinViewModel
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

@Composable
fun CarouselHeader(carouselHeader: String, onClickHeader: () -> Unit) {
    // The clickable modifier comes after the padding, so taps on the 12 dp padding also call
    // onClickHeader, not just taps on the title and chevron.
    Box(
        Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(12.dp)
            .clickable { onClickHeader() },
        Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier.wrapContentSize(),
                text = carouselHeader,
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.displayMedium(FontWeight.Bold)
            )

            Icon(
                painter = painterResource(id = com.obdezo.gc1112.free.R.drawable.ic_chevron_right),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = LocalAppColors.current.textPrimary,
            )
        }
    }
}

/**
 * The default view model key joins the class name with the query's hashCode, so each distinct
 * query gets its own instance, while queries whose hashes match resolve to the same key.
 */
@Composable
fun VideoCarousel(
    d3CollectionQuery: D3CollectionQuery,
    carouselHeader: String,
    viewModel: CarouselViewModel = koinViewModel(key = CarouselViewModel::class.java.canonicalName + "_" + d3CollectionQuery.hashCode()),
    onClickHeader: () -> Unit,
    onClickItem: (D3Entity, Int) -> Unit,
    hiddenTitle: Boolean = false
) {
    // Keyed on the query, so Load is emitted on first composition and again only when the query
    // changes. Plain recomposition does not reload.
    LaunchedEffect(d3CollectionQuery) {
        viewModel.events.emit(CarouselEvent.Load(d3CollectionQuery))
    }
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes with the latest state.
    val state = viewModel.state.collectAsStateWithLifecycle().value
    CarouselStateContent(
        state = state,
        carouselHeader = carouselHeader,
        onClickHeader = onClickHeader,
        onClickItem = onClickItem,
        hiddenTitle = hiddenTitle
    )
}

@Composable
fun CarouselContent(
    state: CarouselState.Loaded,
    carouselHeader: String,
    onClickHeader: () -> Unit,
    onClickItem: (D3Entity, Int) -> Unit,
    hiddenTitle: Boolean
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .wrapContentHeight()
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty list renders nothing at all: no header and no trailing spacer, so an empty
            // carousel takes no vertical room.
            if (state.videoList.isNotEmpty()) {
                if (!hiddenTitle) {
                    CarouselHeader(carouselHeader, onClickHeader)
                }
                VideoRow(
                    state = state
                ) { onClickItem(it, state.videoList.indexOf(it)) }
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
    }
}

@Composable
fun CarouselStateContent(
    state: CarouselState,
    carouselHeader: String,
    onClickHeader: () -> Unit,
    onClickItem: (D3Entity, Int) -> Unit,
    hiddenTitle: Boolean
) {
    // Any CarouselState other than Error, IdleState or Loaded falls to the else branch and draws
    // nothing. IdleState shows the spinner filling the available space.
    when (state) {
        is CarouselState.Error -> ContentFailedToLoad()
        CarouselState.IdleState -> ProgressIndicator(
            modifier = Modifier.fillMaxSize(),
            progressColor = LocalAppColors.current.utilityPrimary
        )

        is CarouselState.Loaded -> CarouselContent(state, carouselHeader, onClickHeader, onClickItem, hiddenTitle)

        else -> {}
    }
}

@Composable
fun VideoItem(
    video: D3Entity,
    isSoloVideo: Boolean = false,
    isListView: Boolean = false,
    onclick: (() -> Unit)? = null
) {
    // This is the card width as a fraction of screen width. On a 360 dp screen a normal card is
    // 288 dp and a solo card 342 dp. VideoRow never sets isSoloVideo, so its cards use 0.8.
    val itemWidth = if (isSoloVideo) 0.95 else .8
    // List view fixes the height instead. The 16:9 aspectRatio below then derives the width: 72 ×
    // 16 / 9 = 128 dp.
    val sizedModifier = if (isListView) {
        Modifier.height(72.dp)
    } else {
        Modifier.width(
            LocalConfiguration.current.screenWidthDp.times(itemWidth).dp
        )
    }
    // A missing duration becomes an empty string. The badge shows this normalized value, while the
    // formatDuration result is used only in the spoken description.
    val videoDurationString = video.fields?.duration?.let { normalizeTime(it) } ?: ""
    val duration = formatDuration(videoDurationString)
    val headline = video.headline ?: ""
    // clearAndSetSemantics drops the children's semantics, so accessibility services read this
    // single combined string: headline, duration, then the type label.
    val cdDescription = "$headline, $duration, ${StringResource(com.obdezo.gc1112.free.R.string.cd_video_type).resolve()}"
    BoxWithConstraints(
        modifier = sizedModifier
            .aspectRatio(16 / 9f)
            .clip(RoundedCornerShape(12.dp))
            .clickable { onclick?.invoke() }
            .clearAndSetSemantics { contentDescription = cdDescription },
        contentAlignment = Alignment.BottomStart,
    ) {
        with(video) {
            // The thumbnail template's {formatInstructions} placeholder is replaced with a fixed
            // format. A null thumbnail or URL gives a null model.
            AsyncImage(
                model = thumbnail?.customTemplateUrl?.replace(
                    "{formatInstructions}",
                    "t_ratio16_9-size20"
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // Both scrims are drawn after the image so they sit on top of it. With BottomStart
            // alignment, the gradient is anchored to the bottom edge and fades in from transparent
            // toward the bottom. Scrim then tints the whole card evenly.
            ScrimGradient(maxHeight)
            Scrim()

        }
        // The badge sits at the vertical centre of the end side in list view, and at the top-left
        // corner otherwise.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = if (isListView) Alignment.CenterEnd else Alignment.TopStart,
        ) {
            DurationBadge(
                modifier = if (isListView) Modifier.padding(start = 8.dp, bottom = 8.dp) else Modifier.padding(
                    start = 12.dp,
                    top = 12.dp
                ),
                duration = videoDurationString
            )
        }
        // Only the full-width cards show a headline. List rows show just the thumbnail and badge.
        if (!isListView) {
            // The top padding grows only with font scales above 1, so the larger headline text
            // keeps clear of the badge. For example, a scale of 1.3 gives 39 dp, while scales
            // below 1 keep 30 dp.
            var yHeadlinePadding = 30f
            val fontScale = LocalDensity.current.fontScale
            if (fontScale > 1f) {
                yHeadlinePadding *= fontScale
            }
            // CenterEnd alignment plus the 0.6 width fraction places the headline in the
            // right-hand 60% of the card, away from the badge at the top left.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = 16.dp,
                        top = yHeadlinePadding.dp,
                        bottom = 12.dp
                    ),
                contentAlignment = Alignment.CenterEnd
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(0.6f),
                    text = headline,
                    color = Color.White,
                    style = LocalAppTypography.current.bodyLarge(
                        FontWeight.Bold,
                    )
                )
            }
        }
    }
}

@Composable
fun VideoRow(
    state: CarouselState.Loaded,
    onclick: (D3Entity) -> Unit
) {
    LazyRow {
        // A leading spacer inset the first card by 12 dp. The spacers inside items then separate
        // consecutive cards.
        item {
            Spacer(modifier = Modifier.width(12.dp))
        }

        // Items are addressed by index, and the click lambda looks up the entity at that index
        // when the tap happens.
        items(state.videoList.size) {
            VideoItem(state.videoList[it], onclick = { onclick(state.videoList[it]) })
            // no spacer after the last item
            if (it != state.videoList.size - 1) {
                Spacer(modifier = Modifier.width(12.dp))
            }
        }
    }
}

/**
 * The badge is a play icon followed by the duration text on a rounded background. Its padding is 6
 * dp on the end side and 2 dp elsewhere.
 */
@Composable
fun DurationBadge(
    modifier: Modifier = Modifier,
    duration: String,
) {
    Row(
        modifier = modifier
            .wrapContentSize()
            .clip(RoundedCornerShape(4.dp))
            .background(LocalAppColors.current.overlayTimerBack)
            .padding(start = 2.dp, top = 2.dp, end = 6.dp, bottom = 2.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = com.obdezo.gc1112.free.R.drawable.ic_play_arrow),
            contentDescription = "",
            modifier = Modifier.height(16.dp),
            tint = Color.White,
        )
        Spacer(modifier = Modifier.width(2.dp))
        Text(
            text = duration,
            color = Color.White,
            style = LocalAppTypography.current.bodyLarge(
                FontWeight.Bold,
            )
        )
    }
}


/**
 * A flat translucent layer over the whole parent that darkens the thumbnail evenly.
 */
@Composable
fun Scrim() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(android.graphics.Color.parseColor("#0F000000")))
    )
}

@Composable
fun ScrimGradient(maxHeight: Dp) {
    // The gradient covers two-thirds of the card height: a 180 dp card gets a 120 dp gradient.
    val height = maxHeight.times(2) / 3
    val scrimGradient = Brush.verticalGradient(
        listOf(
            // transparent
            Color(android.graphics.Color.parseColor("#00000000")),
            Color(android.graphics.Color.parseColor("#DB000000"))
        )
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(scrimGradient)
    )
}
