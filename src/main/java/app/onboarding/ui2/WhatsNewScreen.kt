/*
 * Renders an onboarding screen that shows a list of pages either as an auto-advancing pager with
 * animated texts or as one static page, chosen from the view model's state. whatsNewRoute collects
 * that state, forwards the view model's events to navigation, and sends actions on entry and on
 * button press. showPager owns the PagerState and passes it to showPagerFooter and showPageHeader,
 * whose effects are keyed on the current page. Each page change therefore restarts both the
 * five-second advance timer and the header's hide-then-show animation. The pager's background
 * images sit under a gradient overlay that holds the footer.
 */
package app.onboarding.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import org.koin.androidx.compose.koinViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.theme.AppTheme
import app.loading.ContentButton
import app.loading.ProgressIndicator
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.util.showScreen
import analytics.events.OnboardingWhatsNewScreen
import app.ixvenix.collectAsEffect
import com.obdezo.gc1112.free.R

@Composable
fun showPageHeader(
    pagerState: PagerState,
    headerRes: Int,
    descriptionRes: Int?
) {
    // Starts hidden with empty texts, so nothing shows during the first 400 ms after the screen
    // appears, until the effect below first runs to its end.
    val isHeaderVisible = remember { mutableStateOf(false) }
    val currentHeader = remember { mutableStateOf("") }
    val currentDescription = remember { mutableStateOf("") }
    
    val pageHeader = stringResource(headerRes)
    val pageDescription = descriptionRes?.let { stringResource(it) }
    
    // Hide the texts, then show the new page's texts after a short pause
    LaunchedEffect(pagerState.currentPage) {
        isHeaderVisible.value = false
        delay(400)
        isHeaderVisible.value = true
        // pageHeader and pageDescription are the values from the composition that launched this
        // effect, which is the one where currentPage changed, so they belong to the new page.
        currentHeader.value = pageHeader
        currentDescription.value = pageDescription ?: ""
    }
    
    // The first page shows the logo and a larger headline with no description. Every other page
    // shows a smaller title and the description, which is an empty string when the page has none.
    if (pagerState.currentPage == 0) {
        animateVisibility(visible = isHeaderVisible.value) {
            OnboardingComposables.LogoImage()
        }
        animateVisibility(visible = isHeaderVisible.value) {
            Text(
                text = currentHeader.value,
                color = AppTheme.LocalAppColors.current.textPrimary,
                style = AppTheme.LocalAppTypography.current.headlineLarge(FontWeight.Bold),
            )
        }
    } else {
        // The first-page branch emits into the caller's Column, while other pages group their two
        // texts in a Column of their own.
        Column(modifier = Modifier.fillMaxWidth()) {
            animateVisibility(visible = isHeaderVisible.value) {
                Text(
                    text = currentHeader.value,
                    color = AppTheme.LocalAppColors.current.textPrimary,
                    style = AppTheme.LocalAppTypography.current.displaySmall(FontWeight.Bold),
                )
            }
            animateVisibility(visible = isHeaderVisible.value) {
                Text(
                    text = currentDescription.value,
                    color = AppTheme.LocalAppColors.current.textSecondary,
                    style = AppTheme.LocalAppTypography.current.bodyMedium(FontWeight.Normal),
                )
            }
        }
    }
}

@Composable
fun drawGradientBackground(
    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.Transparent,
                        AppTheme.LocalAppColors.current.surfacePrimary
                    ),
                    endY = LocalConfiguration.current.screenHeightDp / 0.5f
                )
            )
    ) {
        content()
    }
}

@Composable
fun showPagerFooter(
    pagerState: PagerState,
    pageCount: Int,
    headerRes: Int,
    descriptionRes: Int? = null,
    onButtonClick: () -> Unit
) {
    // Arrangement.Bottom stacks the header, dots and button against the bottom edge, so the
    // background images stay visible above them.
    Column(
        Modifier
            .padding(horizontal = 34.dp, vertical = 45.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Bottom
    ) {
        showPageHeader(pagerState, headerRes, descriptionRes)
        drawPageIndicators(pageCount, pagerState.currentPage)
        ContentButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = { onButtonClick() },
            testTag = "GetStartedButton",
            content = OnboardingComposables.PrimaryButtonContent
        )
    }
}

@Composable
fun showPager(loaded: OnboardingState.Loaded, onButtonClick: () -> Unit) {
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { loaded.pages.size })
    val coroutineScope = rememberCoroutineScope()
    // This flag starts true and nothing in this function sets it false, so auto-advance stays on
    // while the pager is shown.
    val ifAutoScrolling = remember { mutableStateOf(true) }
    // Moves on to the next page after a pause while auto-scrolling is on
    LaunchedEffect(pagerState.currentPage) {
        delay(5000)
        if (ifAutoScrolling.value && loaded.pages.isNotEmpty()) {
            // The scroll runs in the composition's scope, not the effect's. When the page change
            // it causes restarts this effect, that scroll is not cancelled.
            coroutineScope.launch {
                // The modulo wraps the last page back to the first. With 3 pages, page 2 goes to
                // (2 + 1) % 3 = 0.
                val nextPage = (pagerState.currentPage + 1) % loaded.pages.size
                pagerState.animateScrollToPage(nextPage)
            }
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // Each page draws only its background image at 7% opacity. The texts and controls live in
        // the overlay below, so they do not move with the swipe.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.Top,
        ) { page ->
            val pagerData = loaded.pages[page]
            Box {
                Image(
                    painter = painterResource(id = pagerData.backgroundRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    alpha = 0.07f
                )
            }
        }
        // Drawn after the pager inside the same Box, so the gradient and footer sit on top of the
        // images.
        drawGradientBackground {
            // getOrNull keeps an empty page list or an out-of-range index from throwing; in that
            // case no footer is drawn.
            val currentPageData = loaded.pages.getOrNull(pagerState.currentPage)
            if (currentPageData != null) {
                showPagerFooter(
                    pagerState = pagerState,
                    pageCount = loaded.pages.size,
                    headerRes = currentPageData.headerRes,
                    descriptionRes = currentPageData.descriptionRes,
                    onButtonClick = onButtonClick
                )
            }
        }
    }

}

@Composable
fun animateVisibility(
    visible: Boolean,
    content: @Composable () -> Unit,
) {
    // Enter moves the content up from a quarter of its height below while fading in. Exit moves it
    // a quarter of its height upward while fading out, both over 300 ms. For content 80 px tall,
    // the enter starts 20 px low.
    AnimatedVisibility(
        visible = visible,
        enter =
            slideInVertically(animationSpec = tween(300)) { fullHeight ->
                // Start slightly below final position
                fullHeight / 4
            } +
                    fadeIn(animationSpec = tween(300)),
        exit =
            slideOutVertically(animationSpec = tween(300)) { fullHeight ->
                // Slide upward slightly
                -fullHeight / 4
            } +
                    fadeOut(animationSpec = tween(300))
    ) {
        content()
    }
}

@Composable
fun drawPageIndicators(pageCount: Int, currentPageIndex: Int) {
    Column(
        modifier = Modifier
            .padding(top = 40.dp, bottom = 60.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Page indicators
        LazyRow {
            // The dot at currentPageIndex uses textPrimary and all other dots use textTertiary.
            items(pageCount) { index ->
                val color = if (index == currentPageIndex)
                    AppTheme.LocalAppColors.current.textPrimary
                else
                    AppTheme.LocalAppColors.current.textTertiary

                Box(
                    modifier = Modifier
                        .size(5.dp)
                        .background(color, CircleShape)
                )
                // A 5 dp spacer follows every dot, the last one included, so the row is pageCount
                // × 10 dp wide. Four pages give 40 dp, with a trailing gap on the right.
                Spacer(modifier = Modifier.width(5.dp))
            }
        }

    }
}

@Composable
fun whatsNewRoute(
    navHostController: NavHostController = LocalNavHostController.current,
    viewModel: WhatsNewViewModel = koinViewModel(),
) {
    showScreen(
        screen = OnboardingWhatsNewScreen.onboardingWhatsNew,
    ) {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
        // the state shown can lag until the screen is started again.
        val loaded = viewModel.state.collectAsStateWithLifecycle().value
        // Each event from the view model is passed straight to navigateTo as the destination.
        viewModel.eventFlow.collectAsEffect { navHostController.navigateTo(it) }

        // Keyed on Unit, so MediaQueue.Multi is sent once each time this content enters
        // composition, not on every recomposition.
        LaunchedEffect(Unit) {
            viewModel.handleAction(MediaQueue.Multi)
        }

        // Loaded gets the animated auto-advancing pager, Empty gets a full-screen progress
        // indicator, and Ready gets the static single-page layout. Any other state draws nothing.
        when (loaded) {
            is OnboardingState.Loaded ->
                showPager(loaded) {
                    // Both layouts send the same MediaQueueListener action from their button.
                    viewModel.handleAction(MediaQueue.MediaQueueListener)
                }

            OnboardingState.Empty ->
                ProgressIndicator(
                    modifier = Modifier.fillMaxSize()
                )

            is OnboardingState.Ready ->
                showLoadedPages(loaded) {
                    viewModel.handleAction(MediaQueue.MediaQueueListener)
                }

            else -> Unit
        }
    }
}

@Composable
fun showLoadedPages(
    loaded: OnboardingState.Ready,
    onButtonClick: () -> Unit,
) {
    // The pager swipes only the background images. The logo, texts and button below stay fixed,
    // and there is no dot row or auto-advance.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { loaded.pages.size })
    Box(modifier = Modifier.fillMaxSize()) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.Top,
        ) { page ->
            val pagerData = loaded.pages[page]
            Box {
                Image(
                    painter = painterResource(id = pagerData.backgroundRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    alpha = 0.07f
                )
            }
        }
        drawGradientBackground {
            Column(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 45.dp)
                    .fillMaxSize()
            ) {
                // weight(1f) gives this column all the height left above the button.
                // verticalScroll lets the fixed 48 + 180 + 148 = 376 dp of spacers and logo, plus
                // the texts, scroll when they do not fit.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 22.dp)
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(modifier = Modifier.height(48.dp))
                    // The logo is a fixed drawable, not taken from the page data.
                    Image(
                        painter = painterResource(id = R.drawable.nhl_logo_single_page_whats_new),
                        contentDescription = "",
                        modifier = Modifier
                            .height(180.dp)
                            .align(Alignment.CenterHorizontally)
                    )
                    Spacer(modifier = Modifier.height(148.dp))
                    // The texts always come from the first page, whatever page is swiped to. pages
                    // must be non-empty here, because first() throws on an empty list.
                    Text(
                        text = stringResource(loaded.pages.first().headerRes),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = AppTheme.LocalAppColors.current.textPrimary,
                        style = AppTheme.LocalAppTypography.current.displaySmall(FontWeight.Bold),
                        textAlign = TextAlign.Center,
                    )
                    // The description and the 16 dp gap above it appear only when the first page
                    // has a descriptionRes.
                    loaded.pages.first().descriptionRes?.let {
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = stringResource(id = it),
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            color = AppTheme.LocalAppColors.current.textSecondary,
                            style = AppTheme.LocalAppTypography.current.bodyMedium(FontWeight.Normal),
                            textAlign = TextAlign.Center,
                        )
                    }
                }

                // The button sits outside the scrolling column, so it stays pinned at the bottom
                // when the texts scroll.
                ContentButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onButtonClick() },
                    testTag = "GetStartedButton",
                    content = OnboardingComposables.PrimaryButtonContent
                )
            }
        }
    }
}
