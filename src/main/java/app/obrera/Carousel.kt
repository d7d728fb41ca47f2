/*
 * Shows a section of image tiles fetched for a D3CollectionQuery: CarouselSection asks its view
 * model to load the query, collects the resulting TileListState and hands it to StateContent,
 * which picks a spinner, an error message or the carousel. CarouselContent adds an optional title
 * row, then either a LazyRow of CarouselTile entries or, when there is exactly one entity, a
 * single CarouselItem. The ThumbnailFormat passed down from the top sets the tile shape and the
 * outer padding. For MORE_TILE_CAROUSEL it also adds a gradient, scrim and headline overlay to the
 * single item. Clicks report the clicked entity and its list position through onClickItem.
 */
package app.obrera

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.carousel.D3Action
import app.carousel.TileCarouselViewModel
import app.carousel.TileListState
import app.images.ThumbnailFormat
import app.d3.model.D3CollectionQuery
import app.d3.model.D3Entity
import app.loading.ContentFailedToLoad
import app.loading.ProgressIndicator
import coil.compose.AsyncImage
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import com.obdezo.gc1112.free.R
import org.koin.androidx.compose.koinViewModel
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.ixvenix.emit

/**
 * The default view model key joins the class's canonical name with the query's hashCode, so each
 * distinct query gets its own keyed TileCarouselViewModel. Sections whose queries have the same
 * hash code resolve to the same instance.
 */
@Composable
fun CarouselSection(
    title: String = "",
    d3CollectionQuery: D3CollectionQuery,
    onClickItem: (d3Entity: D3Entity, index: Int) -> Unit,
    displayChevron: Boolean = true,
    showMessageOnError: Boolean = true,
    cloudinaryAspectRatio: ThumbnailFormat = ThumbnailFormat.CLUB_VERTICAL_CARD_CAROUSEL,
    viewModel: TileCarouselViewModel = koinViewModel(
        key = TileCarouselViewModel::class.java.canonicalName + "_" + d3CollectionQuery.hashCode()
    ),
) {
    // Keyed on the view model and the query, so the load runs each time this enters composition
    // or either of them changes, not again on other recompositions.
    // viewModelScope is handed over as the scope the action is collected in.
    LaunchedEffect(viewModel, d3CollectionQuery) {
        viewModel.actions.emit(D3Action.Load(d3CollectionQuery), viewModel.viewModelScope)
    }

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates pause in the background; reading state.value below recomposes this function on each
    // new state.
    val state = viewModel.state.collectAsStateWithLifecycle()

    StateContent(
        title = title,
        state = state.value,
        displayChevron = displayChevron,
        showMessageOnError = showMessageOnError,
        cloudinaryAspectRatio = cloudinaryAspectRatio,
        onClickItem = onClickItem
    )
}

/**
 * Maps each TileListState case to its UI; the when handles Loaded, Loading and Error.
 */
@Composable
fun StateContent(
    title: String,
    state: TileListState,
    displayChevron: Boolean,
    showMessageOnError: Boolean,
    cloudinaryAspectRatio: ThumbnailFormat,
    onClickItem: (d3Entity: D3Entity, index: Int) -> Unit
) {
    when (state) {
        is TileListState.Loaded -> {
            CarouselContent(
                title = title,
                state = state,
                displayChevron = displayChevron,
                cloudinaryAspectRatio = cloudinaryAspectRatio,
                onClickItem = onClickItem
            )
        }

        is TileListState.Loading -> {
            // The spinner fills the space it is given, with 24dp above and below it.
            ProgressIndicator(
                modifier =
                    Modifier
                        .padding(vertical = 24.dp)
                        .fillMaxSize(),
                progressColor = LocalAppColors.current.utilityPrimary
            )
        }

        is TileListState.Error -> {
            // With showMessageOnError false an error renders nothing, so the section takes no
            // space at all.
            if (showMessageOnError) {
                ContentFailedToLoad()
            }
        }
    }
}

@Composable
fun CarouselContent(
    title: String,
    state: TileListState.Loaded,
    displayChevron: Boolean,
    cloudinaryAspectRatio: ThumbnailFormat,
    onClickItem: (d3Entity: D3Entity, index: Int) -> Unit
) {
    val nbItems = state.tileList.size
    // An empty loaded list returns before anything is laid out, so not even the title is shown.
    if (nbItems == 0) return

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // The MORE_TILE_CAROUSEL format sits flush with the edges; every other format gets 12dp on
        // each side.
        val padding =
            if (cloudinaryAspectRatio == ThumbnailFormat.MORE_TILE_CAROUSEL) 0.dp else 12.dp
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Without a title, an 8dp spacer stands in for the title row and keeps a small gap
            // above the tiles.
            if (title.isNotEmpty()) {
                SectionTitle(title, displayChevron)
            } else {
                Spacer(modifier = Modifier.height(8.dp))
            }
            // Two or more entities scroll in a row of tiles at 80% of the screen width. A lone
            // entity goes to CarouselItem at full screen width, which draws its own image and
            // overlay rather than going through CarouselTile.
            if (nbItems > 1) {
                ItemsRow(
                    state = state,
                    cloudinaryAspectRatio = cloudinaryAspectRatio,
                    onClickItem = onClickItem
                )
            } else {
                CarouselItem(
                    item = state.tileList.first(),
                    cloudinaryAspectRatio = cloudinaryAspectRatio,
                    onClickItem = onClickItem
                )
            }
        }
    }
}

/**
 * Lays out the title and an optional chevron side by side, with 16dp of space above and below.
 */
@Composable
fun SectionTitle(title: String, displayChevron: Boolean) {
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(
                top = 16.dp,
                bottom = 16.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = title,
                color = LocalAppColors.current.textPrimary,
                modifier = Modifier,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.displayMedium(FontWeight.Bold)
            )
            // The 4dp spacer above the 28dp icon makes the column 32dp tall; centred in the Row,
            // the chevron sits about 2dp lower than the title's centre.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(modifier = Modifier.height(4.dp))
                if (displayChevron) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron_right),
                        contentDescription = "",
                        modifier = Modifier.height(28.dp),
                        tint = LocalAppColors.current.textPrimary
                    )
                }
            }
        }
    }
}

/**
 * Each lazy item holds its tile plus a trailing 20dp spacer, so the gap moves with the item.
 */
@Composable
fun ItemsRow(
    state: TileListState.Loaded,
    cloudinaryAspectRatio: ThumbnailFormat,
    onClickItem: (d3Entity: D3Entity, index: Int) -> Unit
) {
    LazyRow {
        items(state.tileList.size) { index ->
            CarouselTile(
                state = state,
                index = index,
                cloudinaryAspectRatio = cloudinaryAspectRatio,
                onClickItem = onClickItem
            )
            // Skipping the spacer on the last index leaves no trailing gap after the final tile.
            if (index != state.tileList.lastIndex) {
                Spacer(modifier = Modifier.width(20.dp))
            }
        }
    }
}

/**
 * Width is 80% of the screen width in dp, and height follows from the aspect ratio. On a
 * 400dp-wide screen a tile is 320dp wide: 180dp tall for MORE_TILE_CAROUSEL (16:9), about 426.7dp
 * for other formats (3:4).
 */
@Composable
fun CarouselTile(
    state: TileListState.Loaded,
    index: Int,
    cloudinaryAspectRatio: ThumbnailFormat,
    onClickItem: (d3Entity: D3Entity, index: Int) -> Unit
) {
    val aspectRatio = if (cloudinaryAspectRatio == ThumbnailFormat.MORE_TILE_CAROUSEL) 16f / 9f else 3f / 4
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    // screenWidthDp is an Int, so multiplying by 0.8 yields a Double, which .dp turns into a Dp.
    val width = screenWidth * 0.8
    BoxWithConstraints(
        modifier = Modifier
            .width(width = width.dp)
            .aspectRatio(aspectRatio)
            .clip(RoundedCornerShape(12.dp))
            .clickable {
                // The entity is looked up from the list by index when the click happens, and the
                // callback receives it together with that position.
                onClickItem(state.tileList[index], index)
            },
        contentAlignment = Alignment.Center
    ) {
        // The inner content receives the whole loaded state and the index rather than the entity,
        // plus the format.
        GuideCarouselContent(
            state = state,
            index = index,
            cloudinaryAspectRatio = cloudinaryAspectRatio
        )
    }
}

/**
 * CarouselContent calls this only for a one-entity list, so the click always reports index 0 and
 * the tile spans the full screen width.
 */
@Composable
fun CarouselItem(
    item: D3Entity,
    cloudinaryAspectRatio: ThumbnailFormat,
    onClickItem: (d3Entity: D3Entity, index: Int) -> Unit
) {
    val aspectRatio = if (cloudinaryAspectRatio == ThumbnailFormat.MORE_TILE_CAROUSEL) 16f / 9f else 3f / 4
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    BoxWithConstraints(
        modifier = Modifier
            .width(screenWidth.dp)
            .aspectRatio(aspectRatio)
            .clip(RoundedCornerShape(12.dp))
            .clickable {
                onClickItem(item, 0)
            },
        contentAlignment = Alignment.Center
    ) {
        // The thumbnail's template URL has its {formatInstructions} placeholder replaced by the
        // format's slug, so one template yields the chosen format's image. A missing thumbnail or
        // template leaves imageUrl null.
        val imageUrl = item.thumbnail
            ?.customTemplateUrl
            ?.replace(
                "{formatInstructions}",
                cloudinaryAspectRatio.slug
            )
        // Crop scales the image to cover the clipped box and cuts off whatever overflows the
        // aspect ratio.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Box children draw in order, so the gradient and scrim cover the image and the headline
        // is drawn on top of both.
        if (cloudinaryAspectRatio == ThumbnailFormat.MORE_TILE_CAROUSEL) {
            // maxHeight is the height measured by BoxWithConstraints, which the aspect ratio
            // derives from the width; on a 400dp screen with 16:9 that is 225dp.
            FadeGradient(maxHeight)
            ScrimBackground()
            // A null headline shows as empty text rather than removing the Text.
            val headline = item.headline ?: ""
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp, bottom = 12.dp),
                contentAlignment = Alignment.BottomStart
            ) {
                // The headline takes at most 60% of the tile width and is anchored bottom-left,
                // inset 16dp from the start and 12dp from the bottom.
                Text(
                    text = headline,
                    modifier = Modifier.fillMaxWidth(0.6f),
                    color = Color.White,
                    style = LocalAppTypography.current.displayLarge(FontWeight.Bold)
                )
            }
        }
    }
}

/**
 * Covers the whole parent with one flat colour, drawn after the gradient so it lies over both
 * image and gradient.
 */
@Composable
fun ScrimBackground() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = androidx.compose.ui.graphics.Color(
                    android.graphics.Color.parseColor("#0F000000")
                )
            )
    )
}

@Composable
fun FadeGradient(height: Dp) {
    // The box is two thirds of the given height; for a 225dp tile that is 150dp.
    val boxHeightDp = (2f * height / 3f)
    // With startY 0 and the default end, the gradient spans the box's full height, from the first
    // colour at its top to the second at its bottom.
    val fadeGradientBrush = Brush.verticalGradient(
        colors = listOf(
            androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor("#00000000")),
            androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor("#DB000000"))
        ),
        startY = 0f
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(boxHeightDp)
            .background(brush = fadeGradientBrush)
    )
}
