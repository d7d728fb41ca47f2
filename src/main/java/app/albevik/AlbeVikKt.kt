package app.albevik

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.carousel.CarouselState.Metadata
import app.carousel.observeScrolling
import app.loading.ProgressIndicator
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import app.carousel.AlbeVikViewModel
import com.obdezo.gc1112.free.R
import org.koin.androidx.compose.koinViewModel
import app.theme.LocalAppTypography

private const val PI_PER_CAROUSEL_ITEM: Float = 1.33f

/**
 * Renders a row of CarouselItems, animated between rounds
 *
 * @param picks The picks to show in the row.
 * @param state The [LazyListState] object used for scrolling the picks list.
 * @param previousRound The round shown before; while it is null and a round is known, the row is shown without animation.
 * @param metadata Its current round is the target state in the AnimatedContent component.
 */
@SuppressLint("UnusedContentLambdaTargetStateParameter")
@Composable
private fun AnimatedPickList(
    picks: List<CarouselItem>,
    state: LazyListState,
    previousRound: Int?,
    metadata: Metadata?,
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp / 3
    // The width is a third of the screen minus PI_PER_CAROUSEL_ITEM times the padding; on a 360dp
    // screen with 12dp padding, that is 120 - 15.96 = 104.04dp.
    val minCardWidth = screenWidth - (AlbeVikDimens.padding * PI_PER_CAROUSEL_ITEM)

    val pickListBuilt = @Composable {
        picks.BuildList(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AlbeVikDimens.padding),
            state = state,
            minCardWidth = minCardWidth,
        )
    }

    // Only the first composition that has a known round skips the animation, since previousRound
    // is still null then. While the round itself is unknown, AnimatedContent is used, so the later
    // change from null to a round animates.
    if (previousRound == null && metadata?.currentRound != null) {
        // No animation if this is the first time loading
        pickListBuilt()
    }
    else {
        // Animate between rounds
        AnimatedContent(
            targetState = metadata?.currentRound,
            transitionSpec = {
                slideInHorizontally(animationSpec = tween(950, easing = LinearOutSlowInEasing)) { it * 2 } togetherWith
                        fadeOut(animationSpec = tween(750)) using SizeTransform(false)
            },
            label = "albevik_list_of_pick",
        ) { _ ->

            pickListBuilt()
        }
    }
}

/**
 * Renders a header with the [Metadata.currentRound] number, animated between rounds
 *
 * @param picks The picks; while empty, the header describes itself as loading for accessibility.
 * @param metadata Its current round is the target state in the AnimatedContent component.
 */
@Composable
private fun AnimatedRoundIndicator(
    picks: List<CarouselItem>,
    metadata: Metadata?,
) {
    val loadingPicksContentDescription = stringResource(R.string.albeVik_contentDescription_loadingPicks)
    AnimatedContent(
        targetState = metadata?.currentRound,
        transitionSpec = {
            fadeIn(animationSpec = tween(950, delayMillis = 200)) togetherWith
                    fadeOut(animationSpec = tween(750))
        },
        label = "albevik_round_indicator",
    ) { round ->
        RoundIndicator(
            modifier = Modifier
                .semantics {
                    // The loading description is only set while the list is empty; once picks
                    // exist, the visible round text stands as it is.
                    if(picks.isEmpty()) {
                        this.contentDescription = loadingPicksContentDescription
                    }
                }
                .fillMaxWidth()
                .padding(AlbeVikDimens.padding),
            round = round,
        )
    }
}

/**
 * Renders the round header and the pick list, animated between rounds of [metadata], and sets up auto-scroll via [LaunchedEffect].
 * Each new list of picks triggers a scroll, via [LazyListState.scrollToItem], unless the view model holds auto-scrolling back.
 *
 * It scrolls to one before the leading item with [CarouselItem.DraftPick.PickState.Picking],
 * else to one before the pick matching [Metadata.scrolledToPick], else to the start of the list.
 */
@Composable
fun List<CarouselItem>.Build(
    metadata: Metadata?,
) {
    // Check for loading state
    val picks = ifEmpty {
        // While the receiver list is empty, one placeholder per element of placeholderRange stands
        // in, so the layout keeps its shape during loading.
        AlbeVikDimens.placeholderRange.map { CarouselItem.Placeholder(0) }
    }

    val state = rememberLazyListState()
    val albevikViewModel: AlbeVikViewModel = koinViewModel()
    albevikViewModel.observeScrolling(state)
    val shouldDelayAutoScrolling by albevikViewModel.loading.collectAsState()
    var previousRound by remember { mutableStateOf<Int?>(null) }

    // The round indicator takes the receiver list, so it can tell when loading; the pick list and
    // the scroll logic work on picks, so placeholders are shown during loading.
    AnimatedRoundIndicator(this, metadata)
    AnimatedPickList(picks, state, previousRound, metadata)

    // Keep the round of this composition for the next one
    previousRound = metadata?.currentRound

    // Set up auto-scroll
    LaunchedEffect(picks) {
        // Do not auto scroll while the view model holds it back
        if (!shouldDelayAutoScrolling) {
            // picks is a plain list read inside the snapshot block, so this flow gives the list
            // once; a new list restarts the effect through its key rather than through this flow.
            snapshotFlow { picks }
                .collect {
                    val drawingRoundIndex = picks.indexOfFirst { pick ->
                        pick is CarouselItem.DraftPick && pick.pickState == CarouselItem.DraftPick.PickState.Picking
                    }
                    val currentRoundIndex = picks.indexOfFirst { pick ->
                        (pick as? CarouselItem.DraftPick)?.round == metadata?.scrolledToPick
                    }
                    // The order is a rule: a pick in the Picking state wins over the pick matching
                    // scrolledToPick, which wins over the start of the list. The minus(1) aims one
                    // item earlier, so the pick before the leading one stays in view; for example,
                    // a leading pick at index 5 scrolls to index 4.
                    val indexOfLeadingPick = when(true) {
                        (drawingRoundIndex >= 0) -> drawingRoundIndex
                        (currentRoundIndex >= 0) -> currentRoundIndex
                        else -> 0 // Go to beginning of the list if no pick has a round set
                    }.minus(1)

                    // offset to see the pick 1 behind, if there's one available
                    state.scrollToItem(if(indexOfLeadingPick < 0) indexOfLeadingPick.plus(1) else indexOfLeadingPick)
                }
        }
    }
}

/**
 * Custom round indicator.
 * Shows a loading indicator while [round] is null, else the round label.
 */
@Composable
internal fun RoundIndicator(
    modifier: Modifier = Modifier,
    round: Int?,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        when (round) {
            null -> {
                ProgressIndicator(
                    Modifier
                        .size(80.dp)
                )
            }

            else -> {
                Text(
                    stringResource(id = R.string.albeVik_round, round),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.bodyLarge(FontWeight.Normal)
                )
            }
        }
    }
}
