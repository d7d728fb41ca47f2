/*
 * Draws a horizontally scrolling row of chips for a game's score card: an optional game recap
 * chip, then one chip per individual highlight, and each chip can open the video player.
 * GameScoreHighlights reads everything from a GameScoreState and a SystemWideInfo. For highlight
 * chips it logs an analytics event before navigating, and it uses ChipLabel for the secondary line
 * under a scorer's name. IconChipButton is a separate outlined chip whose title, label, icon and
 * click action all come from its parameters. Every chip replaces its children's semantics with one
 * content description, so a screen reader announces each chip as a single element.
 */
package app.loading

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import org.koin.androidx.compose.koinViewModel
import app.util.AnalyticsViewModel
import app.domain.SystemWideInfo
import app.navigation3.VideoPlayerRoute
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.ixvenix.resolve
import app.ixvenix.getColors as teamColors
import app.ixvenix.videoItem
import app.theme.getColors
import app.theme.getTypography
import analytics.events.AnalyticsEvent
import com.obdezo.gc1112.free.R
import components.Headshot

/**
 * Builds the LazyRow in a fixed order: a leading spacer, the recap chip when the game is over and
 * a recap exists, the highlight chips unless hidden scores are on, and a trailing spacer. The
 * analytics view model and nav controller default to Koin and the composition local, so callers
 * normally pass only the two state objects.
 */
@Composable
fun GameScoreHighlights(gameScoreState: GameScoreState, systemWideInfo: SystemWideInfo, analyticsViewModel: AnalyticsViewModel = koinViewModel(), navHostController: NavHostController = LocalNavHostController.current) {
    val highlights = gameScoreState.individualHighlights
    // Only a game-over clock counts as over. Every other state, including a live clock, is
    // treated as ongoing for item order and the recap chip.
    val isGameOver = gameScoreState.gameStateInfo is GameClock.GameOver
    // The list state is kept so the recap chip can read the row's measured viewport height from
    // its layout info.
    val state = rememberLazyListState()

    LazyRow(
        state = state,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The leading and trailing spacers inset the first and last chips. Because the arrangement
        // also spaces items by 16dp, the visible gap at each end is 32dp.
        item { Spacer(Modifier.size(16.dp)) }

        // Game recap chip
        if (isGameOver && gameScoreState.gameRecap != null) {
            item {
                // The recap chip takes the full height of the row
                val viewportHeight = with(LocalDensity.current) { state.layoutInfo.viewportSize.height.toDp() }
                val accessibilityLabel = stringResource(R.string.cd_game_recap)
                // The recap chip is enabled only when the recap id is non-null and non-empty.
                // Tapping it navigates straight to the video player, and no analytics event is
                // logged, unlike the highlight chips.
                OutlinedButton(
                    shape = RoundedCornerShape(8.dp),
                    border = BorderStroke(1.dp, getColors().borderOpaque),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
                    modifier = Modifier
                        .defaultMinSize(minHeight = 72.dp)
                        .height(viewportHeight)
                        .fillMaxHeight()
                        .semantics(mergeDescendants = true) {}
                        .clearAndSetSemantics { contentDescription = accessibilityLabel },
                    enabled = !gameScoreState.gameRecap.first.isNullOrEmpty(),
                    onClick = {
                        gameScoreState.gameRecap.first?.let { gameRecapId ->
                            navHostController.navigateTo(
                                VideoPlayerRoute(
                                    video = gameRecapId.videoItem(),
                                    adUnitId = VideoPlayerRoute.buildAdUnitPath(childTag = "news_video")
                                )
                            )
                        }
                    }
                ) {
                    // The play icon below is drawn whenever the recap id is non-null.
                    Text(text = stringResource(R.string.scores_highlight_chip_game_recap), color = getColors().textPrimary)

                    gameScoreState.gameRecap.first?.let {
                        Icon(
                            painter = painterResource(R.drawable.ic_goal_chip_play),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 16.dp, end = 8.dp).size(24.dp),
                            tint = getColors().utilityPrimary,
                        )
                    }
                }
            }
        }

        // Highlights chips
        if (!systemWideInfo.isHiddenScoresEnabled) {
            // While the game is not over, the highlights are read back to front so the newest
            // comes first. With 3 highlights and a live game, index 0 reads highlights[2] and
            // index 2 reads highlights[0]. After the game they keep their stored order.
            items(highlights.size) { index ->
                val highlight = highlights[if (isGameOver) index else (highlights.size - 1 - index)]
                val awayTeamName = gameScoreState.awayTeamScoreState.team.teamName
                val homeTeamName = gameScoreState.homeTeamScoreState.team.teamName
                // The template receives the arguments in the order away name, away score, home
                // name, home score, player name, so the string resource must use its placeholders
                // in that order.
                val accessibilityLabel = stringResource(
                    id = R.string.cd_goal_highlight_chip_template,
                    awayTeamName,
                    highlight.awayScore,
                    homeTeamName,
                    highlight.homeScore,
                    highlight.playerName
                )
                // Unlike the recap chip, a highlight chip wraps its content instead of taking the
                // row's height, with the same 72dp minimum height.
                OutlinedButton(
                    shape = RoundedCornerShape(8.dp),
                    border = BorderStroke(1.dp, getColors().borderOpaque),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
                    modifier = Modifier
                        .wrapContentWidth()
                        .defaultMinSize(minHeight = 72.dp)
                        .wrapContentSize()
                        .semantics(mergeDescendants = true) {}
                        .clearAndSetSemantics { contentDescription = accessibilityLabel },
                    enabled = !highlight.gameId.isNullOrEmpty(),
                    onClick = {
                        highlight.gameId?.let { video ->

                            val videoItem = video.videoItem()
                            // The event is logged before navigation, so it is recorded even if the
                            // player screen later fails. A null gameState counts as not ongoing
                            // because of the == true comparison. The team passed follows
                            // shouldShowGCSpoiler: home when true, away otherwise, the same choice
                            // used for the headshot background and the emphasised score.
                            analyticsViewModel.logEvent(
                                analyticsEvent = AnalyticsEvent.GoalVideoStartEvent(
                                    highlight.playerName,
                                    videoItem,
                                    gameScoreState.gameState?.isOnGoingGame() == true,
                                    if (highlight.shouldShowGCSpoiler) {
                                        gameScoreState.homeTeamScoreState.team
                                    } else {
                                        gameScoreState.awayTeamScoreState.team
                                    }
                                )
                            )

                            // The same video item built for the analytics event is reused for the
                            // route, so both refer to one object.
                            navHostController.navigateTo(
                                VideoPlayerRoute(
                                    video = videoItem,
                                    adUnitId = VideoPlayerRoute.buildAdUnitPath(childTag = "news_video")
                                )
                            )
                        }
                    }
                ) {
                    // The box is 72dp tall with 12dp of bottom padding and is clipped to a circle,
                    // so the headshot sits higher than the chip's vertical centre.
                    Box(
                        modifier = Modifier
                            .height(72.dp)
                            .padding(bottom = 12.dp)
                            .clip(CircleShape),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        // Headshot background uses the colour of the scoring team
                        val headshotBackground = if (highlight.shouldShowGCSpoiler) {
                            gameScoreState.homeTeamScoreState.team.teamColors().primary
                        } else {
                            gameScoreState.awayTeamScoreState.team.teamColors().primary
                        }
                        // The headshot image loads asynchronously from highlight.headshot, and the
                        // placeholder resource shows until it arrives. Crop scaling fills the
                        // circle without letterboxing.
                        Headshot(modifier = Modifier, background = headshotBackground) {
                            Image(
                                painter = rememberAsyncImagePainter(
                                    model = highlight.headshot,
                                    placeholder = painterResource(R.drawable.headshot_placeholder),
                                ),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop,
                            )
                        }
                    }
                    Spacer(Modifier.width(20.dp))
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The number in parentheses is goalsToDate, and a trailing space
                            // separates it from any badges that follow.
                            Text(
                                text = "${highlight.playerName} (${highlight.goalsToDate}) ",
                                color = getColors().textPrimary,
                                fontSize = 12.sp,
                                style = getTypography().bodyLarge(FontWeight.SemiBold),
                            )
                            // Strength and goal-modifier badges are optional and appear only when
                            // their resource id is non-null. The outer padding separates each
                            // badge from the previous text, the background paints the inverted
                            // pill, and the inner padding insets the text within it.
                            highlight.strengthLabelRes?.let { labelRes ->
                                Text(
                                    text = stringResource(labelRes),
                                    modifier = Modifier
                                        .padding(start = 10.dp)
                                        .background(getColors().surfaceInverted, RoundedCornerShape(4.dp))
                                        .padding(start = 10.dp, top = 2.dp, end = 10.dp, bottom = 2.dp),
                                    color = getColors().textInverted,
                                    fontSize = 10.sp,
                                    style = getTypography().bodyLarge(FontWeight.ExtraBold),
                                )
                            }
                            highlight.goalModifierLabelRes?.let { labelRes ->
                                Text(
                                    text = stringResource(labelRes),
                                    modifier = Modifier
                                        .padding(start = 10.dp)
                                        .background(getColors().surfaceInverted, RoundedCornerShape(4.dp))
                                        .padding(start = 10.dp, top = 2.dp, end = 10.dp, bottom = 2.dp),
                                    color = getColors().textInverted,
                                    fontSize = 10.sp,
                                    style = getTypography().bodyLarge(FontWeight.ExtraBold),
                                )
                            }
                        }
                        when {
                            // The first matching branch wins. Assist names always show when
                            // present. Otherwise a GameStateInfo clock shows nothing, then a
                            // shootout winner gets its label, and only a finished game labels the
                            // goal unassisted. For example, a live game with no assists shows no
                            // line here, while a finished game with no assists that is not a
                            // shootout winner shows the unassisted label.
                            highlight.assistNames.isNotEmpty() -> ChipLabel(
                                text = highlight.assistNames
                            )
                            // Assists are not final while the game is still running
                            gameScoreState.gameStateInfo is GameClock.GameStateInfo -> Unit
                            highlight.isShootoutWinner -> ChipLabel(
                                text = stringResource(R.string.goal_chip_shootout_winner_label)
                            )
                            gameScoreState.gameState?.isGameOver() == true -> ChipLabel(
                                text = stringResource(R.string.goal_chip_unassisted_label)
                            )
                            else -> Unit
                        }
                        Row(
                            modifier = Modifier.padding(top = 2.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The side chosen by shouldShowGCSpoiler is emphasised with primary
                            // colour and ExtraBold weight, and the other side is drawn in
                            // secondary colour and Bold. When the flag is true, the home score
                            // stands out.
                            Text(
                                text = "${gameScoreState.awayTeamScoreState.team.triCode} ${highlight.awayScore}",
                                color = if (!highlight.shouldShowGCSpoiler) getColors().textPrimary else getColors().textSecondary,
                                fontSize = 12.sp,
                                style = getTypography().bodyLarge(if (!highlight.shouldShowGCSpoiler) FontWeight.ExtraBold else FontWeight.Bold),
                            )
                            Text(
                                text = " - ",
                                color = getColors().textSecondary,
                                fontSize = 12.sp,
                                style = getTypography().bodyLarge(FontWeight.Bold),
                            )
                            Text(
                                text = "${gameScoreState.homeTeamScoreState.team.triCode} ${highlight.homeScore}",
                                color = if (highlight.shouldShowGCSpoiler) getColors().textPrimary else getColors().textSecondary,
                                fontSize = 12.sp,
                                style = getTypography().bodyLarge(if (highlight.shouldShowGCSpoiler) FontWeight.ExtraBold else FontWeight.Bold),
                            )
                            // The resolved period text is upper-cased before use. For example, a
                            // timeInPeriod of "12:34" with a resolved period of "p3" renders as "
                            // (12:34 · P3)", while an empty timeInPeriod renders as " (P3)".
                            val time = highlight.period.resolve().uppercase()
                            // The time in the period goes first, followed by a middle dot and then
                            // the upper-cased period. Without a time (shootout) only the period is
                            // shown.
                            val timeAndAssists = if(highlight.timeInPeriod.isNotEmpty()) "${highlight.timeInPeriod} · $time" else time
                            Text(
                                text = " ($timeAndAssists)",
                                color = getColors().textSecondary,
                                fontSize = 12.sp,
                                style = getTypography().bodyLarge(FontWeight.Bold),
                            )
                        }
                    }
                    // The play icon depends only on gameId being non-null, while the chip's
                    // enabled state also requires the id to be non-empty.
                    if (highlight.gameId != null) {
                        Icon(
                            painter = painterResource(R.drawable.ic_goal_chip_play),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 16.dp, end = 8.dp).size(24.dp),
                            tint = getColors().utilityPrimary,
                        )
                    }
                }
            }
        }
        item { Spacer(Modifier.size(16.dp)) }
    }
}

/**
 * Renders the secondary line under a scorer's name, such as assists or the shootout-winner and
 * unassisted labels, in secondary colour with 2dp of top spacing.
 */
@Composable
internal fun ChipLabel(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(top = 2.dp),
        color = getColors().textSecondary,
        fontSize = 12.sp,
        style = getTypography().bodyLarge(FontWeight.Bold),
    )
}

/**
 * A general-purpose outlined chip whose title text doubles as its test tag, so tests locate it by
 * the visible title, while screen readers hear accessibilityLabel instead. The modifier passed in
 * is applied before the chip's own sizing and semantics, and fillMaxWidth makes the chip span the
 * width its parent allows.
 */
@Composable
fun IconChipButton(
    modifier: Modifier = Modifier,
    title: String,
    accessibilityLabel: String,
    painter: Painter?,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = OutlinedButton(
    shape = RoundedCornerShape(8.dp),
    border = BorderStroke(1.dp, getColors().borderOpaque),
    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
    modifier = modifier.wrapContentSize()
        .fillMaxWidth()
        .testTag(title)
        .semantics(mergeDescendants = true) {}
        .clearAndSetSemantics { contentDescription = accessibilityLabel },
    enabled = enabled,
    onClick = onClick,
) {
    // The title uses the utility colour, while the optional icon is tinted with the secondary text
    // colour.
    Text(title, color = getColors().utilityPrimary)
    // A null painter leaves just the title, with no trailing icon or its padding.
    if (painter != null) {
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.padding(start = 8.dp, end = 8.dp).size(16.dp),
            tint = getColors().textSecondary,
        )
    }
}
