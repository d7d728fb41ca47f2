/*
 * Draws a game scoreboard card in Jetpack Compose: an optional series or schedule banner on top,
 * then a row with the away team, a center status column and the home team. ScoreCard first builds
 * one spoken description from the game status (pre-game, live or post-game) by filling string
 * templates, then lays out TopSection and MiddleSection under a semantics node that replaces every
 * child's spoken text with that description. MiddleSection picks the center column from the same
 * GameStatus variants. Live games pass through GameStateRow and GameStateLabel to draw the period
 * pill and the clock. TeamHeader and SituationAlert set their own spoken labels, which take effect
 * only where they are not inside ScoreCard's cleared semantics.
 */
package app.gamesummary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.domain.TVBroadcast
import app.domain.Team
import app.loading.BroadcasterRow
import app.loading.GameClock.GameStateInfo
import app.loading.IndicatorDefaults
import app.loading.clockDisplay
import app.loading.clockStateColors
import app.loading.pillText
import app.loading.teamLogo
import app.schedule.LocaleJsonHelper
import app.gamestate2.GameScheduleState
import app.scoreboard.BroadcastersSection
import app.scoreboard.GameStatus
import app.scoreboard.GameStatus.LiveGame
import app.scoreboard.GameStatus.PostGame
import app.scoreboard.GameStatus.PreGame
import app.scoreboard.ScheduleStatus
import app.scoreboard.ScoreboardSituationAlert
import app.ixvenix.SeriesStatusModels
import app.ixvenix.fullEnglishName
import app.ixvenix.localizedFullName
import app.ixvenix.resolve
import app.ixvenix.withTabularNums
import app.theme.AppTheme
import app.theme.limitFontScale
import com.obdezo.gc1112.free.R

/**
 * Scores are display strings shown unchanged, while the dynamic values are optional secondary
 * lines under each team. The description is computed before the layout because the Column modifier
 * needs it.
 */
@Composable
internal fun ScoreCard(
    awayTeam: Team,
    awayDynamicValue: String?,
    awayScore: String,
    homeTeam: Team,
    homeDynamicValue: String?,
    homeScore: String,
    topSection: SeriesStatusModels?,
    middleSection: GameStatus,
    broadcastersSection: BroadcastersSection?,
    situationAlert: ScoreboardSituationAlert?,
) {
    // Series name and progress are filled only when topSection is a SeriesStatus. For a
    // ScheduleStatus or null, both are empty strings, so their template slots are left blank.
    val seriesName =
        (topSection as? SeriesStatusModels.SeriesStatus)?.seriesName?.resolve() ?: ""

    val seriesCount =
        (topSection as? SeriesStatusModels.SeriesStatus)?.seriesStatusProgress?.resolve() ?: ""

    // The alert text is never spoken directly; it is only searched by substring further down to
    // decide which situation phrase to use.
    val alertText = situationAlert?.let {
        "${it.team?.locationName} ${it.description.resolve()}"
    } ?: ""

    // A null section or a null broadcaster list gives an empty list. A broadcaster is kept when
    // the helper call returns true or the broadcaster is English-language. This filtered list
    // feeds only the spoken text; the visible BroadcasterRow gets the unfiltered list.
    val broadcasts: List<TVBroadcast> =
        broadcastersSection?.broadcasters?.filter { LocaleJsonHelper.isDefaultLocaleRtl("getDefault(...)") || it.isEnglishLanguage }
            ?: emptyList()

    // Single spoken summary of the whole card for screen readers
    val accessibilityContentDescription = when (middleSection) {
        is PostGame -> {
            val awayTeamName = "${awayTeam.fullEnglishName}"
            val awayTeamScore = awayDynamicValue ?: ""
            val homeTeamName = "${homeTeam.fullEnglishName}"
            val homeTeamScore = homeDynamicValue ?: ""
            val gameOutcome = middleSection.outcome.resolve()
            // Keeps only digits and decimal points from the dynamic value, so any separators or
            // letters are dropped before it is spoken; a null value becomes an empty string here.
            val extractedAwayNumberAndDecimals = awayTeamScore.filter { char -> char.isDigit() || char == '.' }
            val extractedHomeNumberAndDecimals = homeTeamScore.filter { char -> char.isDigit() || char == '.' }

            // Arguments are positional, so their order must match the placeholders in the
            // post-game template. Each team's display score and the digits taken from its dynamic
            // value are passed separately.
            stringResource(
                R.string.gc_cd_post_game_template,
                seriesName,
                awayTeamName,
                awayScore,
                homeTeamName,
                homeScore,
                gameOutcome,
                awayTeam.teamName,
                extractedAwayNumberAndDecimals,
                homeTeam.teamName,
                extractedHomeNumberAndDecimals,
                seriesCount
            )
        }

        is PreGame -> {
            val awayTeamName = "${awayTeam.fullEnglishName}"
            val homeTeamName = "${homeTeam.fullEnglishName}"
            val date = middleSection.date
            val time = middleSection.time.resolve()
            // joinToString uses ", " by default, so two broadcasters become "A, B". An empty list
            // gives "", which drops the optional broadcaster clause entirely. The pre-game and
            // live branches share the same optional template.
            val text = broadcasts.joinToString { it.network.type }
            val broadcasters = if (text.isNotEmpty()) {
                stringResource(R.string.cd_pre_game_template_optional, text)
            } else ""

            stringResource(
                R.string.gc_cd_pre_game_template,
                seriesName,
                awayTeamName,
                homeTeamName,
                date,
                time,
                broadcasters,
                seriesCount
            )
        }

        is LiveGame -> {
            val awayTeamName = "${awayTeam.fullEnglishName}"
            val awayTeamScore = awayDynamicValue ?: ""
            val homeTeamName = "${homeTeam.fullEnglishName}"
            val homeTeamScore = homeDynamicValue ?: ""
            val period = middleSection.period.resolve()
            // The live branch builds the broadcaster clause the same way as the pre-game branch.
            val text = broadcasts.joinToString { it.network.type }
            val broadcasters = if (text.isNotEmpty()) {
                stringResource(R.string.cd_pre_game_template_optional, text)
            } else ""
            // As a worked example of the digit filter, "12.5%" becomes "12.5" and "2-1" becomes
            // "21". Each team's number is then paired with its short team name in the template.
            val extractedAwayNumberAndDecimals = awayTeamScore.filter { char -> char.isDigit() || char == '.' }
            val extractedHomeNumberAndDecimals = homeTeamScore.filter { char -> char.isDigit() || char == '.' }

            // Compares the start of the resolved period label with each localized ordinal, and the
            // first match wins. If one ordinal string were a prefix of a later one, the earlier
            // check would take it. A label matching none of them, such as an overtime label, gives
            // "".
            val periodType = when {
                period.startsWith(stringResource(R.string.first_period)) -> stringResource(R.string.first_period)
                period.startsWith(stringResource(R.string.second_period)) -> stringResource(R.string.second_period)
                period.startsWith(stringResource(R.string.third_period)) -> stringResource(R.string.third_period)
                period.startsWith(stringResource(R.string.fourth_period)) -> stringResource(R.string.fourth_period)
                else -> ""
            }

            // The overtime intermission check comes first since its short form also contains the other markers
            val periodTime = when {
                period.contains(stringResource(R.string.overtime_intermission_short)) ->
                    stringResource(R.string.overtime_intermission)
                // These are substring checks on localized short forms. When none of the three
                // matches, the generic period word is used.
                period.contains(stringResource(R.string.intermission_short)) ->
                    stringResource(R.string.intermission)
                period.contains(stringResource(R.string.overtime_short)) ->
                    stringResource(R.string.overtime)
                else -> stringResource(R.string.period)
            }

            // The two parts are joined with a space. For example, an unmatched ordinal plus the
            // overtime word gives " " followed by the overtime text, with a leading space.
            val periodText = "$periodType $periodTime"

            // Power play is tested before empty net, so alert text containing both indicators is
            // spoken as a power play. The team's location is passed on its own and falls back to
            // "" when the alert has no team.
            val situation = when {
                alertText.contains(stringResource(R.string.gc_cd_powerplay_indicator)) ->
                    stringResource(R.string.gc_cd_powerplay, situationAlert?.team?.locationName ?: "")
                alertText.contains(stringResource(R.string.gc_cd_empty_net_indicator)) ->
                    stringResource(R.string.gc_cd_empty_net, situationAlert?.team?.locationName ?: "")
                else -> ""
            }

            // This template takes thirteen positional arguments, and their order must match its
            // placeholders.
            stringResource(
                R.string.gc_cd_live_game_template,
                seriesName,
                awayTeamName,
                awayScore,
                homeTeamName,
                homeScore,
                periodText,
                situation,
                awayTeam.teamName,
                extractedAwayNumberAndDecimals,
                homeTeam.teamName,
                extractedHomeNumberAndDecimals,
                broadcasters,
                seriesCount
            )
        }
    }

    // clearAndSetSemantics turns the whole card into one accessibility node. That hides the
    // separate labels set by TeamHeader, SituationAlert and the series subtitle below it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppTheme.colors.surfacePrimary)
            .padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
            .clearAndSetSemantics {
                this.contentDescription = accessibilityContentDescription
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The banner is placed above the score row because the Column stacks its children top to
        // bottom.
        TopSection(topSection)
        MiddleSection(
            awayTeam,
            awayScore,
            awayDynamicValue,
            homeTeam,
            homeScore,
            homeDynamicValue,
            middleSection,
            broadcastersSection,
            situationAlert
        )
    }
}


/**
 * The two side Rows have weight 1f and the center Column has none. Compose measures the center
 * column first, and the two sides then split the remaining width equally, which keeps the status
 * centered. The home side mirrors the away side, with the score before the header, so both scores
 * sit next to the center.
 */
@Composable
internal fun MiddleSection(
    awayTeam: Team,
    awayScore: String,
    awayDynamicValue: String?,
    homeTeam: Team,
    homeScore: String,
    homeDynamicValue: String?,
    middleSection: GameStatus,
    broadcastersSection: BroadcastersSection?,
    situationAlert: ScoreboardSituationAlert?
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {

        Row(modifier = Modifier.weight(1f)) {
            TeamHeader(
                team = awayTeam,
                teamDynamicValue = awayDynamicValue ?: "",
            )
            // Within its side, the score takes whatever width TeamHeader leaves and is centered
            // there. Font scaling is capped at 1.5.
            Text(
                text = awayScore,
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.displayLarge(FontWeight.SemiBold).withTabularNums().limitFontScale(1.5f)
            )
        }

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            when (middleSection) {
                is LiveGame -> {
                    // During an intermission, only the period pill and a clock are shown, with
                    // running forced to true and a textPrimary accent. This path skips the spacer,
                    // the situation alert and the broadcaster row that every other state shows.
                    if (middleSection.clockState == GameStateInfo.ClockState.Intermission) {
                        pillText(middleSection.period, AppTheme.colors.surfaceSecondary, AppTheme.colors.textPrimary)
                        clockDisplay(
                            modifier = Modifier.defaultMinSize(minWidth = 24.dp, minHeight = 32.dp),
                            clock = middleSection.clock.resolve(),
                            running = true,
                            clockState = GameStateInfo.ClockState.Intermission,
                            accentColor = AppTheme.colors.textPrimary
                        )
                    } else {
                        // Repackages the live status fields into a GameStateInfo for GameStateRow,
                        // with the first constructor argument passed as null.
                        GameStateRow(
                            GameStateInfo(
                                null,
                                middleSection.clock,
                                middleSection.period,
                                middleSection.clockState,
                                middleSection.running
                            )
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // The alert row appears only when an alert is supplied. Otherwise the
                        // spacer is followed directly by the broadcasters.
                        if (situationAlert != null) {
                            SituationAlert(situationAlert)
                        }
                        // A missing section or list becomes an empty list, which is handed to
                        // BroadcasterRow as is.
                        BroadcasterRow(broadcastersSection?.broadcasters ?: emptyList())
                    }
                }

                is PostGame -> {
                    // The post-game column differs from the pre-game one only in its pill, which
                    // shows the outcome instead of the start time.
                    pillText(middleSection.outcome, AppTheme.colors.surfaceSecondary, AppTheme.colors.textPrimary)
                    Text(
                        text = if (middleSection.date.isEmpty()) {
                            stringResource(R.string.game_schedule_state_code_tbd)
                        } else middleSection.date,
                        color = AppTheme.colors.textSecondary,
                        maxLines = 1,
                        style = AppTheme.typography.labelSmall(FontWeight.SemiBold).withTabularNums().limitFontScale(2f)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    if (situationAlert != null) {
                        SituationAlert(situationAlert)
                    }
                    BroadcasterRow(broadcastersSection?.broadcasters ?: emptyList())
                }

                is PreGame -> {
                    // The pre-game pill shows the start time. The date line below follows the same
                    // empty-date fallback as the post-game branch.
                    pillText(middleSection.time, AppTheme.colors.surfaceSecondary, AppTheme.colors.textPrimary)
                    Text(
                        text = if (middleSection.date.isEmpty()) {
                            stringResource(R.string.game_schedule_state_code_tbd)
                        } else middleSection.date,
                        color = AppTheme.colors.textSecondary,
                        maxLines = 1,
                        style = AppTheme.typography.labelSmall(FontWeight.SemiBold).withTabularNums().limitFontScale(2f)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    if (situationAlert != null) {
                        SituationAlert(situationAlert)
                    }
                    BroadcasterRow(broadcastersSection?.broadcasters ?: emptyList())
                }
            }
        }

        Row(modifier = Modifier.weight(1f)) {
            Text(
                text = homeScore,
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.displayLarge(FontWeight.SemiBold).withTabularNums().limitFontScale(1.5f)
            )
            TeamHeader(
                team = homeTeam,
                teamDynamicValue = homeDynamicValue ?: "",
            )
        }
    }
}


@Composable
internal fun TopSection(
    topSection: SeriesStatusModels?,
) {
    // The minimum height keeps the banner area the same size even when nothing is drawn, which
    // happens for null, for unhandled types and for schedule states without a label.
    Box(
        modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = IndicatorDefaults.DefaultSize),
        contentAlignment = Alignment.Center
    ) {
        when (topSection) {
            is ScheduleStatus -> {
                // Suspended games use the accent color and every other state uses the critical
                // color. The color matters only for the three states that produce a label.
                val statusColor = if (topSection.scheduleState == GameScheduleState.SUSPENDED) {
                    AppTheme.colors.utilityAccent
                } else {
                    AppTheme.colors.utilityCritical
                }
                // Only cancelled, postponed and suspended map to a label. Any other schedule state
                // gives null, and the box stays empty.
                val statusText = when (topSection.scheduleState) {
                    GameScheduleState.CANCELLED -> stringResource(R.string.gamecenter_schedule_cancelled)
                    GameScheduleState.POSTPONED -> stringResource(R.string.gamecenter_schedule_postponed)
                    GameScheduleState.SUSPENDED -> stringResource(R.string.gamecenter_schedule_suspended)
                    else -> null
                }
                if (statusText != null) {
                    showIconLabel(statusText, statusColor)
                }
            }

            is SeriesStatusModels.SeriesStatus -> {
                Column(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = topSection.title.resolve(),
                        color = AppTheme.colors.textPrimary,
                        maxLines = 1,
                        style = AppTheme.typography.headlineMedium(FontWeight.SemiBold).limitFontScale(1.7f)
                    )
                    // The subtitle line is drawn only when a subtitle exists. The title line above
                    // is always drawn for a SeriesStatus.
                    val subtitle = topSection.subtitle
                    if (subtitle != null) {
                        // Falls back to the visible subtitle when no dedicated description is given
                        val subtitleContentDescription =
                            topSection.accessibleSubtitle?.resolve() ?: subtitle.resolve()
                        Text(
                            text = subtitle.resolve(),
                            modifier = Modifier.semantics {
                                contentDescription = subtitleContentDescription
                            },
                            color = AppTheme.colors.textSecondary,
                            maxLines = 1,
                            style = AppTheme.typography.labelSmall(FontWeight.SemiBold).limitFontScale(2f)
                        )
                    }
                }
            }

            else -> {}
        }
    }
}

/**
 * Stacks the logo, the team code and the dynamic value. Its semantics are replaced with the
 * localized full name, a period and the dynamic value, so an empty value is spoken as just the
 * name followed by ". ".
 */
@Composable
fun TeamHeader(
    team: Team,
    teamDynamicValue: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.clearAndSetSemantics {
            contentDescription = "${team.localizedFullName}. $teamDynamicValue"
        },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The size is fixed at 40dp first, then wrapContentSize lets the logo content be measured
        // inside that box before the horizontal padding is applied.
        teamLogo(
            modifier = Modifier.size(40.dp).wrapContentSize().padding(horizontal = 8.dp),
            team = team
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = team.triCode,
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.titleLarge(FontWeight.SemiBold).limitFontScale(1.8f)
        )

        // The dynamic value is drawn even when it is empty, which keeps the column structure the
        // same for every team.
        Text(
            text = teamDynamicValue,
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.labelSmall(FontWeight.SemiBold).limitFontScale(1.8f)
        )
    }
}

/**
 * Text and background colors come from the clock state. The period counts as a shootout only when
 * its resolved text equals the localized shootout string, ignoring case. A shootout stacks the
 * pill above the clock; every other period places them side by side.
 */
@Composable
fun GameStateRow(gameStateInfo: GameStateInfo) {
    val (textColor, backgroundColor) = gameStateInfo.clockState.clockStateColors()
    val isShootout = gameStateInfo.period.resolve()
        .equals(stringResource(R.string.game_live_state_shootout), ignoreCase = true)

    if (isShootout) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            GameStateLabel(gameStateInfo, backgroundColor, textColor)
        }
    } else {
        Row(verticalAlignment = Alignment.CenterVertically) {
            GameStateLabel(gameStateInfo, backgroundColor, textColor)
        }
    }
}

@Composable
fun GameStateLabel(
    gameStateInfo: GameStateInfo,
    backgroundColor: Color,
    textColor: Color
) {
    // Draws the period pill, an 8dp spacer, then the clock. The clock is left out entirely when
    // the time resolves to null.
    pillText(gameStateInfo.period, backgroundColor, textColor)

    Spacer(modifier = Modifier.width(8.dp))

    // During an intermission, the clock accent is textPrimary instead of the background color
    // derived from the clock state.
    gameStateInfo.time.resolve()?.let { clockText ->
        val actualBackground =
            if (gameStateInfo.clockState == GameStateInfo.ClockState.Intermission)
                AppTheme.colors.textPrimary
            else
                backgroundColor

        clockDisplay(
            modifier = Modifier.defaultMinSize(minWidth = 24.dp, minHeight = 32.dp),
            clock = clockText,
            running = gameStateInfo.isRunning,
            clockState = gameStateInfo.clockState,
            accentColor = actualBackground
        )

    }
}


/**
 * Draws an optional team code in the critical color with a divider after it, followed by the alert
 * description. The team code is spoken as the team's localized full name.
 */
@Composable
fun SituationAlert(situationAlert: ScoreboardSituationAlert) {
    Row(
        modifier = Modifier.defaultMinSize(minHeight = 24.dp).wrapContentSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val triCode = situationAlert.team?.triCode
        // When the alert has no team or no code, both the code and the divider are left out, and
        // only the description remains.
        if (triCode != null) {
            Text(
                text = triCode.uppercase(),
                modifier = Modifier.semantics {
                    contentDescription = situationAlert.team.localizedFullName
                },
                color = AppTheme.colors.utilityCritical,
                style = AppTheme.typography.labelSmall(FontWeight.SemiBold).limitFontScale(1.5f)
            )
            // Thin rounded divider between the team code and the alert text
            Box(
                modifier = Modifier
                    .padding(horizontal = 6.dp)
                    .size(width = 1.dp, height = 8.dp)
                    .background(AppTheme.colors.borderOpaque, RoundedCornerShape(100))
            )
        }

        // The description is uppercased for display, in the same critical color and font-scale cap
        // as the team code.
        Text(
            text = situationAlert.description.resolve().uppercase(),
            color = AppTheme.colors.utilityCritical,
            style = AppTheme.typography.labelSmall(FontWeight.SemiBold).withTabularNums().limitFontScale(1.5f)
        )
    }
}
