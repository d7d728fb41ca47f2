/*
 * Builds one game card for a scores list as Compose UI, along with its status pills, clock, alert
 * banners and team rows. The entry point is gameCard, which reads a GameScoreState and a
 * SystemWideInfo and passes them down. Its children are gameStatus, teamScoreRow, cardHeader and
 * the highlight and action rows. gameStatus then chooses one of pillText, alertBanner,
 * suspendedStatus or clockSection from the GameClock subtype. clockSection, in turn, uses
 * clockDisplay and liveWhistlePill. The card supplies a single merged accessibility description,
 * and each child row clears its own semantics, so the card is read as one button.
 */
package app.loading

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.domain.SystemWideInfo
import app.domain.LeagueTeam
import app.navigation4.LocalNavHostController
import app.ixvenix.StringResource
import app.ixvenix.resolve
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.getColors
import app.theme.getTypography
import app.util2.LocaleUtils
import com.obdezo.gc1112.free.R
import kotlinx.coroutines.delay
import schedule2.mapRange
import java.util.Locale

/**
 * Whistle icon with a pill that is shown briefly above it.
 */
@Composable
fun liveWhistlePill() {
    // The column is fixed at 20dp square. The 5dp pill slot sits on top, and the whistle icon
    // takes whatever height is left.
    Column(
        modifier = Modifier.size(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The flag is held with remember, so the show and hide sequence below keeps its progress
        // across recompositions and does not restart.
        var pillVisibility by remember { mutableStateOf(false) }

        // The effect is keyed on Unit, so it runs once each time this composable enters
        // composition. It waits 100ms, shows the pill, and hides it again 600ms later, so the pill
        // is visible for roughly 0.6s plus the fade times.
        LaunchedEffect(Unit) {
            delay(100)
            pillVisibility = true
            delay(600)
            pillVisibility = false
        }

        // The Box keeps its 5dp height even while the pill is hidden. Because of this, the
        // weighted icon below keeps the same size and does not shift when the pill fades in or
        // out.
        Box(
            modifier = Modifier
                .height(5.dp)
                .fillMaxWidth(),
        ) {
            // AnimatedVisibility is called through the Column receiver, so the ColumnScope
            // overload is the one used. The content lambda comes from loadingDotsContent().
            this@Column.AnimatedVisibility(
                pillVisibility,
                modifier = Modifier
                    .height(5.dp)
                    .fillMaxWidth(),
                enter = fadeIn(),
                exit = fadeOut(),
                content = loadingDotsContent(),
            )
        }

        // weight(1f) makes the icon fill the part of the 20dp column that the 5dp slot does not
        // use, which is 15dp.
        Icon(
            painter = painterResource(R.drawable.ic_whistle),
            contentDescription = null,
            modifier = Modifier.weight(1f),
            tint = LocalAppColors.current.textPrimary,
        )
    }
}

/**
 * Shows the live clock as a coloured period pill followed by the clock display. Both colours are
 * chosen from clockState using the same mapping that clockStateColors returns.
 */
@Composable
fun clockSection(gameStateInfo: GameClock.GameStateInfo) {
    val clockPillTextColor: Color
    val clockColor: Color
    // This when gives a value to two vals, so it must cover every ClockState. If a new state is
    // added, this block and clockStateColors both need a branch for it.
    when (gameStateInfo.clockState) {
        GameClock.GameStateInfo.ClockState.Regular -> {
            clockPillTextColor = LocalAppColors.current.textButton
            clockColor = LocalAppColors.current.utilitySuccess
        }

        GameClock.GameStateInfo.ClockState.Intermission -> {
            clockPillTextColor = LocalAppColors.current.textPrimary
            clockColor = LocalAppColors.current.surfaceSecondary
        }

        GameClock.GameStateInfo.ClockState.Critical -> {
            clockPillTextColor = LocalAppColors.current.textButton
            clockColor = LocalAppColors.current.utilityCritical
        }
    }

    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        pillText(
            gameStateInfo.period,
            backgroundColor = clockColor,
            textColor = clockPillTextColor,
        )

        Spacer(Modifier.width(8.dp))

        // The pill colour and the accent colour differ only for Intermission. In that state the
        // accent becomes textPrimary instead of the surfaceSecondary pill background. Every other
        // state passes clockColor through unchanged.
        clockDisplay(
            modifier = Modifier.fillMaxSize(),
            clock = gameStateInfo.time.resolve(),
            running = gameStateInfo.isRunning,
            clockState = gameStateInfo.clockState,
            accentColor = when (gameStateInfo.clockState) {
                GameClock.GameStateInfo.ClockState.Intermission ->
                    LocalAppColors.current.textPrimary

                else -> clockColor
            },
        )
    }
}

/**
 * Lays out the optional clock text with a progress bar beneath it, then an icon that depends on
 * the state. When clock is null, only the spacer and the state icon are drawn.
 */
@Composable
fun clockDisplay(
    modifier: Modifier = Modifier,
    clock: String?,
    running: Boolean,
    clockState: GameClock.GameStateInfo.ClockState,
    accentColor: Color,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (clock != null) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Text size shrinks as the font scale grows past 1.0
                val clockTextStyle = LocalAppTypography.current.bodyLarge(FontWeight.Bold).let { textStyle ->
                    val textSize = textStyle.fontSize
                    // Scaling applies only to a specified font size. An unspecified size keeps the
                    // style unchanged, because dividing its value would not be meaningful.
                    if (textSize.isSpecified) {
                        val fontScale = LocalDensity.current.fontScale
                        val scale = if (fontScale <= 1.0f) {
                            1.0f
                        } else {
                            mapRange(fontScale, 1.0f, 1.5f, 1.0f, 1.0f)
                        }
                        // The size is divided by scale, not multiplied. For example, a 16sp style
                        // with a scale of 1.25 would give 12.8sp. A scale of 1.0 leaves the size
                        // as it is.
                        textStyle.copy(fontSize = (textSize.value / scale).sp)
                    } else {
                        textStyle
                    }
                }

                Text(
                    modifier = Modifier.padding(vertical = 2.dp),
                    text = clock,
                    color = LocalAppColors.current.textPrimary,
                    style = clockTextStyle,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )

                // The bar keeps the full 32dp width at a font scale of 1.0 or below. Above 1.0,
                // the width comes from mapRange over the font scale range 1.0 to 2.0.
                val fontScale = LocalDensity.current.fontScale
                val progressWidth = if (fontScale <= 1.0f) {
                    32f
                } else {
                    mapRange(fontScale, 1.0f, 2.0f, 1.0f, 32f)
                }

                // The bar is drawn 2dp tall and clipped to a circle shape, so its ends are
                // rounded.
                CircularProgress(
                    modifier = Modifier
                        .height(2.dp)
                        .width(progressWidth.dp)
                        .clip(CircleShape),
                    color = if (running) {
                        accentColor
                    } else {
                        LocalAppColors.current.borderSoft
                    },
                    trackColor = LocalAppColors.current.borderSoft,
                )
            }
        }

        Spacer(Modifier.width(8.dp))

        // Intermission always shows the icon content from zamboniIconContent, because visible is
        // fixed to true. Any other state shows the whistle pill only while the clock is stopped. A
        // running clock outside intermission gets no icon after the spacer.
        when (clockState) {
            GameClock.GameStateInfo.ClockState.Intermission -> {
                AnimatedVisibility(visible = true, content = zamboniIconContent())
            }

            else -> if (!running) {
                liveWhistlePill()
            }
        }
    }
}

/**
 * Draws a single-line text label inside a small rounded, coloured pill. If the caller passes
 * textStyle, that style is used exactly as given. Otherwise the style is built with the same
 * font-scale rule as the clock text.
 */
@Composable
fun pillText(
    text: StringResource,
    backgroundColor: Color,
    textColor: Color,
    textStyle: TextStyle? = null,
) {
    // The block inside run is evaluated only when textStyle is null. It computes the size by
    // dividing the bold bodyLarge size by mapRange(fontScale, 1.0, 1.5, 1.0, 1.0). At a font scale
    // of 1.0 or below, it divides by 1.0.
    val resolvedTextStyle = textStyle ?: run {
        val textStyle = LocalAppTypography.current.bodyLarge(FontWeight.Bold)
        val textSize = textStyle.fontSize
        if (textSize.isSpecified) {
            val density = LocalDensity.current
            val fontScale = density.fontScale
            val startScale = 1.0f
            val endScale = 1.5f
            val startFont = 1.0F
            val endFont = 1.0f
            val scale = if (fontScale <= startScale) {
                startFont
            } else {
                mapRange(
                    fontScale,
                    startScale,
                    endScale,
                    startFont,
                    endFont
                )
            }

            textStyle.copy(fontSize = (textSize.value / scale).sp)
        } else {
            textStyle
        }
    }

    // The modifier order matters here. The clip comes before the background, so the rectangle fill
    // gets rounded corners. The padding comes after the background, so the 8dp by 4dp inset falls
    // inside the coloured area.
    Text(
        text = text.resolve(),
        modifier = Modifier
            .wrapContentWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(backgroundColor, RectangleShape)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = textColor,
        style = resolvedTextStyle,
        textAlign = TextAlign.Center,
        maxLines = 1,
    )
}

/**
 * Shows a single-line warning row, a warning icon followed by the alert text, on the accent
 * colour. It uses the same rounded-pill modifier chain as pillText.
 */
@Composable
fun alertBanner(
    alert: String,
) {
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(LocalAppColors.current.utilityAccent, RectangleShape)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.baseline_warning_24),
            contentDescription = "Warning Sign",
            modifier = Modifier.height(14.dp),
            tint = LocalAppColors.current.textInverted,
        )

        Spacer(Modifier.width(8.dp))

        Text(
            text = alert,
            color = LocalAppColors.current.textInverted,
            style = LocalAppTypography.current.bodyLarge(FontWeight.Bold),
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}

/**
 * Composes the whole card from top to bottom: the series header, the wide broadcaster row, the
 * status row, the away and home team rows, the highlights, and the scrollable action row. It also
 * builds a single spoken description for the whole card. onCardClick is called on any tap on the
 * card. onOpenAudio and navHostController are passed only to the action items.
 */
@Composable
fun gameCard(
    gameScoreState: GameScoreState,
    systemWideInfo: SystemWideInfo,
    onCardClick: () -> Unit = {},
    onOpenAudio: () -> Unit,
    navHostController: NavHostController = LocalNavHostController.current,
) {
    // broadcasts uses joinToString's default ", " separator. It becomes an empty string when there
    // is no broadcast list, and that empty string is what removes the optional broadcast phrase
    // below.
    val broadcastInfo = gameScoreState.broadcastInfo
    val broadcasts = broadcastInfo?.joinToString(transform = { it.toString() })
        .orEmpty()

    val gameStateInfo = gameScoreState.gameStateInfo
    val isPreGameState = gameStateInfo is GameClock.Scheduled

    val awayTeamScoreState = gameScoreState.awayTeamScoreState
    val homeTeamScoreState = gameScoreState.homeTeamScoreState

    // This is a var because a series prefix and suffix may be added to it after the when. Any game
    // state not matched by one of these branches gets an empty description.
    var contentDescription = when (gameStateInfo) {
        is GameClock.Scheduled -> {
            // When broadcasts is empty, an empty string is passed in as the template argument, so
            // the pre-game sentence contains no broadcast phrase.
            val broadcastMessage = if (broadcasts.isNotEmpty()) {
                stringResource(
                    R.string.cd_pre_game_template_optional,
                    broadcasts
                )
            } else ""

            stringResource(
                R.string.cd_pre_game_template,
                awayTeamScoreState.displayName,
                homeTeamScoreState.displayName,
                gameStateInfo.time.resolve(),
                broadcastMessage
            )
        }

        is GameClock.GameStateInfo -> {
            val statusStr = gameStateInfo.period.resolve()
            // The status text is searched for each localized period name in order, from first to
            // fourth, and the first one it contains wins. If none match, the period number is an
            // empty string.
            val periodNum = when {
                statusStr.contains(stringResource(R.string.first_period)) -> {
                    stringResource(R.string.first_period)
                }

                statusStr.contains(stringResource(R.string.second_period)) -> {
                    stringResource(R.string.second_period)
                }

                statusStr.contains(stringResource(R.string.third_period)) -> {
                    stringResource(R.string.third_period)
                }

                statusStr.contains(stringResource(R.string.fourth_period)) -> {
                    stringResource(R.string.fourth_period)
                }

                else -> ""
            }

            // The suffix checks run in this order, and the first match wins. This order decides
            // the result when a status ends with more than one of the short forms. If no suffix
            // matches, the generic period word is used.
            val periodType = when {
                statusStr.endsWith(stringResource(R.string.overtime_intermission_short)) -> {
                    stringResource(R.string.overtime_intermission)
                }

                statusStr.endsWith(stringResource(R.string.intermission_short)) -> {
                    stringResource(R.string.intermission)
                }

                statusStr.endsWith(stringResource(R.string.overtime_short)) -> {
                    stringResource(R.string.overtime)
                }

                else -> stringResource(R.string.period)
            }

            // If the period number is empty, the result starts with a space. For example, a status
            // containing first_period and ending in intermission_short gives the first_period
            // text, a space, and then the intermission text.
            val gameState = "$periodNum $periodType"
            // When hidden scores are on, both scores become empty strings. The description then
            // keeps the team names and the game state but leaves out the numbers.
            val awayScore = if (systemWideInfo.isHiddenScoresEnabled) {
                ""
            } else {
                awayTeamScoreState.score.toString()
            }
            val homeScore = if (systemWideInfo.isHiddenScoresEnabled) {
                ""
            } else {
                homeTeamScoreState.score.toString()
            }

            stringResource(
                R.string.live_template,
                awayTeamScoreState.displayName,
                awayScore,
                homeTeamScoreState.displayName,
                homeScore,
                gameState
            )
        }

        is GameClock.GameOver -> {
            // For a finished game, the outcome text is checked for an overtime suffix first and
            // then a shootout suffix. A regulation finish gets no extra words. Null scores become
            // empty strings here.
            val statusStr = gameStateInfo.outcome.resolve()
            val periodStr = when {
                statusStr.endsWith(stringResource(R.string.overtime_short)) -> {
                    stringResource(R.string.overtime)
                }

                statusStr.endsWith(
                    stringResource(R.string.shootout_short)
                ) -> {
                    stringResource(R.string.game_live_state_shootout)
                }

                else -> ""
            }
            stringResource(
                R.string.completed_template,
                awayTeamScoreState.displayName,
                if (systemWideInfo.isHiddenScoresEnabled) "" else awayTeamScoreState.score?.toString() ?: "",
                homeTeamScoreState.displayName,
                if (systemWideInfo.isHiddenScoresEnabled) "" else homeTeamScoreState.score?.toString() ?: "",
                periodStr
            )
        }

        else -> ""
    }

    val seriesStatus = gameScoreState.seriesStatus
    // The null-safe check also proves that seriesStatus is not null, which lets the next line use
    // seriesStatus without a safe call.
    if (seriesStatus?.seriesName != null) {
        val seriesStatusName = seriesStatus.seriesName.resolve()
        val seriesStatusProgress = seriesStatus.seriesStatusProgress?.resolve()
            ?.takeUnless { systemWideInfo.isHiddenScoresEnabled }

        // The parts are joined directly in this order: series name, game description, and series
        // progress. The progress is left out when it is null or when hidden scores are on.
        contentDescription = seriesStatusName + contentDescription + (seriesStatusProgress ?: "")
    }


    // clickable comes before padding, so the 12dp vertical padding area also responds to taps.
    // mergeDescendants makes the card a single accessibility node carrying the text built above.
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.surfacePrimary, RectangleShape)
            .clickable(
                onClickLabel = stringResource(R.string.enter_gamecenter_label),
                onClick = { onCardClick() },
            )
            .padding(vertical = 12.dp)
            .testTag("GameCard")
            .semantics(mergeDescendants = true) {
                // The assignment goes through this.contentDescription so that it sets the
                // semantics property rather than the local var with the same name.
                role = Role.Button
                this.contentDescription = contentDescription
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header appears only when there is a series status. Its subtitle is set to null when
        // hidden scores are on, and that stops cardHeader from drawing it.
        seriesStatus?.let {
            cardHeader(
                title = it.title,
                subTitle = if (!systemWideInfo.isHiddenScoresEnabled) {
                    it.subtitle
                } else {
                    null
                }
            )
        }

        Spacer(Modifier.height(8.dp))

        val broadcastInfo = gameScoreState.broadcastInfo
        // With more than 4 broadcasters, they get their own centred row here. gameStatus shows 4
        // or fewer inline. As a result, a given list size shows up in only one of the two places.
        // Both places are limited to scheduled and in-progress games.
        if (broadcastInfo != null &&
            broadcastInfo.size > 4
            && (isPreGameState || gameStateInfo is GameClock.GameStateInfo)
        ) {
            BroadcasterRow(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                broadcasters = broadcastInfo
            )

            Spacer(Modifier.height(4.dp))
        }

        gameStatus(
            gameScoreState = gameScoreState,
            systemWideInfo = systemWideInfo,
        )

        Spacer(Modifier.height(8.dp))

        teamScoreRow(
            teamScoreState = awayTeamScoreState,
            systemWideInfo = systemWideInfo,
            gameType = gameScoreState.gameType,
        )

        Spacer(Modifier.height(8.dp))

        teamScoreRow(
            teamScoreState = homeTeamScoreState,
            systemWideInfo = systemWideInfo,
            gameType = gameScoreState.gameType,
        )

        Spacer(Modifier.height(12.dp))

        // Highlights appear if there is a recap. Individual highlights alone are enough only when
        // scores are not hidden.
        if (gameScoreState.gameRecap != null ||
           (gameScoreState.individualHighlights.isNotEmpty() && !systemWideInfo.isHiddenScoresEnabled)) {
            GameScoreHighlights(
                gameScoreState = gameScoreState,
                systemWideInfo = systemWideInfo)
            Spacer(Modifier.height(12.dp))
        }

        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 6.dp),
        ) {

            // GameRecap actions are removed from this row. ScoreItemsContent returns a function,
            // and that function is applied to this LazyRow's scope to add the remaining items.
            val filtered = gameScoreState.actions.filter { it !is BottomSheetItem.GameRecap }
            ScoreItemsContent(
                filtered,
                onOpenAudio,
                navHostController,
            ).invoke(this)
        }
    }
}

/**
 * Draws the status row with the game state on the left and, on the right, either the power-play
 * text or the inline broadcasters. clearAndSetSemantics keeps its text out of the card's merged
 * description.
 */
@Composable
fun gameStatus(
    gameScoreState: GameScoreState,
    systemWideInfo: SystemWideInfo,
) {
    val gameStateInfo = gameScoreState.gameStateInfo
    val hideOdds = systemWideInfo.isHiddenScoresEnabled
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, end = 4.dp)
            .clearAndSetSemantics { },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The order of the branches decides the result. With hidden scores on, live and finished
        // games show only a short state-code pill, which blocks the clock and outcome branches
        // further down.
        when {
            hideOdds && gameStateInfo is GameClock.GameStateInfo -> pillText(
                    StringResource(R.string.game_state_code_live),
                    backgroundColor = LocalAppColors.current.utilitySuccess,
                    textColor = LocalAppColors.current.textButton,
                )
            hideOdds && gameStateInfo is GameClock.GameOver -> pillText(
                    StringResource(R.string.game_state_code_finished),
                    backgroundColor = LocalAppColors.current.surfaceSecondary,
                    textColor = LocalAppColors.current.textPrimary,
                )
            // Cancelled and Postponed are checked by equality rather than by type.
            gameStateInfo == GameClock.Cancelled ->
                alertBanner(stringResource(R.string.game_off_state_cancelled))

            gameStateInfo == GameClock.Postponed ->
                alertBanner(stringResource(R.string.game_off_state_postponed))

            // These branches, from here down, run only when the hidden-scores branches above did
            // not match.
            gameStateInfo is GameClock.Suspended -> suspendedStatus(gameStateInfo)


            gameStateInfo is GameClock.GameOver -> pillText(
                backgroundColor = LocalAppColors.current.surfaceSecondary,
                text = gameStateInfo.outcome,
                textColor = LocalAppColors.current.textPrimary,
            )

            gameStateInfo is GameClock.Scheduled -> pillText(
                backgroundColor = LocalAppColors.current.surfaceSecondary,
                text = gameStateInfo.time,
                textColor = LocalAppColors.current.textPrimary,
            )

            gameStateInfo is GameClock.GameStateInfo -> clockSection(gameStateInfo)
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When there is a power-play value, the inline broadcasters are not shown. With hidden
            // scores on, the power-play text is also skipped, so this side stays empty.
            if (gameStateInfo is GameClock.GameStateInfo && gameStateInfo.pp != null) {
                if (!hideOdds) {
                    Text(
                        text = gameStateInfo.pp.resolve(),
                        color = LocalAppColors.current.utilityCritical,
                        style = LocalAppTypography.current.bodyLarge(FontWeight.Bold),
                        textAlign = TextAlign.Center,
                    )
                }
            } else {
                // This branch shows only lists of fewer than 5 broadcasters, and only for
                // scheduled or in-progress games. Larger lists are drawn by gameCard above the
                // status row.
                val broadcastInfo = gameScoreState.broadcastInfo
                if (broadcastInfo != null
                    && broadcastInfo.size < 5
                    && (gameStateInfo is GameClock.Scheduled || gameStateInfo is GameClock.GameStateInfo)
                ) {
                    BroadcasterRow(
                        broadcasters = broadcastInfo
                    )
                }
            }

            Spacer(Modifier.width(4.dp))
        }
    }
}

/**
 * Shows a suspended game as a warning banner, followed by a pill with the period and then the time
 * text.
 */
@Composable
fun suspendedStatus(suspended: GameClock.Suspended) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The banner text is a literal rather than a string resource, so it does not change with
        // the locale.
        alertBanner("Suspended")

        Spacer(Modifier.width(8.dp))

        pillText(
            suspended.period,
            backgroundColor = LocalAppColors.current.surfaceSecondary,
            textColor = LocalAppColors.current.textPrimary,
        )

        Spacer(Modifier.width(8.dp))

        Text(
            text = suspended.time.resolve(),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.bodyLarge(FontWeight.Bold),
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}

/**
 * Shows a rounded header box that spans the full width, with the series title on one line. The
 * subtitle is shown underneath when it has visible text.
 */
@Composable
fun cardHeader(
    title: StringResource,
    subTitle: StringResource?,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .clearAndSetSemantics { },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .background(getColors().surfaceSecondary, RoundedCornerShape(4.dp))
                .padding(horizontal = 8.dp, vertical = 5.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.aligned(Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title.resolve(),
                color = getColors().textPrimary,
                style = getTypography().bodyLarge(FontWeight.Bold),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            val subtitleStr = subTitle?.resolve()
            // A null, empty or whitespace-only subtitle is left out completely, so no blank second
            // line is added.
            if (subtitleStr != null && subtitleStr.isNotBlank()) {
                Text(
                    text = subtitleStr,
                    color = getColors().textPrimary,
                    style = getTypography().bodyLarge(FontWeight.SemiBold),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Draws one team row: the logo, then the name with an optional status line, then the score or the
 * pre-game info at the end. gameType matters only for whether the last-10 record is shown.
 */
@Composable
fun teamScoreRow(
    teamScoreState: TeamScoreState,
    systemWideInfo: SystemWideInfo,
    gameType: Int,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .clearAndSetSemantics { },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        teamLogo(
            modifier = Modifier.height(32.dp),
            team = teamScoreState.team,
        )

        Spacer(Modifier.width(8.dp))

        // weight(1f) lets the name column take up the free width, which pushes the score or
        // pre-game text to the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // French names for teams whose display name differs in French
            val isFrench = LocaleUtils.isFrench(Locale.getDefault())
            // The choice is based on Locale.getDefault() and LocaleUtils.isFrench, not on the
            // composition's configuration. If the locale changes, the name updates only when this
            // composable recomposes.
            val teamDisplayNameText = when(teamScoreState.team) {
                LeagueTeam.OTTAWA_SENATORS -> if (isFrench) {
                    "Sénateurs"
                } else {
                    teamScoreState.displayName
                }

                LeagueTeam.UTAH_HC -> if (isFrench) {
                    "Club de hockey de l’Utah"
                } else {
                    teamScoreState.displayName
                }

                else -> teamScoreState.displayName
            }

            Text(
                text = teamDisplayNameText,
                color = getColors().textPrimary,
                style = getTypography().bodyMedium(FontWeight.Bold),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // The label row is shown only when scores are not hidden and the resolved label is not
            // an empty string. Empty-net and situation markers can appear only on this row.
            if (!systemWideInfo.isHiddenScoresEnabled) {
                val gameStateStatusText = teamScoreState.label.resolve()
                if (gameStateStatusText != "") {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = gameStateStatusText,
                            color = getColors().textSecondary,
                            style = getTypography().bodyLarge(FontWeight.SemiBold),
                        )

                        // Each extra marker has a divider in front of it, so the dividers only
                        // ever appear between items and never at the start of the row.
                        if (teamScoreState.emptyNet) {
                            divider()

                            Text(
                                text = stringResource(R.string.empty_net_indicator),
                                color = getColors().utilityCritical,
                                style = getTypography().bodyLarge(FontWeight.Bold),
                                textAlign = TextAlign.Center,
                            )
                        }

                        teamScoreState.situation?.let {
                            divider()

                            Text(
                                text = it.resolve(),
                                color = getColors().utilityCritical,
                                style = getTypography().bodyLarge(FontWeight.Bold),
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }
            }
        }

        // The let block ends with a composable call, which returns Unit. Unit is not null, so the
        // run branch runs only when score is null. With hidden scores on, a small 12dp by 4dp bar
        // is shown in place of the number.
        teamScoreState.score?.let { score ->
            if (systemWideInfo.isHiddenScoresEnabled) {
                Box(
                    modifier = Modifier
                        .width(12.dp)
                        .height(4.dp)
                        .background(getColors().textPrimary, RectangleShape),
                )
            } else {
                Text(
                    text = score.toString(),
                    color = getColors().textPrimary,
                    style = getTypography().displaySmall(FontWeight.Bold),
                )
            }
        } ?: run {
            // With no score yet, odds come first when odds are turned on and present. Otherwise
            // the last-10 record is shown when gameType is not 3. If neither applies, the text is
            // empty and the slot is left blank.
            val odds = teamScoreState.odds
            val l10Record = teamScoreState.last10Record
            val text = if (systemWideInfo.isOddsTurnedOn && odds != null) {
                odds.resolve()
            } else if (l10Record != null && gameType != 3) {
                stringResource(R.string.l10_template, l10Record)
            } else {
                ""
            }

            Text(
                text = text,
                color = getColors().textSecondary,
                style = getTypography().bodyLarge(FontWeight.SemiBold),
            )
        }
    }
}

/**
 * Draws a 1dp by 8dp separator with 6dp of padding on each side, so it takes 13dp of row width in
 * total.
 */
@Composable
fun divider() {
    Box(
        modifier = Modifier
            .padding(horizontal = 6.dp)
            .size(1.dp, 8.dp)
            .background(LocalAppColors.current.surfaceTertiary, CircleShape),
    )
}

/**
 * Returns a pair of colours with the text colour first and the pill background second. It uses the
 * same mapping as the when block in clockSection.
 */
@Composable
fun GameClock.GameStateInfo.ClockState.clockStateColors(): Pair<Color, Color> {
    return when (this) {
        GameClock.GameStateInfo.ClockState.Regular -> {
            Pair(
                LocalAppColors.current.textButton,
                LocalAppColors.current.utilitySuccess,
            )
        }

        GameClock.GameStateInfo.ClockState.Intermission -> {
            Pair(
                LocalAppColors.current.textPrimary,
                LocalAppColors.current.surfaceSecondary,
            )
        }

        GameClock.GameStateInfo.ClockState.Critical -> {
            Pair(
                LocalAppColors.current.textButton,
                LocalAppColors.current.utilityCritical,
            )
        }
    }
}
