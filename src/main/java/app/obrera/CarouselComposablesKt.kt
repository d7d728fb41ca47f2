/*
 * Renders a horizontally paged carousel of D3Entity stories from a VerticalCarouselViewModel.
 * VerticalCardCarousel sends an Init command for the query and hands the collected state to
 * CarouselStateContent, which shows a spinner, an error or the pager. With several stories,
 * CarouselPager shows a HorizontalPager plus an indicator row; the active segment hosts
 * AutoAdvanceEffect, whose timer moves the shared PagerState on. A single story is drawn
 * statically by CarouselLayout, with image, gradient, dim layer and headline stacked in that
 * order.
 */
package app.obrera

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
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
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import coil.compose.AsyncImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import app.carousel.LoadCommand
import app.carousel.VerticalCarouselState
import app.carousel.VerticalCarouselViewModel
import app.d3.model.D3CollectionQuery
import app.ixvenix.emit
import app.d3.model.D3Entity
import app.images.ThumbnailFormat
import app.loading.ErrorMessage
import app.loading.ProgressIndicator
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

@Composable
internal fun CarouselStateContent(
    state: VerticalCarouselState,
    aspectRatio: ContentPage,
    onClickItem: (D3Entity, Int) -> Unit,
) {
    when (state) {
        is VerticalCarouselState.Loading -> {
            ProgressIndicator(
                progressColor = LocalAppColors.current.surfacePrimary,
                modifier = Modifier
                    .padding(vertical = 24.dp)
                    .fillMaxWidth(1f)
                    .height(180.dp),
            )
        }

        is VerticalCarouselState.Error -> {
            ErrorMessage()
        }

        is VerticalCarouselState.Loaded -> {
            // A Loaded state with no stories draws nothing at all, which also keeps the first()
            // calls further down from running on an empty list.
            if (state.storyList.isNotEmpty()) {
                // Box size comes from the ContentPage's ratio, so the pager inside it fills a box
                // of that shape.
                Box(
                    modifier = Modifier.aspectRatio(aspectRatio.aspectRatio),
                ) {
                    CarouselPager(
                        state = state,
                        aspectRatio,
                        onClickItem,
                    )
                }
            }
        }
    }
}

@Composable
internal fun CarouselPager(
    state: VerticalCarouselState.Loaded,
    aspectRatio: ContentPage,
    onClickItem: (D3Entity, Int) -> Unit,
) {
    val pageCount = state.storyList.size
    val pagerState = rememberPagerState(pageCount = { pageCount })
    // Only CLUBS gets side padding and rounded clipping; any other ContentPage fills the box edge
    // to edge.
    val modifier = if (aspectRatio == ContentPage.CLUBS) Modifier
        .fillMaxSize()
        .padding(horizontal = 12.dp)
        .clip(RoundedCornerShape(8.dp))
    else Modifier.fillMaxSize()
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // With exactly one story there is nothing to swipe or advance, so the static layout is
        // used and no indicator or timer is composed.
        if (pageCount > 1) {
            HorizontalPager(state = pagerState, Modifier.fillMaxSize()) { page ->
                CarouselPage(
                    Modifier
                        .align(Alignment.Center)
                        .clickable { onClickItem(state.storyList[page], page) },
                    state,
                    page,
                )
            }
            // Composed after the pager so it draws over the pages, centred in the same Box.
            PageIndicatorRow(Modifier.align(Alignment.Center), pageCount, pagerState)
        } else {
            // Clicks report the first story at index 0, mirroring what the pager reports for page
            // 0.
            CarouselLayout(
                Modifier
                    .align(Alignment.Center)
                    .clickable { onClickItem(state.storyList.first(), 0) },
                state,
            )
        }
    }
}


@Composable
internal fun CarouselPage(
    modifier: Modifier,
    state: VerticalCarouselState.Loaded,
    page: Int
) {
    BoxWithConstraints(contentAlignment = Alignment.Center) {
        // The lambda is invoked with the BoxWithConstraints scope as receiver, so it can read this
        // page's measured constraints.
        VideoCarouselPageLambda(state, page, modifier).invoke(this)
    }
}

@Composable
internal fun CarouselLayout(modifier: Modifier, state: VerticalCarouselState.Loaded) {
    // Fills the thumbnail's URL template by substituting the format slug for the
    // {formatInstructions} placeholder; a missing thumbnail or template leaves the model null.
    val assetName = state.storyList.first().thumbnail?.customTemplateUrl?.replace(
        "{formatInstructions}",
        ThumbnailFormat.HOME_VERTICAL_CARD_CAROUSEL.slug
    )
    BoxWithConstraints(contentAlignment = Alignment.Center) {
        // Children of this Box draw in order, so the image sits at the bottom and the gradient,
        // dim layer and text are layered above it.
        AsyncImage(
            model = assetName,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
        )
        // maxHeight.value is the available height in dp as a plain float, passed on so the
        // gradient can be sized from it.
        GradientBackground(maxHeight.value)
        DimOverlay()
        // The caller's modifier, which carries the click handler, goes on this full-size Row, so
        // the whole card area receives taps.
        Row(modifier.fillMaxSize()) {
            Spacer(Modifier.width(12.dp))
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize(),
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(Modifier.height(12.dp))
                // A null headline shows as empty text instead of failing.
                Text(
                    text = state.storyList.first().headline ?: "",
                    color = LocalAppColors.current.textButton,
                    style = LocalAppTypography.current.displaySmall(FontWeight.Bold),
                )
                Spacer(Modifier.height(32.dp))
            }
            Spacer(Modifier.width(12.dp))
        }
    }
}

@Composable
internal fun GradientBackground(maxHeight: Float) {
    // Two thirds of the available height, e.g. 300 dp gives 200; the parent's Center alignment
    // places this strip in the vertical middle.
    val gradientHeight = maxHeight.times(2).div(3).dp

    val colorStops = listOf(
        Color("#113B3B3B".toColorInt()),
        Color("#BF000000".toColorInt())
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(gradientHeight)
            .background(
                brush = Brush.verticalGradient(
                    colors = colorStops,
                    startY = 0f,
                )
            )
    )
}

@Composable
internal fun DimOverlay() {
    val colorStops = "#33000000".toColorInt()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Color(colorStops)
            )
    )
}

@Composable
internal fun PageIndicatorRow(
    modifier: Modifier,
    pageCount: Int,
    pagerState: PagerState
) {
    val coroutineScope = rememberCoroutineScope()
    // clearAndSetSemantics removes the segments and their click targets from the accessibility
    // tree.
    Row(
        modifier = modifier
            .height(36.dp)
            .fillMaxWidth(1f)
            .clearAndSetSemantics { },
        horizontalArrangement = Arrangement.Center,
    ) {
        Spacer(Modifier.width(12.dp))
        // One segment per page; each one's width is its weight share of the row, minus the two 12
        // dp spacers.
        repeat(pageCount) { iteration ->
            val color = Color("#74DDDDDD".toColorInt())
            // The active segment weighs 1.8 and the others 1, so with 3 pages it takes 1.8/3.8 of
            // the width; the change animates over 300 ms.
            val weightNum = if (pagerState.currentPage == iteration) 1.8f else 1f
            val weight = animateFloatAsState(
                targetValue = weightNum,
                animationSpec = tween(300)
            )
            Box(
                modifier = Modifier
                    .height(8.dp)
                    .weight(weight.value, true)
                    .padding(2.dp)
                    .clip(RectangleShape)
                    .background(
                        color = color,
                        shape = RectangleShape
                    )
                    .clickable {
                        // animateScrollToPage suspends, so it runs in a scope tied to this
                        // composable rather than in the click callback.
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(iteration)
                        }
                    }
            ) {
                // Only the current page's segment composes the timer; when the page changes, the
                // old one leaves composition and the new one starts from an empty bar.
                if (pagerState.currentPage == iteration) {
                    AutoAdvanceEffect(pageCount, pagerState)
                }
            }
        }
        Spacer(Modifier.width(12.dp))
    }
}

// Progress bar that fills over animationDuration and then moves the pager on;
// with touch exploration enabled it stays full and never advances.
@Composable
internal fun AutoAdvanceEffect(
    pageCount: Int,
    pagerState: PagerState
) {
    val context = LocalContext.current
    val accessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?

    var isAccessibilityEnabled = remember {
        // Read once when first remembered; turning touch exploration on or off later does not
        // change this value.
        mutableStateOf(accessibilityManager?.isTouchExplorationEnabled ?: false)
    }

    // Milliseconds, used both as the delay before advancing and as the fill animation's length, so
    // the bar is full just as the page moves.
    val animationDuration = 11000
    val targetValue = if (isAccessibilityEnabled.value) {
        remember { mutableStateOf(1f) }
    } else {
        // The producer sets the target to 1 at once so the bar starts filling from 0, then waits
        // and advances; changing pagerState or pageCount restarts it.
        produceState(
            initialValue = 0f,
            key1 = animationDuration,
            key2 = pagerState,
            key3 = pageCount,
            producer = {
                value = 1f
                delay(animationDuration.toLong())
                pagerState.animateScrollToPage((pagerState.currentPage + 1) % pageCount)
            })
    }
    // Starts at the initial target, 0 normally or 1 under touch exploration, then tweens to 1 over
    // the full duration.
    val alpha: Float by animateFloatAsState(
        targetValue = targetValue.value,
        animationSpec = tween(animationDuration)
    )
    Box(
        modifier = Modifier
            .height(8.dp)
            .fillMaxWidth(alpha)
            .background(
                color = Color.White,
                shape = RectangleShape
            )
    )
}

@Composable
fun VerticalCardCarousel(
    d3CollectionQuery: D3CollectionQuery,
    aspectRatio: ContentPage,
    onClickItem: (D3Entity, Int) -> Unit,
    viewModel: VerticalCarouselViewModel = koinViewModel(
        key = VerticalCarouselViewModel::class.java.canonicalName + "_" + d3CollectionQuery.hashCode()
            .toString()
    ),
) {
    // Keyed on the query, so Init is sent on first composition and again whenever a different
    // query arrives.
    LaunchedEffect(d3CollectionQuery) {
        viewModel.actions.emit(
            LoadCommand.Init(d3CollectionQuery),
            viewModel.viewModelScope
        )
    }
    CarouselStateContent(
        state = viewModel.state.collectAsStateWithLifecycle().value,
        aspectRatio,
        onClickItem,
    )
}
